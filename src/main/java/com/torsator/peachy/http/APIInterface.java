/*
 * Wraps backend endpoints as methods on one shared instance. Each method copies its arguments into
 * a String-keyed parameter map, or passes them straight through, and asks a RequestAPI proxy from
 * Request for the matching call. It then hands that call, a tag equal to the method's own name and
 * the caller's callback to Request_Retrofit.formatObservable. The methods return nothing, so
 * results reach the caller only through the OnHttpParseResponse callback. All methods except
 * getChapterContent use the main service from Request.getCall(), and the class keeps no state
 * between calls, so methods may be called in any order.
 */
package com.torsator.peachy.http;

import com.torsator.peachy.base.BaseResponseModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Callers reach the instance through getInstall, but the implicit public constructor is still
 * callable; the synchronized methods lock on whichever instance is used, so separate instances do
 * not exclude each other.
 */
public class APIInterface {

    /**
     * Holder idiom: the JVM builds INSTALL when InnerHolder is first initialized, which happens on
     * the first getInstall call, and class initialization is thread-safe, so one instance is
     * created without explicit locking.
     */
    private static class InnerHolder{
        private static APIInterface INSTALL=new APIInterface();
    }
    /**
     * 单例模式
     * @return
     */
    public static APIInterface getInstall() {
        return InnerHolder.INSTALL;
    }

