/*
 * Builds the user section as a four-page pager (collection, purchases, account info, consumption
 * record) with a MagicIndicator title strip bound to it. getViewData fills the titles and the
 * pages in the same order, so a title's index is its page's index, and the casts in the page
 * listener depend on that order. Selecting a page calls that page's view model refresh so its data
 * reloads. When the section is shown again after being hidden, only the collection page is
 * refreshed.
 */
package com.torsator.peachy.viewModel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.torsator.peachy.R;
import com.torsator.peachy.activity.SettingActivity;
import com.torsator.peachy.adapter.ViewPagerAdapter;
import com.torsator.peachy.base.BaseFragment;
import com.torsator.peachy.base.BaseResponseModel;
import com.torsator.peachy.base.BaseViewModel;
import com.torsator.peachy.base.FragmentModelContext;
import com.torsator.peachy.databinding.FragmentUserBinding;
import com.torsator.peachy.fragment.UserBuyFragment;
import com.torsator.peachy.fragment.UserBuyRecordFragment;
import com.torsator.peachy.fragment.UserCollectionFragment;
import com.torsator.peachy.fragment.UserInfoFragment;
import com.torsator.peachy.model.UserModel;
import com.torsator.peachy.view.ViewPagerScroller;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class UserViewModel extends BaseViewModel<FragmentUserBinding, UserModel> {

    /**
     * These two lists run in parallel: entry i of titleList labels page i of fragmentList.
     */
    private List<String> titleList = new ArrayList<>();
    private List<BaseFragment> fragmentList = new ArrayList<>();

    public UserViewModel(Application application, LifecycleOwner lifecycleOwner, FragmentModelContext modelContext) {
        super(application, lifecycleOwner, modelContext);
    }

    @Override
    protected UserModel createModel(Application application) {
        return new UserModel(application, this);
    }

    @Override
    protected void getViewData() {
        // This order has to match the fragments added in initViewPager.
        titleList.add(context().getString(R.string.my_collection));
        titleList.add(context().getString(R.string.my_purchases));
        titleList.add(context().getString(R.string.account_information));
        titleList.add(context().getString(R.string.consumption_record));
        initViewPager();
        initMagicIndicator();
    }

    @Override
    protected void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Refreshes the collection page on re-show whichever page is current; a null view
            // model skips the refresh.
            UserCollectionFragment userCollectionFragment = (UserCollectionFragment) fragmentList.get(0);
            if (userCollectionFragment != null) {
                UserCollectionViewModel viewModel = userCollectionFragment.getViewModel();
                if (viewModel != null) {
                    viewModel.refresh();
                }
            }
        }
    }

    private void initViewPager() {
        // ViewPager raises limits below 1 to 1, so neighbouring pages are still created and kept.
        dataBinding.viewPager1.setOffscreenPageLimit(0);

        ViewPagerScroller scroller = new ViewPagerScroller(context());
        // Page changes, including taps on a title, slide over 800 ms through the custom scroller.
        scroller.setScrollDuration(800);
        scroller.initViewPagerScroll(dataBinding.viewPager1);

        fragmentList.add(new UserCollectionFragment());
        fragmentList.add(new UserBuyFragment());
        fragmentList.add(new UserInfoFragment());
        fragmentList.add(new UserBuyRecordFragment());
        // The child fragment manager is used because the pages are nested inside this fragment.
        dataBinding.viewPager1.setAdapter(new ViewPagerAdapter(fragment().getChildFragmentManager(), fragmentList));

        dataBinding.viewPager1.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each position is cast to the fragment type added at that index, then its view
                // model is refreshed if one exists.
                if (position == 0) {
                    UserCollectionFragment userCollectionFragment = (UserCollectionFragment) fragmentList.get(position);
                    if (userCollectionFragment != null) {
                        UserCollectionViewModel viewModel = userCollectionFragment.getViewModel();
                        if (viewModel != null) {
                            viewModel.refresh();
                        }
                    }
                } else if (position == 1) {
                    UserBuyFragment userBuyFragment = (UserBuyFragment) fragmentList.get(position);
                    if (userBuyFragment != null) {
                        UserBuyViewModel viewModel = userBuyFragment.getViewModel();
                        if (viewModel != null) {
                            viewModel.refresh();
                        }
                    }
                } else if (position == 2) {
                    UserInfoFragment userInfoFragment = (UserInfoFragment) fragmentList.get(position);
                    if (userInfoFragment != null) {
                        UserInfoViewModel viewModel = userInfoFragment.getViewModel();
                        if (viewModel != null) {
                            viewModel.refresh();
                        }
                    }
                } else if (position == 3) {
                    UserBuyRecordFragment userBuyRecordFragment = (UserBuyRecordFragment) fragmentList.get(position);
                    if (userBuyRecordFragment != null) {
                        UserBuyRecordViewModel viewModel = userBuyRecordFragment.getViewModel();
                        if (viewModel != null) {
                            viewModel.refresh();
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(context());
        // With adjust mode off, titles keep their own width and the strip scrolls instead of
        // sharing the width equally.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(titleList.get(index));
                colorTransitionPagerTitleView.setNormalColor(context.getResources().getColor(R.color.black));
                colorTransitionPagerTitleView.setSelectedColor(context.getResources().getColor(R.color.purple));
                // Tapping a title jumps the pager to that page; the binding below keeps the strip
                // in step when the user swipes.
                colorTransitionPagerTitleView.setOnClickListener(v -> dataBinding.viewPager1.setCurrentItem(index));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no indicator is drawn under the titles; only the title
                // colours mark the selected page.
                return null;
            }
        });
        dataBinding.magicIndicator1.setNavigator(commonNavigator);
        ViewPagerHelper.bind(dataBinding.magicIndicator1, dataBinding.viewPager1);
    }

    public void setting() {
        // Opens settings with request code 1 so the result can be told apart when that screen
        // returns.
        startActivityForResult(SettingActivity.class, 1);
    }

    @Override
    public void onChangedData(String key, BaseResponseModel responseModel) {

    }
}
