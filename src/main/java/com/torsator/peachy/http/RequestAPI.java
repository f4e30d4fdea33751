/*
 * Declares the app's HTTP calls for Retrofit, each returning an RxJava Observable of a
 * BaseResponseModel whose data is typed only as Object. Request_Retrofit.formatObservable
 * subscribes to these on the io scheduler and hands the envelope to a callback on the main thread.
 * Every path is relative, so one interface serves whichever base RetrofitManager.newRetrofit is
 * given; getChapterContent alone lacks the "api/" prefix, and it and getBookDetail take their
 * values as named query parameters.
 */
package com.torsator.peachy.http;

import com.torsator.peachy.base.BaseResponseModel;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The server's endpoints, one per APIInterface method: "api/" + the method name. Calls without
 * parameters are GETs; calls with a parameter map post it form-encoded, under the keys
 * APIInterface puts in it. getChapterContent belongs to the book API (Request.getBookCall()).
 */
public interface RequestAPI {
    /**
     * The path has no leading slash, so Retrofit appends it to the base URL's path; the base must
     * therefore end in "/", and "/api/home" would instead drop the base's own path.
     */
    @GET("api/home")
    Observable<BaseResponseModel<Object>> home();

    @GET("api/exploreType")
    Observable<BaseResponseModel<Object>> exploreType();

    @GET("api/notice")
    Observable<BaseResponseModel<Object>> notice();

    @GET("api/upgrade")
    Observable<BaseResponseModel<Object>> upgrade();

    @FormUrlEncoded
    @POST("api/videoDetail")
    Observable<BaseResponseModel<Object>> videoDetail(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/videoDetailFree")
    Observable<BaseResponseModel<Object>> videoDetailFree(@FieldMap Map<String, Object> map);

    /**
     * Failures on any of these calls, including HTTP error statuses that Retrofit's RxJava adapter
     * signals through onError, reach the caller only as the tag-only envelope Request_Retrofit
     * builds.
     */
    @FormUrlEncoded
    @POST("api/videoBuy")
    Observable<BaseResponseModel<Object>> videoBuy(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/videoCollection")
    Observable<BaseResponseModel<Object>> videoCollection(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/bookDetail")
    Observable<BaseResponseModel<Object>> bookDetail(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/originalBookDetail")
    Observable<BaseResponseModel<Object>> originalBookDetail(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/bookCollection")
    Observable<BaseResponseModel<Object>> bookCollection(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/originalBookCollection")
    Observable<BaseResponseModel<Object>> originalBookCollection(@FieldMap Map<String, Object> map);

    /**
     * Video, cartoon, original-book and book listings each have their own path; only the path, not
     * the body encoding, differs between them.
     */
    @FormUrlEncoded
    @POST("api/getVideoForType")
    Observable<BaseResponseModel<Object>> getVideoForType(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/search")
    Observable<BaseResponseModel<Object>> search(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/getCartoonForType")
    Observable<BaseResponseModel<Object>> getCartoonForType(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/getOriginalBookForType")
    Observable<BaseResponseModel<Object>> getOriginalBookForType(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/getBookForType")
    Observable<BaseResponseModel<Object>> getBookForType(@FieldMap Map<String, Object> map);

    /**
     * Form-posted counterpart of the parameterless notice GET above; both return the same untyped
     * envelope.
     */
    @FormUrlEncoded
    @POST("api/noticeNew")
    Observable<BaseResponseModel<Object>> noticeNew(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/videoCollectionList")
    Observable<BaseResponseModel<Object>> videoCollectionList(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/cartoonCollectionList")
    Observable<BaseResponseModel<Object>> cartoonCollectionList(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/bookCollectionList")
    Observable<BaseResponseModel<Object>> bookCollectionList(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/originalBookBuyList")
    Observable<BaseResponseModel<Object>> originalBookBuyList(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/originalBookCollectionList")
    Observable<BaseResponseModel<Object>> originalBookCollectionList(@FieldMap Map<String, Object> map);

    /**
     * The path text is sent exactly as written, capital letter included, as is CartoonBuyList
     * below.
     */
    @FormUrlEncoded
    @POST("api/UserBuyList")
    Observable<BaseResponseModel<Object>> UserBuyList(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/CartoonBuyList")
    Observable<BaseResponseModel<Object>> CartoonBuyList(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/userInfo")
    Observable<BaseResponseModel<Object>> userInfo(@FieldMap Map<String, Object> map);

    /**
     * Like every call here, nothing is sent until the returned Observable is subscribed, which
     * formatObservable does on the io scheduler.
     */
    @FormUrlEncoded
    @POST("api/payOrder")
    Observable<BaseResponseModel<Object>> payOrder(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/headList")
    Observable<BaseResponseModel<Object>> headList(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/headSetting")
    Observable<BaseResponseModel<Object>> headSetting(@FieldMap Map<String, Object> map);

    /**
     * A map value such as an Integer is sent as its decimal text, since form fields carry only
     * strings.
     */
    @FormUrlEncoded
    @POST("api/login")
    Observable<BaseResponseModel<Object>> login(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/register")
    Observable<BaseResponseModel<Object>> register(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/forget")
    Observable<BaseResponseModel<Object>> forget(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/adOpen")
    Observable<BaseResponseModel<Object>> adOpen(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/orderCreate")
    Observable<BaseResponseModel<Object>> orderCreate(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/payPlan")
    Observable<BaseResponseModel<Object>> payPlan(@FieldMap Map<String, Object> map);

    /**
     * The reply's data arrives in Gson's generic form (maps, lists, doubles for numbers) because
     * the type argument is Object.
     */
    @FormUrlEncoded
    @POST("api/getCartoonDetail")
    Observable<BaseResponseModel<Object>> getCartoonDetail(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/cartoonCollection")
    Observable<BaseResponseModel<Object>> cartoonCollection(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/cartoonChapterDetail")
    Observable<BaseResponseModel<Object>> cartoonChapterDetail(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/cartoonChapterBuy")
    Observable<BaseResponseModel<Object>> cartoonChapterBuy(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/originalNovelChapterBuy")
    Observable<BaseResponseModel<Object>> originalNovelChapterBuy(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/getHits")
    Observable<BaseResponseModel<Object>> getHits(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/getBarrage")
    Observable<BaseResponseModel<Object>> getBarrage(@FieldMap Map<String, Object> map);

    /**
     * A GET whose id goes in the query string as id=...; a null id leaves the parameter out
     * entirely rather than sending an empty value.
     */
    @GET("api/getBookDetail")
    Observable<BaseResponseModel<Object>> getBookDetail(@Query("id") String id);

    /**
     * The book API's chapter text: the caller passes its app id and secret, then the book and
     * chapter ids of NovelBookChapterBean.ChaptersDTO.
     */
    @GET("chapter")
    Observable<BaseResponseModel<Object>> getChapterContent(@Query("appid") String appid, @Query("appsecret") String appsecret,
                                                            @Query("book_id") int book_id, @Query("chapters_id") int chapters_id);
}
