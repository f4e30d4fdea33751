/*
 * Links the app's 64 data-binding layouts to the binding classes that wrap their inflated views,
 * and maps tag strings and binding-variable ids back to names for the androidx data binding
 * runtime. Resolving a binding goes through two id spaces. getDataBinder turns the R.layout id
 * into an internal id from 1 to 64 through INTERNAL_LAYOUT_ID_LOOKUP, picks one of two switch
 * methods by dividing that id into buckets of 50, and the chosen method checks the root view's tag
 * before building the matching BindingImpl. getLayoutId goes the other way, from tag string to
 * R.layout id, through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All state
 * is static tables filled in static initializers and only read by the methods shown, so no call
 * order is needed.
 */
package com.torsator.peachy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torsator.peachy.databinding.ActivityBrowserBindingImpl;
import com.torsator.peachy.databinding.ActivityCartoonDetailBindingImpl;
import com.torsator.peachy.databinding.ActivityCartoonReadBindingImpl;
import com.torsator.peachy.databinding.ActivityHomeSearchBindingImpl;
import com.torsator.peachy.databinding.ActivityLanguageBindingImpl;
import com.torsator.peachy.databinding.ActivityMainBindingImpl;
import com.torsator.peachy.databinding.ActivityNovelDetailBindingImpl;
import com.torsator.peachy.databinding.ActivityNovelReadBindingImpl;
import com.torsator.peachy.databinding.ActivityOriginalNovelDetailBindingImpl;
import com.torsator.peachy.databinding.ActivityOriginalNovelReadBindingImpl;
import com.torsator.peachy.databinding.ActivityRadioDetailBindingImpl;
import com.torsator.peachy.databinding.ActivityRechargeBindingImpl;
import com.torsator.peachy.databinding.ActivitySettingBindingImpl;
import com.torsator.peachy.databinding.ActivityTestBindingImpl;
import com.torsator.peachy.databinding.ActivityWelcomeBindingImpl;
import com.torsator.peachy.databinding.FragmentExploreBindingImpl;
import com.torsator.peachy.databinding.FragmentExploreCartoonBindingImpl;
import com.torsator.peachy.databinding.FragmentExploreCartoonPagerBindingImpl;
import com.torsator.peachy.databinding.FragmentExploreNovelBindingImpl;
import com.torsator.peachy.databinding.FragmentExploreNovelPagerBindingImpl;
import com.torsator.peachy.databinding.FragmentExploreOriginalNovelBindingImpl;
import com.torsator.peachy.databinding.FragmentExploreOriginalNovelPagerBindingImpl;
import com.torsator.peachy.databinding.FragmentExploreRadioBindingImpl;
import com.torsator.peachy.databinding.FragmentExploreRadioPagerBindingImpl;
import com.torsator.peachy.databinding.FragmentHomeBindingImpl;
import com.torsator.peachy.databinding.FragmentNoticeBindingImpl;
import com.torsator.peachy.databinding.FragmentSearchResultBindingImpl;
import com.torsator.peachy.databinding.FragmentUserBindingImpl;
import com.torsator.peachy.databinding.FragmentUserBuyBindingImpl;
import com.torsator.peachy.databinding.FragmentUserBuyRecordBindingImpl;
import com.torsator.peachy.databinding.FragmentUserCollectionBindingImpl;
import com.torsator.peachy.databinding.FragmentUserInfoBindingImpl;
import com.torsator.peachy.databinding.ItemCartoonBindingImpl;
import com.torsator.peachy.databinding.ItemCartoonBuyBindingImpl;
import com.torsator.peachy.databinding.ItemCartoonCollectionBindingImpl;
import com.torsator.peachy.databinding.ItemCartoonDetailChapterBindingImpl;
import com.torsator.peachy.databinding.ItemCartoonReadrChapterBindingImpl;
import com.torsator.peachy.databinding.ItemExploreCartoonListBindingImpl;
import com.torsator.peachy.databinding.ItemExploreNovelListBindingImpl;
import com.torsator.peachy.databinding.ItemExploreOriginalNovelListBindingImpl;
import com.torsator.peachy.databinding.ItemExploreRadioListBindingImpl;
import com.torsator.peachy.databinding.ItemLanguageBindingImpl;
import com.torsator.peachy.databinding.ItemNoticeBindingImpl;
import com.torsator.peachy.databinding.ItemNovelBindingImpl;
import com.torsator.peachy.databinding.ItemNovelBuyBindingImpl;
import com.torsator.peachy.databinding.ItemNovelCollectionBindingImpl;
import com.torsator.peachy.databinding.ItemNovelDetailRecommendBindingImpl;
import com.torsator.peachy.databinding.ItemNovelReadChapterBindingImpl;
import com.torsator.peachy.databinding.ItemOriginalNovelBindingImpl;
import com.torsator.peachy.databinding.ItemOriginalNovelBuyBindingImpl;
import com.torsator.peachy.databinding.ItemOriginalNovelCollectionBindingImpl;
import com.torsator.peachy.databinding.ItemOriginalNovelDetailChapterBindingImpl;
import com.torsator.peachy.databinding.ItemOriginalNovelReadChapterBindingImpl;
import com.torsator.peachy.databinding.ItemRadioBindingImpl;
import com.torsator.peachy.databinding.ItemRadioCatalogueBindingImpl;
import com.torsator.peachy.databinding.ItemRadioDetailChapterBindingImpl;
import com.torsator.peachy.databinding.ItemRadioDetailRecommendBindingImpl;
import com.torsator.peachy.databinding.ItemRechargeBindingImpl;
import com.torsator.peachy.databinding.ItemRechargeTypeBindingImpl;
import com.torsator.peachy.databinding.ItemSwitchHeadBindingImpl;
import com.torsator.peachy.databinding.ItemUserBuyRecordBindingImpl;
import com.torsator.peachy.databinding.ItemUserInfoWatchRecordBindingImpl;
import com.torsator.peachy.databinding.ItemVideoBuyBindingImpl;
import com.torsator.peachy.databinding.ItemVideoCollectionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 64 without gaps, in the same order as the entries in
   * INTERNAL_LAYOUT_ID_LOOKUP and the cases in the two switch methods. No layout is given 0, so 0
   * is free to mean "not one of these layouts" when SparseIntArray.get misses. If a constant is
   * renumbered, it must still sit in the right switch method: ids 1 to 50 are served by
   * internalGetViewDataBinding0 and ids from 51 on by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYBROWSER = 1;

  private static final int LAYOUT_ACTIVITYCARTOONDETAIL = 2;

  private static final int LAYOUT_ACTIVITYCARTOONREAD = 3;

  private static final int LAYOUT_ACTIVITYHOMESEARCH = 4;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYNOVELDETAIL = 7;

  private static final int LAYOUT_ACTIVITYNOVELREAD = 8;

  private static final int LAYOUT_ACTIVITYORIGINALNOVELDETAIL = 9;

  private static final int LAYOUT_ACTIVITYORIGINALNOVELREAD = 10;

  private static final int LAYOUT_ACTIVITYRADIODETAIL = 11;

  private static final int LAYOUT_ACTIVITYRECHARGE = 12;

  private static final int LAYOUT_ACTIVITYSETTING = 13;

  private static final int LAYOUT_ACTIVITYTEST = 14;

  private static final int LAYOUT_ACTIVITYWELCOME = 15;

  private static final int LAYOUT_FRAGMENTEXPLORE = 16;

  private static final int LAYOUT_FRAGMENTEXPLORECARTOON = 17;

  private static final int LAYOUT_FRAGMENTEXPLORECARTOONPAGER = 18;

  private static final int LAYOUT_FRAGMENTEXPLORENOVEL = 19;

  private static final int LAYOUT_FRAGMENTEXPLORENOVELPAGER = 20;

  private static final int LAYOUT_FRAGMENTEXPLOREORIGINALNOVEL = 21;

  private static final int LAYOUT_FRAGMENTEXPLOREORIGINALNOVELPAGER = 22;

  private static final int LAYOUT_FRAGMENTEXPLORERADIO = 23;

  private static final int LAYOUT_FRAGMENTEXPLORERADIOPAGER = 24;

  private static final int LAYOUT_FRAGMENTHOME = 25;

  private static final int LAYOUT_FRAGMENTNOTICE = 26;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 27;

  private static final int LAYOUT_FRAGMENTUSER = 28;

  private static final int LAYOUT_FRAGMENTUSERBUY = 29;

  private static final int LAYOUT_FRAGMENTUSERBUYRECORD = 30;

  private static final int LAYOUT_FRAGMENTUSERCOLLECTION = 31;

  private static final int LAYOUT_FRAGMENTUSERINFO = 32;

  private static final int LAYOUT_ITEMCARTOON = 33;

  private static final int LAYOUT_ITEMCARTOONBUY = 34;

  private static final int LAYOUT_ITEMCARTOONCOLLECTION = 35;

  private static final int LAYOUT_ITEMCARTOONDETAILCHAPTER = 36;

  private static final int LAYOUT_ITEMCARTOONREADRCHAPTER = 37;

  private static final int LAYOUT_ITEMEXPLORECARTOONLIST = 38;

  private static final int LAYOUT_ITEMEXPLORENOVELLIST = 39;

  private static final int LAYOUT_ITEMEXPLOREORIGINALNOVELLIST = 40;

  private static final int LAYOUT_ITEMEXPLORERADIOLIST = 41;

  private static final int LAYOUT_ITEMLANGUAGE = 42;

  private static final int LAYOUT_ITEMNOTICE = 43;

  private static final int LAYOUT_ITEMNOVEL = 44;

  private static final int LAYOUT_ITEMNOVELBUY = 45;

  private static final int LAYOUT_ITEMNOVELCOLLECTION = 46;

  private static final int LAYOUT_ITEMNOVELDETAILRECOMMEND = 47;

  private static final int LAYOUT_ITEMNOVELREADCHAPTER = 48;

  private static final int LAYOUT_ITEMORIGINALNOVEL = 49;

  /**
   * Id 50 is the last one routed to internalGetViewDataBinding0, because getDataBinder computes
   * (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ITEMORIGINALNOVELBUY = 50;

  /**
   * Id 51 is the first one routed to internalGetViewDataBinding1, because (51 - 1) / 50 = 1. A
   * layout appended after 64 would also fall in bucket 1 up to id 100. It would still need its own
   * case in that method, or getDataBinder returns null for it.
   */
  private static final int LAYOUT_ITEMORIGINALNOVELCOLLECTION = 51;

  private static final int LAYOUT_ITEMORIGINALNOVELDETAILCHAPTER = 52;

  private static final int LAYOUT_ITEMORIGINALNOVELREADCHAPTER = 53;

  private static final int LAYOUT_ITEMRADIO = 54;

  private static final int LAYOUT_ITEMRADIOCATALOGUE = 55;

  private static final int LAYOUT_ITEMRADIODETAILCHAPTER = 56;

  private static final int LAYOUT_ITEMRADIODETAILRECOMMEND = 57;

  private static final int LAYOUT_ITEMRECHARGE = 58;

  private static final int LAYOUT_ITEMRECHARGETYPE = 59;

  private static final int LAYOUT_ITEMSWITCHHEAD = 60;

  private static final int LAYOUT_ITEMUSERBUYRECORD = 61;

  private static final int LAYOUT_ITEMUSERINFOWATCHRECORD = 62;

  private static final int LAYOUT_ITEMVIDEOBUY = 63;

  /**
   * Highest internal id. It equals the capacity given to both lookup tables below, and the number
   * of entries each of them receives.
   */
  private static final int LAYOUT_ITEMVIDEOCOLLECTION = 64;

  /**
   * Translates R.layout resource ids into the internal ids above. The capacity of 64 matches the
   * 64 puts in the static block. A layout id that was never put reads back as 0, which
   * getDataBinder treats as a miss.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(64);

  static {
    // Each R.layout id is put once. A repeated key would silently replace the earlier mapping. A
    // layout left out of this block makes getDataBinder return null for it, even if a switch case
    // exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browser, LAYOUT_ACTIVITYBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cartoon_detail, LAYOUT_ACTIVITYCARTOONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cartoon_read, LAYOUT_ACTIVITYCARTOONREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_search, LAYOUT_ACTIVITYHOMESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_novel_detail, LAYOUT_ACTIVITYNOVELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_novel_read, LAYOUT_ACTIVITYNOVELREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_original_novel_detail, LAYOUT_ACTIVITYORIGINALNOVELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_original_novel_read, LAYOUT_ACTIVITYORIGINALNOVELREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_radio_detail, LAYOUT_ACTIVITYRADIODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    // Fragment layouts take internal ids 16 to 32.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explore, LAYOUT_FRAGMENTEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explore_cartoon, LAYOUT_FRAGMENTEXPLORECARTOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explore_cartoon_pager, LAYOUT_FRAGMENTEXPLORECARTOONPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explore_novel, LAYOUT_FRAGMENTEXPLORENOVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explore_novel_pager, LAYOUT_FRAGMENTEXPLORENOVELPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explore_original_novel, LAYOUT_FRAGMENTEXPLOREORIGINALNOVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explore_original_novel_pager, LAYOUT_FRAGMENTEXPLOREORIGINALNOVELPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explore_radio, LAYOUT_FRAGMENTEXPLORERADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explore_radio_pager, LAYOUT_FRAGMENTEXPLORERADIOPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice, LAYOUT_FRAGMENTNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_buy, LAYOUT_FRAGMENTUSERBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_buy_record, LAYOUT_FRAGMENTUSERBUYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_collection, LAYOUT_FRAGMENTUSERCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info, LAYOUT_FRAGMENTUSERINFO);
    // Item layouts take internal ids 33 to 64 and continue past the bucket boundary at 50.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cartoon, LAYOUT_ITEMCARTOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cartoon_buy, LAYOUT_ITEMCARTOONBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cartoon_collection, LAYOUT_ITEMCARTOONCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cartoon_detail_chapter, LAYOUT_ITEMCARTOONDETAILCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cartoon_readr_chapter, LAYOUT_ITEMCARTOONREADRCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_explore_cartoon_list, LAYOUT_ITEMEXPLORECARTOONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_explore_novel_list, LAYOUT_ITEMEXPLORENOVELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_explore_original_novel_list, LAYOUT_ITEMEXPLOREORIGINALNOVELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_explore_radio_list, LAYOUT_ITEMEXPLORERADIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice, LAYOUT_ITEMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_novel, LAYOUT_ITEMNOVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_novel_buy, LAYOUT_ITEMNOVELBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_novel_collection, LAYOUT_ITEMNOVELCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_novel_detail_recommend, LAYOUT_ITEMNOVELDETAILRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_novel_read_chapter, LAYOUT_ITEMNOVELREADCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_original_novel, LAYOUT_ITEMORIGINALNOVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_original_novel_buy, LAYOUT_ITEMORIGINALNOVELBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_original_novel_collection, LAYOUT_ITEMORIGINALNOVELCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_original_novel_detail_chapter, LAYOUT_ITEMORIGINALNOVELDETAILCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_original_novel_read_chapter, LAYOUT_ITEMORIGINALNOVELREADCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radio, LAYOUT_ITEMRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radio_catalogue, LAYOUT_ITEMRADIOCATALOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radio_detail_chapter, LAYOUT_ITEMRADIODETAILCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radio_detail_recommend, LAYOUT_ITEMRADIODETAILRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge, LAYOUT_ITEMRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_type, LAYOUT_ITEMRECHARGETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_switch_head, LAYOUT_ITEMSWITCHHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_buy_record, LAYOUT_ITEMUSERBUYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_info_watch_record, LAYOUT_ITEMUSERINFOWATCHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_buy, LAYOUT_ITEMVIDEOBUY);
    // Last put, internal id 64.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_collection, LAYOUT_ITEMVIDEOCOLLECTION);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case creates its BindingImpl only when the
   * root view's tag equals that layout's expected tag string. The string constant is on the left
   * of equals, so the comparison cannot throw whatever type the tag has. The caller has already
   * rejected a null tag. Any other tag throws IllegalArgumentException, so a view whose tag names
   * a different layout fails at once instead of getting a binding.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the dense id from INTERNAL_LAYOUT_ID_LOOKUP, not an R.layout id. Passing a
    // resource id here would match no case and return null.
    switch(internalId) {
      case  LAYOUT_ACTIVITYBROWSER: {
        // Worked case: with layoutId R.layout.activity_browser, the lookup gives 1 and the bucket
        // is (1 - 1) / 50 = 0. A root tagged "layout/activity_browser_0" then gets an
        // ActivityBrowserBindingImpl built from the caller's component and view.
        if ("layout/activity_browser_0".equals(tag)) {
          return new ActivityBrowserBindingImpl(component, view);
        }
        // Reached for any other tag, including one that names a different layout. The tag is
        // joined into the message by string concatenation, so its toString form appears there.
        throw new IllegalArgumentException("The tag for activity_browser is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARTOONDETAIL: {
        if ("layout/activity_cartoon_detail_0".equals(tag)) {
          return new ActivityCartoonDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cartoon_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARTOONREAD: {
        if ("layout/activity_cartoon_read_0".equals(tag)) {
          return new ActivityCartoonReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cartoon_read is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMESEARCH: {
        if ("layout/activity_home_search_0".equals(tag)) {
          return new ActivityHomeSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANGUAGE: {
        if ("layout/activity_language_0".equals(tag)) {
          return new ActivityLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOVELDETAIL: {
        if ("layout/activity_novel_detail_0".equals(tag)) {
          return new ActivityNovelDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_novel_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOVELREAD: {
        if ("layout/activity_novel_read_0".equals(tag)) {
          return new ActivityNovelReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_novel_read is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORIGINALNOVELDETAIL: {
        if ("layout/activity_original_novel_detail_0".equals(tag)) {
          return new ActivityOriginalNovelDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_original_novel_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORIGINALNOVELREAD: {
        if ("layout/activity_original_novel_read_0".equals(tag)) {
          return new ActivityOriginalNovelReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_original_novel_read is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRADIODETAIL: {
        if ("layout/activity_radio_detail_0".equals(tag)) {
          return new ActivityRadioDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_radio_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGE: {
        if ("layout/activity_recharge_0".equals(tag)) {
          return new ActivityRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEST: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPLORE: {
        if ("layout/fragment_explore_0".equals(tag)) {
          return new FragmentExploreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPLORECARTOON: {
        if ("layout/fragment_explore_cartoon_0".equals(tag)) {
          return new FragmentExploreCartoonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore_cartoon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPLORECARTOONPAGER: {
        if ("layout/fragment_explore_cartoon_pager_0".equals(tag)) {
          return new FragmentExploreCartoonPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore_cartoon_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPLORENOVEL: {
        if ("layout/fragment_explore_novel_0".equals(tag)) {
          return new FragmentExploreNovelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore_novel is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPLORENOVELPAGER: {
        if ("layout/fragment_explore_novel_pager_0".equals(tag)) {
          return new FragmentExploreNovelPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore_novel_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPLOREORIGINALNOVEL: {
        if ("layout/fragment_explore_original_novel_0".equals(tag)) {
          return new FragmentExploreOriginalNovelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore_original_novel is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPLOREORIGINALNOVELPAGER: {
        if ("layout/fragment_explore_original_novel_pager_0".equals(tag)) {
          return new FragmentExploreOriginalNovelPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore_original_novel_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPLORERADIO: {
        if ("layout/fragment_explore_radio_0".equals(tag)) {
          return new FragmentExploreRadioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore_radio is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPLORERADIOPAGER: {
        if ("layout/fragment_explore_radio_pager_0".equals(tag)) {
          return new FragmentExploreRadioPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore_radio_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTICE: {
        if ("layout/fragment_notice_0".equals(tag)) {
          return new FragmentNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHRESULT: {
        if ("layout/fragment_search_result_0".equals(tag)) {
          return new FragmentSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSER: {
        if ("layout/fragment_user_0".equals(tag)) {
          return new FragmentUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERBUY: {
        if ("layout/fragment_user_buy_0".equals(tag)) {
          return new FragmentUserBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERBUYRECORD: {
        if ("layout/fragment_user_buy_record_0".equals(tag)) {
          return new FragmentUserBuyRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_buy_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERCOLLECTION: {
        if ("layout/fragment_user_collection_0".equals(tag)) {
          return new FragmentUserCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERINFO: {
        if ("layout/fragment_user_info_0".equals(tag)) {
          return new FragmentUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTOON: {
        if ("layout/item_cartoon_0".equals(tag)) {
          return new ItemCartoonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cartoon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTOONBUY: {
        if ("layout/item_cartoon_buy_0".equals(tag)) {
          return new ItemCartoonBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cartoon_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTOONCOLLECTION: {
        if ("layout/item_cartoon_collection_0".equals(tag)) {
          return new ItemCartoonCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cartoon_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTOONDETAILCHAPTER: {
        if ("layout/item_cartoon_detail_chapter_0".equals(tag)) {
          return new ItemCartoonDetailChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cartoon_detail_chapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTOONREADRCHAPTER: {
        if ("layout/item_cartoon_readr_chapter_0".equals(tag)) {
          return new ItemCartoonReadrChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cartoon_readr_chapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXPLORECARTOONLIST: {
        if ("layout/item_explore_cartoon_list_0".equals(tag)) {
          return new ItemExploreCartoonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_explore_cartoon_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXPLORENOVELLIST: {
        if ("layout/item_explore_novel_list_0".equals(tag)) {
          return new ItemExploreNovelListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_explore_novel_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXPLOREORIGINALNOVELLIST: {
        if ("layout/item_explore_original_novel_list_0".equals(tag)) {
          return new ItemExploreOriginalNovelListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_explore_original_novel_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXPLORERADIOLIST: {
        if ("layout/item_explore_radio_list_0".equals(tag)) {
          return new ItemExploreRadioListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_explore_radio_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLANGUAGE: {
        if ("layout/item_language_0".equals(tag)) {
          return new ItemLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTICE: {
        if ("layout/item_notice_0".equals(tag)) {
          return new ItemNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOVEL: {
        if ("layout/item_novel_0".equals(tag)) {
          return new ItemNovelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_novel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOVELBUY: {
        if ("layout/item_novel_buy_0".equals(tag)) {
          return new ItemNovelBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_novel_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOVELCOLLECTION: {
        if ("layout/item_novel_collection_0".equals(tag)) {
          return new ItemNovelCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_novel_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOVELDETAILRECOMMEND: {
        if ("layout/item_novel_detail_recommend_0".equals(tag)) {
          return new ItemNovelDetailRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_novel_detail_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOVELREADCHAPTER: {
        if ("layout/item_novel_read_chapter_0".equals(tag)) {
          return new ItemNovelReadChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_novel_read_chapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORIGINALNOVEL: {
        if ("layout/item_original_novel_0".equals(tag)) {
          return new ItemOriginalNovelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_original_novel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORIGINALNOVELBUY: {
        if ("layout/item_original_novel_buy_0".equals(tag)) {
          return new ItemOriginalNovelBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_original_novel_buy is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case above. getDataBinder never sends such an id here,
    // because its bucket test routes ids 51 and up to the other method. The null return is a
    // fallback.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 64, using the same tag check and the same exception
   * as internalGetViewDataBinding0. The boundary between the two methods has to match the (id - 1)
   * / 50 arithmetic in getDataBinder.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Receives only ids for which (id - 1) / 50 is 1, so an id here is at least 51.
    switch(internalId) {
      // First case of the second bucket: (51 - 1) / 50 = 1.
      case  LAYOUT_ITEMORIGINALNOVELCOLLECTION: {
        if ("layout/item_original_novel_collection_0".equals(tag)) {
          return new ItemOriginalNovelCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_original_novel_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORIGINALNOVELDETAILCHAPTER: {
        if ("layout/item_original_novel_detail_chapter_0".equals(tag)) {
          return new ItemOriginalNovelDetailChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_original_novel_detail_chapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORIGINALNOVELREADCHAPTER: {
        if ("layout/item_original_novel_read_chapter_0".equals(tag)) {
          return new ItemOriginalNovelReadChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_original_novel_read_chapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRADIO: {
        if ("layout/item_radio_0".equals(tag)) {
          return new ItemRadioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_radio is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRADIOCATALOGUE: {
        if ("layout/item_radio_catalogue_0".equals(tag)) {
          return new ItemRadioCatalogueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_radio_catalogue is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRADIODETAILCHAPTER: {
        if ("layout/item_radio_detail_chapter_0".equals(tag)) {
          return new ItemRadioDetailChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_radio_detail_chapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRADIODETAILRECOMMEND: {
        if ("layout/item_radio_detail_recommend_0".equals(tag)) {
          return new ItemRadioDetailRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_radio_detail_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECHARGE: {
        if ("layout/item_recharge_0".equals(tag)) {
          return new ItemRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECHARGETYPE: {
        if ("layout/item_recharge_type_0".equals(tag)) {
          return new ItemRechargeTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSWITCHHEAD: {
        if ("layout/item_switch_head_0".equals(tag)) {
          return new ItemSwitchHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_switch_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERBUYRECORD: {
        if ("layout/item_user_buy_record_0".equals(tag)) {
          return new ItemUserBuyRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_buy_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERINFOWATCHRECORD: {
        if ("layout/item_user_info_watch_record_0".equals(tag)) {
          return new ItemUserInfoWatchRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_info_watch_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOBUY: {
        if ("layout/item_video_buy_0".equals(tag)) {
          return new ItemVideoBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_buy is invalid. Received: " + tag);
      }
      // Highest id, 64. (64 - 1) / 50 = 1, so it is also served here.
      case  LAYOUT_ITEMVIDEOCOLLECTION: {
        if ("layout/item_video_collection_0".equals(tag)) {
          return new ItemVideoCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_collection is invalid. Received: " + tag);
      }
    }
    // Only an id from 65 to 100 without a case would reach this fallback. None of those ids is
    // assigned in the lookup.
    return null;
  }

  /**
   * Resolves the binding for a single root view in three steps. It looks up the internal id,
   * requires a non-null tag on the view, then dispatches by bucket. It returns null when layoutId
   * is not one of the 64 layouts. It throws when the layout is known but the view has no tag or
   * the wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, and no internal id is 0. The test below
    // therefore separates known layouts from unknown ones with one comparison.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so an unknown layout returns null even
      // when its view has no tag.
      final Object tag = view.getTag();
      // For a known layout, a missing tag is an error rather than a miss: it throws a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits ids into buckets of 50: ids 1 to 50 give 0 and ids 51 to 100 give 1. For example,
      // id 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1, and id 64 gives 63 / 50 = 1. Subtracting
      // 1 first is what keeps id 50 in bucket 0; without it, 50 / 50 would send it to bucket 1,
      // which has no case for it.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          // Ids 1 to 50, from activity_browser through item_original_novel_buy.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Ids 51 to 64, from item_original_novel_collection through item_video_collection.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for unknown layouts. It would also be returned for a bucket above 1, which needs an
    // id over 100.
    return null;
  }

  /**
   * Overload for a binding built from several root views passed as an array. It returns null for a
   * null or empty array and takes the tag from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, since indexing an empty array or a null reference would
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload, so an unknown layout again gives 0 and
    // ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The other views in the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. For every known layout, the method returns null after the tag
      // check, so none of the 64 layouts is built as a multi-root binding here.
      switch((localizedLayoutId - 1) / 50) {
      }
    }
    // Reached for unknown layouts, for known layouts with a tagged first view, and after the
    // empty-array guard.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id, through InnerLayoutIdLookup.
   * A null tag and an unknown tag both give 0. For example, "layout/item_radio_0" gives
   * R.layout.item_radio, which getDataBinder's lookup then turns into internal id 54.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return gives a null tag the same 0 result as an unknown tag without touching the
    // map.
    if (tag == null) {
      return 0;
    }
    // The first call here triggers the static block of InnerLayoutIdLookup, since the nested class
    // is initialised on first use.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test, so a missing key gives 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. Only ids 0 to 6 are stored.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 6, and that null is passed straight back
    // to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of two other mapper instances on every call. The data binding runtime can
   * then also consult the mappers of those libraries for layouts not listed in this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 2, exactly the number of mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the androidx data binding base-adapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from the com.chad.library package. Its layouts are resolved by that class, not by the
    // tables here.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding-variable ids 0 to 6. As a nested static class, its table is filled
   * when convertBrIdToString first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 7 equals the seven puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 maps to "_all". Ids 1 to 6 map to their names in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "author");
      sKeys.put(2, "data");
      sKeys.put(3, "detail");
      sKeys.put(4, "recharge");
      sKeys.put(5, "vm");
      sKeys.put(6, "works");
    }
  }

  /**
   * Maps each root tag string to its R.layout id. Its 64 keys are the same strings the two switch
   * methods compare against, so each entry pairs with one case there. Like InnerBrLookup, it is
   * filled on first use, here through getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by String, so lookups depend on String.equals and hashCode, and a tag of any other
     * type cannot match.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(64);

    static {
      // Each key is "layout/" followed by the layout name and then "_0", exactly as in the switch
      // methods. A key that differed from the string in its switch case would make getLayoutId and
      // getDataBinder treat the same view differently.
      sKeys.put("layout/activity_browser_0", com.torsator.peachy.R.layout.activity_browser);
      sKeys.put("layout/activity_cartoon_detail_0", com.torsator.peachy.R.layout.activity_cartoon_detail);
      sKeys.put("layout/activity_cartoon_read_0", com.torsator.peachy.R.layout.activity_cartoon_read);
      sKeys.put("layout/activity_home_search_0", com.torsator.peachy.R.layout.activity_home_search);
      sKeys.put("layout/activity_language_0", com.torsator.peachy.R.layout.activity_language);
      sKeys.put("layout/activity_main_0", com.torsator.peachy.R.layout.activity_main);
      sKeys.put("layout/activity_novel_detail_0", com.torsator.peachy.R.layout.activity_novel_detail);
      sKeys.put("layout/activity_novel_read_0", com.torsator.peachy.R.layout.activity_novel_read);
      sKeys.put("layout/activity_original_novel_detail_0", com.torsator.peachy.R.layout.activity_original_novel_detail);
      sKeys.put("layout/activity_original_novel_read_0", com.torsator.peachy.R.layout.activity_original_novel_read);
      sKeys.put("layout/activity_radio_detail_0", com.torsator.peachy.R.layout.activity_radio_detail);
      sKeys.put("layout/activity_recharge_0", com.torsator.peachy.R.layout.activity_recharge);
      sKeys.put("layout/activity_setting_0", com.torsator.peachy.R.layout.activity_setting);
      sKeys.put("layout/activity_test_0", com.torsator.peachy.R.layout.activity_test);
      sKeys.put("layout/activity_welcome_0", com.torsator.peachy.R.layout.activity_welcome);
      sKeys.put("layout/fragment_explore_0", com.torsator.peachy.R.layout.fragment_explore);
      sKeys.put("layout/fragment_explore_cartoon_0", com.torsator.peachy.R.layout.fragment_explore_cartoon);
      sKeys.put("layout/fragment_explore_cartoon_pager_0", com.torsator.peachy.R.layout.fragment_explore_cartoon_pager);
      sKeys.put("layout/fragment_explore_novel_0", com.torsator.peachy.R.layout.fragment_explore_novel);
      sKeys.put("layout/fragment_explore_novel_pager_0", com.torsator.peachy.R.layout.fragment_explore_novel_pager);
      sKeys.put("layout/fragment_explore_original_novel_0", com.torsator.peachy.R.layout.fragment_explore_original_novel);
      sKeys.put("layout/fragment_explore_original_novel_pager_0", com.torsator.peachy.R.layout.fragment_explore_original_novel_pager);
      sKeys.put("layout/fragment_explore_radio_0", com.torsator.peachy.R.layout.fragment_explore_radio);
      sKeys.put("layout/fragment_explore_radio_pager_0", com.torsator.peachy.R.layout.fragment_explore_radio_pager);
      sKeys.put("layout/fragment_home_0", com.torsator.peachy.R.layout.fragment_home);
      sKeys.put("layout/fragment_notice_0", com.torsator.peachy.R.layout.fragment_notice);
      sKeys.put("layout/fragment_search_result_0", com.torsator.peachy.R.layout.fragment_search_result);
      sKeys.put("layout/fragment_user_0", com.torsator.peachy.R.layout.fragment_user);
      sKeys.put("layout/fragment_user_buy_0", com.torsator.peachy.R.layout.fragment_user_buy);
      sKeys.put("layout/fragment_user_buy_record_0", com.torsator.peachy.R.layout.fragment_user_buy_record);
      sKeys.put("layout/fragment_user_collection_0", com.torsator.peachy.R.layout.fragment_user_collection);
      sKeys.put("layout/fragment_user_info_0", com.torsator.peachy.R.layout.fragment_user_info);
      sKeys.put("layout/item_cartoon_0", com.torsator.peachy.R.layout.item_cartoon);
      sKeys.put("layout/item_cartoon_buy_0", com.torsator.peachy.R.layout.item_cartoon_buy);
      sKeys.put("layout/item_cartoon_collection_0", com.torsator.peachy.R.layout.item_cartoon_collection);
      sKeys.put("layout/item_cartoon_detail_chapter_0", com.torsator.peachy.R.layout.item_cartoon_detail_chapter);
      sKeys.put("layout/item_cartoon_readr_chapter_0", com.torsator.peachy.R.layout.item_cartoon_readr_chapter);
      sKeys.put("layout/item_explore_cartoon_list_0", com.torsator.peachy.R.layout.item_explore_cartoon_list);
      sKeys.put("layout/item_explore_novel_list_0", com.torsator.peachy.R.layout.item_explore_novel_list);
      sKeys.put("layout/item_explore_original_novel_list_0", com.torsator.peachy.R.layout.item_explore_original_novel_list);
      sKeys.put("layout/item_explore_radio_list_0", com.torsator.peachy.R.layout.item_explore_radio_list);
      sKeys.put("layout/item_language_0", com.torsator.peachy.R.layout.item_language);
      sKeys.put("layout/item_notice_0", com.torsator.peachy.R.layout.item_notice);
      sKeys.put("layout/item_novel_0", com.torsator.peachy.R.layout.item_novel);
      sKeys.put("layout/item_novel_buy_0", com.torsator.peachy.R.layout.item_novel_buy);
      sKeys.put("layout/item_novel_collection_0", com.torsator.peachy.R.layout.item_novel_collection);
      sKeys.put("layout/item_novel_detail_recommend_0", com.torsator.peachy.R.layout.item_novel_detail_recommend);
      sKeys.put("layout/item_novel_read_chapter_0", com.torsator.peachy.R.layout.item_novel_read_chapter);
      sKeys.put("layout/item_original_novel_0", com.torsator.peachy.R.layout.item_original_novel);
      sKeys.put("layout/item_original_novel_buy_0", com.torsator.peachy.R.layout.item_original_novel_buy);
      sKeys.put("layout/item_original_novel_collection_0", com.torsator.peachy.R.layout.item_original_novel_collection);
      sKeys.put("layout/item_original_novel_detail_chapter_0", com.torsator.peachy.R.layout.item_original_novel_detail_chapter);
      sKeys.put("layout/item_original_novel_read_chapter_0", com.torsator.peachy.R.layout.item_original_novel_read_chapter);
      sKeys.put("layout/item_radio_0", com.torsator.peachy.R.layout.item_radio);
      sKeys.put("layout/item_radio_catalogue_0", com.torsator.peachy.R.layout.item_radio_catalogue);
      sKeys.put("layout/item_radio_detail_chapter_0", com.torsator.peachy.R.layout.item_radio_detail_chapter);
      sKeys.put("layout/item_radio_detail_recommend_0", com.torsator.peachy.R.layout.item_radio_detail_recommend);
      sKeys.put("layout/item_recharge_0", com.torsator.peachy.R.layout.item_recharge);
      sKeys.put("layout/item_recharge_type_0", com.torsator.peachy.R.layout.item_recharge_type);
      sKeys.put("layout/item_switch_head_0", com.torsator.peachy.R.layout.item_switch_head);
      sKeys.put("layout/item_user_buy_record_0", com.torsator.peachy.R.layout.item_user_buy_record);
      sKeys.put("layout/item_user_info_watch_record_0", com.torsator.peachy.R.layout.item_user_info_watch_record);
      sKeys.put("layout/item_video_buy_0", com.torsator.peachy.R.layout.item_video_buy);
      // Last of the 64 entries, for the layout whose internal id is 64.
      sKeys.put("layout/item_video_collection_0", com.torsator.peachy.R.layout.item_video_collection);
    }
  }
}
