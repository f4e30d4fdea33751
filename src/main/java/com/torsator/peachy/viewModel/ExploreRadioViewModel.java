/*
 * Loads the radio categories and lays them out as pages of a ViewPager with a scrolling title
 * strip. Each page receives its category id when it is selected. getViewData starts with a loading
 * dialog and the model's "exploreType" request. onChangedData takes the reply's video categories
 * into titleList, then calls initViewPager and initMagicIndicator in that order. titleList and
 * fragmentList are kept parallel, so page i lists category i and is loaded by calling its
 * ExploreRadioPagerViewModel's status method with that id.
 */
package com.torsator.peachy.viewModel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.torsator.peachy.R;
import com.torsator.peachy.adapter.ViewPagerAdapter;
import com.torsator.peachy.base.BaseFragment;
import com.torsator.peachy.base.BaseResponseModel;
import com.torsator.peachy.base.BaseViewModel;
import com.torsator.peachy.base.FragmentModelContext;
import com.torsator.peachy.bean.ExploreTypeBean;
import com.torsator.peachy.databinding.FragmentExploreRadioBinding;
import com.torsator.peachy.fragment.ExploreRadioPagerFragment;
import com.torsator.peachy.http.GsonParse;
import com.torsator.peachy.model.ExploreRadioModel;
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

public class ExploreRadioViewModel extends BaseViewModel<FragmentExploreRadioBinding, ExploreRadioModel> {

    /**
     * Video categories from the "exploreType" reply. Each entry gives the strip title and the id
     * for the page at the same index.
     */
    private List<ExploreTypeBean.CategoryVideoDTO> titleList = new ArrayList<>();

    /**
     * Pages shown by the pager. Entry i belongs to titleList entry i, and the page listener relies
     * on that order.
     */
    private List<BaseFragment> fragmentList = new ArrayList<>();

    public ExploreRadioViewModel(Application application, LifecycleOwner lifecycleOwner, FragmentModelContext context) {
        super(application, lifecycleOwner, context);
    }

    @Override
    protected ExploreRadioModel createModel(Application application) {
        return new ExploreRadioModel(application, this);
    }

    @Override
    protected void getViewData() {

        // The dialog is closed by onChangedData once the categories have been applied.
        showLoadingDialog();
        model.exploreType();
    }

    private void initViewPager() {
        // The framework ViewPager treats any limit below 1 as 1, so adjacent pages are still
        // created ahead of time.
        dataBinding.viewPager.setOffscreenPageLimit(0);
        ViewPagerScroller scroller = new ViewPagerScroller(context());
        int duration = 800;
        scroller.setScrollDuration(duration);
        scroller.initViewPagerScroll(dataBinding.viewPager);
        // Creates one empty page per category. The category id is only handed over later, through
        // status.
        for (int i = 0; i < titleList.size(); i++) {
            fragmentList.add(new ExploreRadioPagerFragment());
        }
        // Pages are managed by this fragment's child fragment manager, so they live and die with
        // it.
        dataBinding.viewPager.setAdapter(new ViewPagerAdapter(fragment().getChildFragmentManager(), fragmentList));

        dataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Selecting a page reloads its category from page 1, because status resets the
                // paging.
                ExploreRadioPagerFragment fragment = (ExploreRadioPagerFragment) fragmentList.get(position);
                if (fragment != null) {
                    // A page whose view model does not exist yet is skipped without a request.
                    ExploreRadioPagerViewModel viewModel = fragment.getViewModel();
                    if (viewModel != null) {
                        // For example, selecting position 1 sends
                        // String.valueOf(titleList.get(1).getId()).
                        viewModel.status(String.valueOf(titleList.get(position).getId()));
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
        // Adjust mode off lets each title keep its natural width and the strip scroll sideways.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The title count always equals the page count, because both come from titleList.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titleList.get(index).getTitle());
                simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.black));
                simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.purple));
                // A tap on a title changes the pager page, and onPageSelected then loads it.
                simplePagerTitleView.setOnClickListener(v -> dataBinding.viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is drawn. The selected title is marked only by switching from black
                // to purple.
                return null;
            }
        });
        dataBinding.magicIndicator.setNavigator(commonNavigator);
        // After binding, swipes and title taps move the strip and the pager together.
        ViewPagerHelper.bind(dataBinding.magicIndicator, dataBinding.viewPager);
        // Page 0 is shown first without a selection event, so it is given its category here. An
        // empty category list has no page 0.
        ExploreRadioPagerFragment fragment = fragmentList.isEmpty() ? null : (ExploreRadioPagerFragment) fragmentList.get(0);
        if (fragment != null) {
            ExploreRadioPagerViewModel viewModel = fragment.getViewModel();
            if (viewModel != null) {
                viewModel.status(String.valueOf(titleList.get(0).getId()));
            }
        }
    }

    @Override
    public void onChangedData(String key, BaseResponseModel data) {
        // Only the "exploreType" reply is handled here. Any other key does nothing.
        switch (key) {
            case "exploreType":
                ExploreTypeBean typeBean = GsonParse.parseJsonWithGson(data.getData(), ExploreTypeBean.class);
                titleList.clear();
                // Only the video category list of the reply is used.
                titleList.addAll(typeBean.getCategory_video());
                // initViewPager must run first, because initMagicIndicator reads the first page it
                // creates.
                initViewPager();
                initMagicIndicator();
                hideLoadingDialog();
                break;
        }
    }
}
