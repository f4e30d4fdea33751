/*
 * Loads the original-novel categories, then builds one pager page per category behind a scrolling
 * title strip and tells each page which category to show. getViewData shows a loading dialog and
 * asks the model for "exploreType"; the reply comes back through onChangedData, which fills
 * titleList, then runs initViewPager and initMagicIndicator in that order. Positions in titleList
 * and fragmentList match, so page i always shows category i and receives that category's id
 * through its view model's status call. A page is given its category only when it becomes the
 * selected page.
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
import com.torsator.peachy.databinding.FragmentExploreOriginalNovelBinding;
import com.torsator.peachy.fragment.ExploreOriginalNovelPagerFragment;
import com.torsator.peachy.http.GsonParse;
import com.torsator.peachy.model.ExploreOriginalNovelModel;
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

public class ExploreOriginalNovelViewModel extends BaseViewModel<FragmentExploreOriginalNovelBinding, ExploreOriginalNovelModel> {

    /**
     * Categories from the last "exploreType" reply. Index i gives the title shown in the strip and
     * the id sent to page i.
     */
    private List<ExploreTypeBean.CategoryOriginalBookDTO> titleList = new ArrayList<>();

    /**
     * Pages for the pager, one per category and in the same order as titleList. The pager adapter
     * and the page listener both read this list.
     */
    private List<BaseFragment> fragmentList = new ArrayList<>();

    public ExploreOriginalNovelViewModel(Application application, LifecycleOwner lifecycleOwner, FragmentModelContext context) {
        super(application, lifecycleOwner, context);
    }

    @Override
    protected ExploreOriginalNovelModel createModel(Application application) {
        return new ExploreOriginalNovelModel(application, this);
    }

    @Override
    protected void getViewData() {
        // The loading dialog stays up until onChangedData handles the "exploreType" reply.
        showLoadingDialog();
        model.exploreType();
    }

    private void initViewPager() {
        // The framework ViewPager raises a limit below 1 to 1, so the pages next to the current
        // one are still built.
        dataBinding.viewPager.setOffscreenPageLimit(0);
        ViewPagerScroller scroller = new ViewPagerScroller(context());
        int duration = 800;
        scroller.setScrollDuration(duration);
        scroller.initViewPagerScroll(dataBinding.viewPager);
        // One fresh page per category. If the list is empty, the pager gets no pages.
        for (int i = 0; i < titleList.size(); i++) {
            fragmentList.add(new ExploreOriginalNovelPagerFragment());
        }
        // The child fragment manager nests the pages inside this view model's fragment, so they
        // share its lifecycle.
        dataBinding.viewPager.setAdapter(new ViewPagerAdapter(fragment().getChildFragmentManager(), fragmentList));

        dataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The page's view model can still be null if the fragment has not been created
                // yet. In that case the selection passes without loading anything.
                ExploreOriginalNovelPagerFragment fragment = (ExploreOriginalNovelPagerFragment) fragmentList.get(position);
                if (fragment != null) {
                    ExploreOriginalNovelPagerViewModel viewModel = fragment.getViewModel();
                    if (viewModel != null) {
                        // The category id is sent as a string. For example, selecting page 2 sends
                        // the id of titleList.get(2).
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
        // With adjust mode off, titles keep their own width and the strip scrolls, instead of
        // being squeezed to fit the screen width.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The strip asks for this count, so it shows exactly as many titles as there are
                // pages.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titleList.get(index).getTitle());
                simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.black));
                simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.purple));
                // Tapping a title moves the pager, and the page listener then loads that category.
                simplePagerTitleView.setOnClickListener(v -> dataBinding.viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Null means no indicator is drawn under the selected title. Only the title
                // colours mark the selection.
                return null;
            }
        });
        dataBinding.magicIndicator.setNavigator(commonNavigator);
        // Binding makes the strip follow swipes and page changes made in code.
        ViewPagerHelper.bind(dataBinding.magicIndicator, dataBinding.viewPager);
        // onPageSelected does not fire for the initial page 0, so its category is pushed by hand
        // here; an empty category list has no page to push it to.
        ExploreOriginalNovelPagerFragment fragment = fragmentList.isEmpty() ? null : (ExploreOriginalNovelPagerFragment) fragmentList.get(0);
        if (fragment != null) {
            ExploreOriginalNovelPagerViewModel viewModel = fragment.getViewModel();
            if (viewModel != null) {
                viewModel.status(String.valueOf(titleList.get(0).getId()));
            }
        }
    }

    @Override
    public void onChangedData(String key, BaseResponseModel data) {
        // Only the "exploreType" key is handled. Replies under any other key are ignored.
        switch (key) {
            case "exploreType":
                ExploreTypeBean typeBean = GsonParse.parseJsonWithGson(data.getData(), ExploreTypeBean.class);
                titleList.clear();
                titleList.addAll(typeBean.getCategory_original_book());
                // The pages must exist before initMagicIndicator reads fragmentList.get(0).
                initViewPager();
                initMagicIndicator();
                hideLoadingDialog();
                break;
        }
    }
}