    /**
     * Every method is synchronized on this instance, so one request's map building and
     * formatObservable call finish before another thread can enter any method of the same
     * instance; home sends no parameters.
     */
    public synchronized void home(final OnHttpParseResponse<BaseResponseModel<Object>> callBack) {
        Request_Retrofit.formatObservable("home", callBack, Request.getCall().home());
    }
    /**
     * The order here is id then api_token, while headSetting and the cartoon methods take
     * api_token first; both are Strings, so swapping them compiles and sends each value under the
     * wrong key.
     */
    public synchronized void videoDetail(String id, String api_token, final OnHttpParseResponse<BaseResponseModel<Object>> callBack) {
        // A new map is built per call, so repeated or concurrent requests never share parameters;
        // the keys go to RequestAPI unchanged and must be spelled exactly as they are.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("api_token", api_token);
        Request_Retrofit.formatObservable("videoDetail", callBack, Request.getCall().videoDetail(map));
    }
    public synchronized void videoDetailFree(String id, String api_token, final OnHttpParseResponse<BaseResponseModel<Object>> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("api_token", api_token);
        // Same parameters as videoDetail, but routed to the separate videoDetailFree call on
        // RequestAPI.
        Request_Retrofit.formatObservable("videoDetailFree", callBack, Request.getCall().videoDetailFree(map));
    }
    public synchronized void videoBuy( String video_id, String api_token, final OnHttpParseResponse<BaseResponseModel<Object>> callBack) {
        Map<String, Object> map = new HashMap<>();
        // The purchase and collection calls name this key video_id, unlike videoDetail, which uses
        // id.
        map.put("video_id", video_id);
        map.put("api_token", api_token);
        Request_Retrofit.formatObservable("videoBuy", callBack, Request.getCall().videoBuy(map));
    }
    public synchronized void videoCollection(String video_id, String api_token, final OnHttpParseResponse<BaseResponseModel<Object>> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("video_id", video_id);
        map.put("api_token", api_token);
        Request_Retrofit.formatObservable("videoCollection", callBack, Request.getCall().videoCollection(map));
    }
    /**
     * Uses a map on the main service; getBookDetail further down asks for a book through a
     * different RequestAPI method that takes the id directly.
     */
    public synchronized void bookDetail( String id, String api_token, final OnHttpParseResponse<BaseResponseModel<Object>> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("api_token", api_token);
        Request_Retrofit.formatObservable("bookDetail", callBack, Request.getCall().bookDetail(map));
    }
    public synchronized void originalBookDetail( String id, String api_token, final OnHttpParseResponse<BaseResponseModel<Object>> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("api_token", api_token);
        Request_Retrofit.formatObservable("originalBookDetail", callBack, Request.getCall().originalBookDetail(map));
    }
    public synchronized void bookCollection( String  book_id,String api_token, final OnHttpParseResponse<BaseResponseModel<Object>> callBack) {
        Map<String, Object> map = new HashMap<>();
        // bookCollection sends book_id, but originalBookCollection below sends its identifier as
        // id, so the key differs between the two collection calls.
        map.put("book_id", book_id);
        map.put("api_token", api_token);
        Request_Retrofit.formatObservable("bookCollection", callBack, Request.getCall().bookCollection(map));
    }
    public synchronized void originalBookCollection( String id,String api_token, final OnHttpParseResponse<BaseResponseModel<Object>> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("api_token", api_token);
        Request_Retrofit.formatObservable("originalBookCollection", callBack, Request.getCall().originalBookCollection(map));
    }
    /**
     * No parameters are sent; the call is built from RequestAPI alone.
     */
    public synchronized void exploreType(final OnHttpParseResponse<BaseResponseModel<Object>> callBack) {
        Request_Retrofit.formatObservable("exploreType", callBack, Request.getCall().exploreType());
    }
    /**
     * The list-by-type methods differ only in the key of the type identifier: parent_id here,
     * category_id for cartoons and original books, and class_id for books.
     */
    public synchronized void getVideoForType(String parent_id,int page,int limit, final OnHttpParseResponse<BaseResponseModel<Object>> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("parent_id", parent_id);
        // page and limit are stored as boxed Integer values, not Strings, so the map holds mixed
        // value types; page 2 with limit 20 puts the Integers 2 and 20 beside the String
        // parent_id.
        map.put("page", page);
        map.put("limit", limit);
        Request_Retrofit.formatObservable("getVideoForType", callBack, Request.getCall().getVideoForType(map));
    }
    public synchronized void search(String content, final OnHttpParseResponse<BaseResponseModel<Object>> callBack) {
        Map<String, Object> map = new HashMap<>();
        // Only the search text is sent; no page or limit is added.
        map.put("content", content);
        Request_Retrofit.formatObservable("search", callBack, Request.getCall().search(map));
    }
    public synchronized void getCartoonForType(String category_id,int page,int limit, final OnHttpParseResponse<BaseResponseModel<Object>> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("category_id", category_id);
        map.put("page", page);
        map.put("limit", limit);
        Request_Retrofit.formatObservable("getCartoonForType", callBack, Request.getCall().getCartoonForType(map));
    }
    public synchronized void getOriginalBookForType(String category_id, int page, int limit, final OnHttpParseResponse<BaseResponseModel<Object>> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("category_id", category_id);
        map.put("page", page);
        map.put("limit", limit);
        Request_Retrofit.formatObservable("getOriginalBookForType", callBack, Request.getCall().getOriginalBookForType(map));
    }
    public synchronized void getBookForType(String class_id,int page,int limit, final OnHttpParseResponse<BaseResponseModel<Object>> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("class_id", class_id);
        map.put("page", page);
        map.put("limit", limit);
        Request_Retrofit.formatObservable("getBookForType", callBack, Request.getCall().getBookForType(map));
    }
    public synchronized void notice( final OnHttpParseResponse<BaseResponseModel<Object>> callBack) {
        Request_Retrofit.formatObservable("notice", callBack, Request.getCall().notice());
    }
    /**
     * Paged counterpart of notice: notice sends nothing, while noticeNew sends page and limit.
     */
    public synchronized void noticeNew( int page,int limit,final OnHttpParseResponse<BaseResponseModel<Object>> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", limit);
        Request_Retrofit.formatObservable("noticeNew", callBack, Request.getCall().noticeNew(map));
    }
    /**
     * The list, user and payment queries from here through headList each send only api_token and
     * differ only in which RequestAPI method they call.
     */
    public synchronized void videoCollectionList(String api_token, final OnHttpParseResponse<BaseResponseModel<Object>> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("api_token", api_token);
        Request_Retrofit.formatObservable("videoCollectionList", callBack, Request.getCall().videoCollectionList(map));
    }
    public synchronized void cartoonCollectionList(String api_token, final OnHttpParseResponse<BaseResponseModel<Object>> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("api_token", api_token);
        Request_Retrofit.formatObservable("cartoonCollectionList", callBack, Request.getCall().cartoonCollectionList(map));
    }
    public synchronized void bookCollectionList(String api_token, final OnHttpParseResponse<BaseResponseModel<Object>> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("api_token", api_token);
        Request_Retrofit.formatObservable("bookCollectionList", callBack, Request.getCall().bookCollectionList(map));
    }
    public synchronized void originalBookBuyList(String api_token, final OnHttpParseResponse<BaseResponseModel<Object>> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("api_token", api_token);
        Request_Retrofit.formatObservable("originalBookBuyList", callBack, Request.getCall().originalBookBuyList(map));
    }
    public synchronized void originalBookCollectionList(String api_token, final OnHttpParseResponse<BaseResponseModel<Object>> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("api_token", api_token);
        Request_Retrofit.formatObservable("originalBookCollectionList", callBack, Request.getCall().originalBookCollectionList(map));
    }
    /**
     * UserBuyList and CartoonBuyList start with a capital letter, and the tag and RequestAPI
     * method use the same spelling.
     */
    public synchronized void UserBuyList(String api_token, final OnHttpParseResponse<BaseResponseModel<Object>> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("api_token", api_token);
        Request_Retrofit.formatObservable("UserBuyList", callBack, Request.getCall().UserBuyList(map));
    }
    public synchronized void CartoonBuyList(String api_token, final OnHttpParseResponse<BaseResponseModel<Object>> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("api_token", api_token);
        Request_Retrofit.formatObservable("CartoonBuyList", callBack, Request.getCall().CartoonBuyList(map));
    }
    public synchronized void userInfo(String api_token, final OnHttpParseResponse<BaseResponseModel<Object>> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("api_token", api_token);
        Request_Retrofit.formatObservable("userInfo", callBack, Request.getCall().userInfo(map));
    }
    public synchronized void payOrder(String api_token, final OnHttpParseResponse<BaseResponseModel<Object>> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("api_token", api_token);
        Request_Retrofit.formatObservable("payOrder", callBack, Request.getCall().payOrder(map));
    }
    public synchronized void headList(String api_token, final OnHttpParseResponse<BaseResponseModel<Object>> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("api_token", api_token);
        Request_Retrofit.formatObservable("headList", callBack, Request.getCall().headList(map));
    }
    /**
     * api_token comes first and id second, the reverse of the detail methods near the top.
     */
    public synchronized void headSetting(String api_token,String id, final OnHttpParseResponse<BaseResponseModel<Object>> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("api_token", api_token);
        map.put("id", id);
        Request_Retrofit.formatObservable("headSetting", callBack, Request.getCall().headSetting(map));
    }
    /**
     * Sends no parameters, like home, exploreType and notice.
     */
    public synchronized void upgrade(final OnHttpParseResponse<BaseResponseModel<Object>> callBack) {
        Request_Retrofit.formatObservable("upgrade", callBack, Request.getCall().upgrade());
    }
    /**
     * 登录
     */
    public synchronized  void login(String name,String password, final OnHttpParseResponse<BaseResponseModel<Object>> callBack) {
        // name and password go into the map exactly as passed; nothing here checks or transforms
        // them.
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("password", password);
        Request_Retrofit.formatObservable("login", callBack, Request.getCall().login(map));
    }
    /**
     * 注册
     */
    public synchronized  void register(String name,String email,String password,String password_confirm,String nick_name,final OnHttpParseResponse<BaseResponseModel<Object>> callBack) {
        // password and password_confirm are both sent as passed; this method does not compare
        // them.
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("email", email);
        map.put("password", password);
        map.put("password_confirm", password_confirm);
        map.put("nick_name", nick_name);
        Request_Retrofit.formatObservable("register", callBack, Request.getCall().register(map));
    }
    /**
     * 忘记密码
     */
    public synchronized  void forget(String name,String email,final OnHttpParseResponse<BaseResponseModel<Object>> callBack) {
        // Sends name and email only.
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("email", email);
        Request_Retrofit.formatObservable("forget", callBack, Request.getCall().forget(map));
    }
    /**
     * 广告
     */
    public synchronized  void adOpen(final OnHttpParseResponse<BaseResponseModel<Object>> callBack) {
        Map<String, Object> map=new HashMap<>();
        // The type is fixed to android, so callers cannot pass another value.
        map.put("type","android");
        Request_Retrofit.formatObservable("adOpen", callBack, Request.getCall().adOpen(map));
    }
    /**
     * 生成订单
     */
    public synchronized  void  orderCreate(String api_token,String plan_id,String pay_method,final OnHttpParseResponse<BaseResponseModel<Object>> callBack) {
        // plan_id and pay_method are sent as Strings together with api_token.
        Map<String, Object> map=new HashMap<>();
        map.put("api_token",api_token);
        map.put("plan_id",plan_id);
        map.put("pay_method",pay_method);
        Request_Retrofit.formatObservable("orderCreate", callBack, Request.getCall().orderCreate(map));
    }
    /**
     * 收费项目列表
     */
    public synchronized void payPlan(String api_token,final OnHttpParseResponse<BaseResponseModel<Object>> callBack) {
        // Sends only api_token; the plans come back through the callback.
        Map<String, Object> map=new HashMap<>();
        map.put("api_token",api_token);
        Request_Retrofit.formatObservable("payPlan", callBack, Request.getCall().payPlan(map));
    }
    public synchronized void getBookDetail(String id,final OnHttpParseResponse<BaseResponseModel<Object>> callBack) {
        // The id is passed directly rather than in a map, so how it is sent depends on the
        // RequestAPI declaration of getBookDetail.
        Request_Retrofit.formatObservable("getBookDetail", callBack, Request.getCall().getBookDetail(id));
    }
    public synchronized void getChapterContent( String book_id,String chapter_id,int page,int limit,final OnHttpParseResponse<BaseResponseModel<Object>> callBack) {
        // This is the only method that uses Request.getBookCall(), whose base URL comes from
        // URLParse.getBookUrl(). Its four arguments are passed positionally, so book_id and
        // chapter_id must not be swapped.
        Request_Retrofit.formatObservable("getChapterContent", callBack, Request.getBookCall().getChapterContent(book_id,chapter_id,page,limit));
    }
    public synchronized void getCartoonDetail( String api_token,String id,final OnHttpParseResponse<BaseResponseModel<Object>> callBack) {
        // api_token goes in first and id second, matching this method's parameter order.
        Map<String, Object> map = new HashMap<>();
        map.put("api_token", api_token);
        map.put("id", id);
        Request_Retrofit.formatObservable("getCartoonDetail", callBack, Request.getCall().getCartoonDetail(map));
    }
    public synchronized void cartoonCollection( String api_token,String id,final OnHttpParseResponse<BaseResponseModel<Object>> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("api_token", api_token);
        map.put("id", id);
        Request_Retrofit.formatObservable("cartoonCollection", callBack, Request.getCall().cartoonCollection(map));
    }

