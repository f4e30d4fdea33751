/*
 * Builds a tabbed screen of novel categories. getViewData shows a loading dialog and asks the
 * model for the explore categories. The "exploreType" reply fills titleList with the book
 * categories, and that list drives both a ViewPager holding one ExploreNovelPagerFragment per
 * category and a scrollable MagicIndicator title strip bound to it. When a page is selected, and
 * once for the first page after setup, that page's view model receives the category's class_id so
 * it loads its own grid. titleList and fragmentList share indexes, so page i, title i and fragment
 * i all belong to the same category.
 */
package com.torsator.peachy.viewModel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.torsator.peachy.R;
import com.torsator.peachy.adapter.ViewPagerAdapter;
import com.torsator.peachy.base.BaseFragment;
import com.torsator.peachy.base.BaseResponseModel;
import com.torsator.peachy.base.BaseViewModel;
import com.torsator.peachy.base.FragmentModelContext;
import com.torsator.peachy.bean.ExploreTypeBean;
import com.torsator.peachy.databinding.FragmentExploreNovelBinding;
import com.torsator.peachy.fragment.ExploreNovelPagerFragment;
import com.torsator.peachy.http.GsonParse;
import com.torsator.peachy.model.ExploreNovelModel;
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

public class ExploreNovelViewModel extends BaseViewModel<FragmentExploreNovelBinding, ExploreNovelModel> {
    /**
     * Book categories from the "exploreType" reply, in the order they become pages and titles.
     */
    private List<ExploreTypeBean.CategoryBookDTO> titleList = new ArrayList<>();
    /**
     * Filled by initViewPager with one pager fragment per category, in the same order, so one
     * position indexes both lists.
     */
    private List<BaseFragment> fragmentList = new ArrayList<>();

    public ExploreNovelViewModel(@NonNull Application application, @NonNull LifecycleOwner lifecycleOwner, FragmentModelContext dataContext) {
        super(application, lifecycleOwner, dataContext);
    }

    @Override
    protected ExploreNovelModel createModel(@NonNull Application application) {
        return new ExploreNovelModel(application, this);
    }

    @Override
    protected void getViewData() {
        // The dialog stays up until onChangedData handles the "exploreType" reply and hides it.
        showLoadingDialog();
        model.exploreType();
    }


    private void initViewPager() {
        // ViewPager raises limits below 1 to 1, so the pages on either side of the current one are
        // still created.
        dataBinding.viewPager.setOffscreenPageLimit(0);
        // Swaps in a custom scroller with a duration of 800 for page-change animations, including
        // those started by tapping a title.
        ViewPagerScroller scroller = new ViewPagerScroller(context());
        scroller.setScrollDuration(800);
        scroller.initViewPagerScroll(dataBinding.viewPager);
        // Adds exactly one fragment per category, which keeps fragmentList.get(i) paired with
        // titleList.get(i).
        for (int j = 0; j < titleList.size(); j++) {
            fragmentList.add(new ExploreNovelPagerFragment());
        }
        // The child fragment manager is used because the pages are nested inside this view model's
        // fragment.
        dataBinding.viewPager.setAdapter(new ViewPagerAdapter(fragment().getChildFragmentManager(), fragmentList));
        dataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The cast holds because initViewPager adds only ExploreNovelPagerFragment
                // instances.
                ExploreNovelPagerFragment fragment = (ExploreNovelPagerFragment) fragmentList.get(position);
                if (fragment != null) {
                    // If the page's view model is null, this selection triggers no load.
                    final ExploreNovelPagerViewModel viewModel = fragment.getViewModel();
                    if (viewModel != null) {
                        // Novel categories pass their class_id string as it is. The cartoon screen
                        // converts a numeric id instead.
                        viewModel.status(titleList.get(position).getClass_id());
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
        // With adjust mode off, titles keep their natural width and the strip scrolls instead of
        // stretching them to fill.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // An empty list gives zero titles, which matches zero pages.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // This title view blends its text between the normal and selected colours as the
                // pager scrolls.
                SimplePagerTitleView title = new ColorTransitionPagerTitleView(context);
                title.setText(titleList.get(index).getName());
                title.setNormalColor(context.getResources().getColor(R.color.black));
                title.setSelectedColor(context.getResources().getColor(R.color.purple));
                // Tapping a title moves the pager, and a change of page fires onPageSelected,
                // which loads the category.
                title.setOnClickListener(view -> dataBinding.viewPager.setCurrentItem(index));

                return title;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no underline, so only the text colour shows the current
                // tab.
                return null;
            }
        });
        dataBinding.magicIndicator.setNavigator(commonNavigator);
        // The binding keeps the strip's selection and scroll position in step with the pager.
        ViewPagerHelper.bind(dataBinding.magicIndicator, dataBinding.viewPager);

        // load the first tab, since onPageSelected is not fired for the initial page
        ExploreNovelPagerFragment fragment = fragmentList.isEmpty() ? null : (ExploreNovelPagerFragment) fragmentList.get(0);
        // If there are no categories, fragment is null and nothing is loaded.
        if (fragment != null) {
            final ExploreNovelPagerViewModel viewModel = fragment.getViewModel();
            if (viewModel != null) {
                // Index 0 exists here because initViewPager added one fragment per title.
                viewModel.status(titleList.get(0).getClass_id());
            }
        }
    }


    @Override
    public void onChangedData(@NonNull String key, BaseResponseModel model) {
        // Only the "exploreType" key is handled. Any other key is ignored.
        switch (key) {
            case "exploreType":
                final ExploreTypeBean bean = GsonParse.parseJsonWithGson(model.getData(), ExploreTypeBean.class);
                titleList.clear();
                // Only the book category list is used from the reply.
                titleList.addAll(bean.getCategory_book());

                // The order matters: initViewPager fills fragmentList before initMagicIndicator
                // reads fragmentList.get(0) to load the first tab.
                initViewPager();
                initMagicIndicator();
                hideLoadingDialog();
                break;
        }
    }

}
