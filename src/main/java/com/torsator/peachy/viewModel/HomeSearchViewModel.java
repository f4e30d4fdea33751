/*
 * Runs a search screen with three result pages shown as tabs. When the keyboard's search action
 * fires with non-blank text, the model runs the query. The reply tagged "search" is parsed and its
 * three parts are handed to the three result fragments. checkRadio restyles the three tab labels
 * and shows the matching fragment inside one container, hiding the one shown before. The fragment
 * field holds whichever page is visible, and every switch reads and updates it.
 */
package com.torsator.peachy.viewModel;

import android.app.Application;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;

import com.torsator.peachy.R;
import com.torsator.peachy.base.BaseResponseModel;
import com.torsator.peachy.base.BaseViewModel;
import com.torsator.peachy.base.ModelContext;
import com.torsator.peachy.bean.SearchResultBean;
import com.torsator.peachy.databinding.ActivityHomeSearchBinding;
import com.torsator.peachy.fragment.SearchResultFragment;
import com.torsator.peachy.http.GsonParse;
import com.torsator.peachy.model.HomeSearchModel;

import java.util.ArrayList;
import java.util.List;

public class HomeSearchViewModel extends BaseViewModel<ActivityHomeSearchBinding, HomeSearchModel> {

    /**
     * Positions 0, 1 and 2 match the tab indexes in checkRadio, and onChangedData fills them in
     * that same order.
     */
    private List<SearchResultFragment> fragments = new ArrayList<>();
    /**
     * Page currently shown. It stays null until the first switch, so that switch has nothing to
     * hide.
     */
    private Fragment fragment;


    public HomeSearchViewModel(Application application, LifecycleOwner owner, ModelContext modelContext) {
        super(application, owner, modelContext);
    }

    @Override
    protected HomeSearchModel createModel(Application application) {
        return new HomeSearchModel(application,this);
    }

    @Override
    protected void getViewData() {
        // Must run before any checkRadio call; with an empty list getFragment returns null and no
        // page would ever be added.
        addFragment();
        onListener();
        // add every page once, ending on the first one
        checkRadio(2);
        checkRadio(1);
        checkRadio(0);
        dataBinding.etContent.requestFocus();
    }

    private void addFragment() {
        fragments.add(new SearchResultFragment(0));
        fragments.add(new SearchResultFragment(1));
        fragments.add(new SearchResultFragment(2));
    }

    public void checkRadio(int index) {
        switch (index) {
            case 0:
                //视频
                dataBinding.tvRadio.setTextColor(Color.parseColor("#000000"));
                dataBinding.tvCartoon.setTextColor(Color.parseColor("#646363"));
                dataBinding.tvOrginialNovel.setTextColor(Color.parseColor("#646363"));
                dataBinding.tvRadio.setTypeface(Typeface.DEFAULT_BOLD);
                dataBinding.tvCartoon.setTypeface(Typeface.DEFAULT);
                dataBinding.tvOrginialNovel.setTypeface(Typeface.DEFAULT);
                break;
            case 1:
                // 动漫
                dataBinding.tvRadio.setTextColor(Color.parseColor("#646363"));
                dataBinding.tvCartoon.setTextColor(Color.parseColor("#000000"));
                dataBinding.tvOrginialNovel.setTextColor(Color.parseColor("#646363"));
                dataBinding.tvRadio.setTypeface(Typeface.DEFAULT);
                dataBinding.tvCartoon.setTypeface(Typeface.DEFAULT_BOLD);
                dataBinding.tvOrginialNovel.setTypeface(Typeface.DEFAULT);
                break;
            case 2:
                // 原创小说
                dataBinding.tvRadio.setTextColor(Color.parseColor("#646363"));
                dataBinding.tvCartoon.setTextColor(Color.parseColor("#646363"));
                dataBinding.tvOrginialNovel.setTextColor(Color.parseColor("#000000"));
                dataBinding.tvRadio.setTypeface(Typeface.DEFAULT);
                dataBinding.tvCartoon.setTypeface(Typeface.DEFAULT);
                dataBinding.tvOrginialNovel.setTypeface(Typeface.DEFAULT_BOLD);
                break;
        }
        // For an index of 3 or more, no label changes and getFragment returns null, so the visible
        // page stays as it is.
        Fragment f = getFragment(index);
        if (f != null) {
            switchFragment(fragment, f);
        }
    }

    private Fragment getFragment(int index) {
        if (fragments != null && fragments.size() > 0 && index < fragments.size()) {
            return fragments.get(index);
        }
        return null;
    }

    private void switchFragment(Fragment from, Fragment to) {
        // Picking the tab already shown does nothing, so no empty transaction is committed.
        if (fragment != to) {
            fragment = to;
            if (to != null) {
                FragmentTransaction transaction = context().getSupportFragmentManager().beginTransaction();
                transaction.setPrimaryNavigationFragment(fragment);
                // A page is added to the container only the first time. Later switches hide and
                // show the existing instances, so each keeps its data. After getViewData, calls
                // for 2, 1 and 0 have added all three pages, with only page 0 visible.
                if (!to.isAdded()) {
                    if (from != null) transaction.hide(from);
                    transaction.add(R.id.frameLayout, to).commit();
                } else {
                    if (from != null) transaction.hide(from);
                    transaction.show(to).commit();
                }
            }
        }
    }


    private void onListener() {
        dataBinding.etContent.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is consumed; returning false for other actions leaves them to
            // the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
    }

    private void search() {
        String key = dataBinding.etContent.getText().toString();
        // Input of only spaces counts as empty and shows a prompt instead of querying.
        if (key == null || key.trim().isEmpty()) {
            toast(context().getResources().getString(R.string.please_enter_your_content));
            return;
        }
        // The result comes back later through onChangedData under the tag "search".
        model.search(key);
    }

    public void finish() {
        context().finish();
    }

    @Override
    public void onChangedData(String tag, BaseResponseModel model) {
        // Replies under any other tag are ignored.
        if (tag.equals("search")){
            SearchResultBean bean = GsonParse.parseJsonWithGson(model.getData(),SearchResultBean.class);
            // Each part of the parsed result goes to the page at the same index as its tab.
            fragments.get(0).updateData(bean.getVideo());
            fragments.get(1).updateData(bean.getCartoon());
            fragments.get(2).updateData(bean.getOriginalBook());
        }
    }
}
