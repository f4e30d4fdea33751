/*
 * Shows one of four explore sections inside a single frame and highlights the matching tab label.
 * getViewData builds the section fragments in a fixed order (radio, cartoon, original novel,
 * novel), then selects index 0. checkRadio styles the labels for an index and passes the currently
 * shown fragment and the new one to switchFragment. switchFragment adds a section to
 * R.id.frameLayout the first time it is chosen; after that it only hides and shows sections, so
 * each one keeps its state while hidden. The fragment field always holds the section currently
 * shown.
 */
package com.torsator.peachy.viewModel;

import android.app.Application;
import android.graphics.Color;
import android.graphics.Typeface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;

import com.torsator.peachy.R;
import com.torsator.peachy.base.BaseFragment;
import com.torsator.peachy.base.BaseResponseModel;
import com.torsator.peachy.base.BaseViewModel;
import com.torsator.peachy.base.FragmentModelContext;
import com.torsator.peachy.databinding.FragmentExploreBinding;
import com.torsator.peachy.fragment.ExploreCartoonFragment;
import com.torsator.peachy.fragment.ExploreNovelFragment;
import com.torsator.peachy.fragment.ExploreOriginalNovelFragment;
import com.torsator.peachy.fragment.ExploreRadioFragment;
import com.torsator.peachy.model.ExploreModel;

import java.util.ArrayList;
import java.util.List;

public class ExploreViewModel extends BaseViewModel<FragmentExploreBinding, ExploreModel> {

    /**
     * The section currently shown, or null before the first switch. switchFragment compares
     * against it and hides it on the next change.
     */
    private Fragment fragment;

    /**
     * Sections by tab index. The order must match the label cases in checkRadio.
     */
    private List<BaseFragment> fragments = new ArrayList<>();

    public ExploreViewModel(Application application, LifecycleOwner lifecycleOwner, FragmentModelContext context) {
        super(application, lifecycleOwner, context);
    }

    @Override
    protected ExploreModel createModel(Application application) {
        return new ExploreModel(application, this);
    }

    @Override
    protected void getViewData() {
        addFragment();
        // Index 0 shows the radio section first. Because fragment is still null, nothing is
        // hidden.
        checkRadio(0);
    }

    private void addFragment() {
        fragments.add(new ExploreRadioFragment());
        fragments.add(new ExploreCartoonFragment());
        fragments.add(new ExploreOriginalNovelFragment());
        fragments.add(new ExploreNovelFragment());
    }

    /**
     * Index 0–3 selects radio, cartoon, original novel or novel. Any other index leaves the label
     * styles unchanged.
     */
    public void checkRadio(int index) {
        switch (index) {
            case 0:
                // The selected label is set black and bold, and the other three grey and regular.
                // Every case sets all four labels, so no earlier style lingers.
                dataBinding.tvRadio.setTextColor(Color.parseColor("#000000"));
                dataBinding.tvCartoon.setTextColor(Color.parseColor("#646363"));
                dataBinding.tvOrginialNovel.setTextColor(Color.parseColor("#646363"));
                dataBinding.tvNovel.setTextColor(Color.parseColor("#646363"));
                dataBinding.tvRadio.setTypeface(Typeface.DEFAULT_BOLD);
                dataBinding.tvCartoon.setTypeface(Typeface.DEFAULT);
                dataBinding.tvOrginialNovel.setTypeface(Typeface.DEFAULT);
                dataBinding.tvNovel.setTypeface(Typeface.DEFAULT);
                break;
            case 1:
                dataBinding.tvRadio.setTextColor(Color.parseColor("#646363"));
                dataBinding.tvCartoon.setTextColor(Color.parseColor("#000000"));
                dataBinding.tvOrginialNovel.setTextColor(Color.parseColor("#646363"));
                dataBinding.tvNovel.setTextColor(Color.parseColor("#646363"));
                dataBinding.tvRadio.setTypeface(Typeface.DEFAULT);
                dataBinding.tvCartoon.setTypeface(Typeface.DEFAULT_BOLD);
                dataBinding.tvOrginialNovel.setTypeface(Typeface.DEFAULT);
                dataBinding.tvNovel.setTypeface(Typeface.DEFAULT);
                break;
            case 2:
                dataBinding.tvRadio.setTextColor(Color.parseColor("#646363"));
                dataBinding.tvCartoon.setTextColor(Color.parseColor("#646363"));
                dataBinding.tvOrginialNovel.setTextColor(Color.parseColor("#000000"));
                dataBinding.tvNovel.setTextColor(Color.parseColor("#646363"));
                dataBinding.tvRadio.setTypeface(Typeface.DEFAULT);
                dataBinding.tvCartoon.setTypeface(Typeface.DEFAULT);
                dataBinding.tvOrginialNovel.setTypeface(Typeface.DEFAULT_BOLD);
                dataBinding.tvNovel.setTypeface(Typeface.DEFAULT);
                break;
            case 3:
                dataBinding.tvRadio.setTextColor(Color.parseColor("#646363"));
                dataBinding.tvCartoon.setTextColor(Color.parseColor("#646363"));
                dataBinding.tvOrginialNovel.setTextColor(Color.parseColor("#646363"));
                dataBinding.tvNovel.setTextColor(Color.parseColor("#000000"));
                dataBinding.tvRadio.setTypeface(Typeface.DEFAULT);
                dataBinding.tvCartoon.setTypeface(Typeface.DEFAULT);
                dataBinding.tvOrginialNovel.setTypeface(Typeface.DEFAULT);
                dataBinding.tvNovel.setTypeface(Typeface.DEFAULT_BOLD);
                break;
        }
        // getFragment returns null for an index at or past the list size, so such a call only
        // restyles labels.
        Fragment f = getFragment(index);
        if (f != null) {
            switchFragment(fragment, f);
        }
    }

    private Fragment getFragment(int position) {
        // Gives null when the list is empty or the position is beyond its end. For example,
        // position 4 with four sections gives null.
        return fragments != null && fragments.size() > 0 && position < fragments.size() ? fragments.get(position) : null;
    }

    private void switchFragment(Fragment lastFragment, Fragment nextFragment) {
        // Choosing the section already shown starts no transaction.
        if (fragment != nextFragment) {
            fragment = nextFragment;
            if (null != nextFragment) {
                FragmentTransaction transaction = fragment().getChildFragmentManager().beginTransaction();
                // As primary navigation fragment, the shown section's child fragment manager
                // handles back navigation first.
                transaction.setPrimaryNavigationFragment(fragment);
                if (!nextFragment.isAdded()) {    // 判断fragment是否被添加
                    if (null != lastFragment) {
                        transaction.hide(lastFragment);  //隐藏当前Fragment
                    }
                    // add runs once per section. Later selections go through the isAdded branch
                    // and only show it.
                    transaction.add(R.id.frameLayout, nextFragment).commit(); //添加下一个显示界面
                } else {
                    if (null != lastFragment) {
                        transaction.hide(lastFragment);
                    }
                    // Hiding and showing keep the section's views and state instead of recreating
                    // them.
                    transaction.show(nextFragment).commit();
                }
            }
        }
    }

    /**
     * No model replies are handled, since this screen makes no requests.
     */
    @Override
    public void onChangedData(String key, BaseResponseModel data) {

    }
}