    /**
     * Same two keys as getCartoonDetail, sent to the chapter detail call.
     */
    public synchronized void cartoonChapterDetail( String api_token,String id,final OnHttpParseResponse<BaseResponseModel<Object>> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("api_token", api_token);
        map.put("id", id);
        Request_Retrofit.formatObservable("cartoonChapterDetail", callBack, Request.getCall().cartoonChapterDetail(map));
    }

    /**
     * Cartoon chapter purchase: api_token plus the chapter id under the key id.
     */
    public synchronized void cartoonChapterBuy( String api_token,String id,final OnHttpParseResponse<BaseResponseModel<Object>> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("api_token", api_token);
        map.put("id", id);
        Request_Retrofit.formatObservable("cartoonChapterBuy", callBack, Request.getCall().cartoonChapterBuy(map));
    }
    /**
     * Same shape as cartoonChapterBuy but sent to the original novel chapter purchase call.
     */
    public synchronized void originalNovelChapterBuy( String api_token,String id,final OnHttpParseResponse<BaseResponseModel<Object>> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("api_token", api_token);
        map.put("id", id);
        Request_Retrofit.formatObservable("originalNovelChapterBuy", callBack, Request.getCall().originalNovelChapterBuy(map));
    }
    /**
     * The order is id, method, type, while getBarrage below takes method first; all are Strings,
     * so a swap is not caught at compile time.
     */
    public synchronized void getHits(String id,String method,String type,  final OnHttpParseResponse<BaseResponseModel<Object>> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("method", method);
        map.put("type", type);
        Request_Retrofit.formatObservable("getHits", callBack, Request.getCall().getHits(map));
    }
    /**
     * time is sent as a String, not a number, together with the method, id and text.
     */
    public synchronized void getBarrage(String method,String id,String text,String time,  final OnHttpParseResponse<BaseResponseModel<Object>> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("method", method);
        map.put("id", id);
        map.put("text", text);
        map.put("time", time);
        Request_Retrofit.formatObservable("getBarrage", callBack, Request.getCall().getBarrage(map));
    }
}
