/*
 * Shows search results in a three-column grid and opens a detail screen for the tapped item. The
 * screen depends on postion: 0 opens RadioDetailActivity, 1 opens CartoonDetailActivity, 2 opens
 * OriginalNovelDetailActivity, and any other value does nothing. postion is kept in the arguments
 * so it survives recreation, and onCreateView reads it back before initView builds the list.
 * updateData replaces the adapter's list, so it must be called after onCreateView has created the
 * adapter.
 */
package com.torsator.peachy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.gson.Gson;
import com.torsator.peachy.R;
import com.torsator.peachy.activity.CartoonDetailActivity;
import com.torsator.peachy.activity.OriginalNovelDetailActivity;
import com.torsator.peachy.activity.RadioDetailActivity;
import com.torsator.peachy.adapter.ExploreCartoonListAdapter;
import com.torsator.peachy.base.ExtraModel;
import com.torsator.peachy.bean.ExploreCartoonListBean;
import com.torsator.peachy.utils.Utils;
import com.torsator.peachy.view.SpaceItemDecoration;

import java.util.List;

public class SearchResultFragment extends Fragment {

    RecyclerView rv = null;
    private int postion = 0;

    /**
     * When the framework recreates the fragment it uses this constructor; postion then comes back
     * from the arguments.
     */
    public SearchResultFragment() {
    }

    /**
     * Copies postion into the arguments under the key "postion", which onCreateView reads back.
     */
    public SearchResultFragment(int postion) {
        this.postion = postion;
        Bundle arguments = new Bundle();
        arguments.putInt("postion", postion);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) postion = getArguments().getInt("postion");
        View view = inflater.inflate(R.layout.fragment_search_result, null, false);
        initView(view);
        return view;

    }

    private ExploreCartoonListAdapter exploreRadioListAdapter;


    public void updateData(List<ExploreCartoonListBean> data) {
        Log.d(":", "updateData: " + new Gson().toJson(data));
        exploreRadioListAdapter.setList(data);
    }

    private void initView(View view) {

        rv = view.findViewById(R.id.rv);
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) rv.getItemAnimator();
        // Turns off change animations, so items updated in place are redrawn without a cross-fade.
        itemAnimator.setSupportsChangeAnimations(false);
        rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        int screentWidth =
                getContext().getResources().getDisplayMetrics().widthPixels;
        // This is the space left in a row after 20dp margins on both sides and three 100dp items,
        // divided by three. If dp2px gives 60 and 300, a 1080-pixel screen yields (1080 - 120 -
        // 900) / 3 = 20.
        int spaceWidth =
                (screentWidth - Utils.dp2px(getContext(), 20) * 2  - Utils.dp2px(getContext(), 100) * 3) / 3;
        // Half of that gap, the column count 3 (matching the grid's span count) and a 10dp value
        // are passed to SpaceItemDecoration.
        rv.addItemDecoration(new SpaceItemDecoration(spaceWidth / 2, 3, Utils.dp2px(getContext(), 10)));

        exploreRadioListAdapter = new ExploreCartoonListAdapter(R.layout.item_explore_cartoon_list);

        rv.setAdapter(exploreRadioListAdapter);
        exploreRadioListAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // The item id is written into the ExtraModel field that matches postion before the
            // matching activity starts.
            ExploreCartoonListBean bean = (ExploreCartoonListBean) adapter.getData().get(position);
            ExtraModel model = new ExtraModel<>();
            switch (postion) {
                case 0:
                    model.baseVideoId = String.valueOf(bean.getId());
                    startActivity(RadioDetailActivity.class, model);
                    break;
                case 1:
                    model.baseCartoonId = String.valueOf(bean.getId());
                    startActivity(CartoonDetailActivity.class, model);
                    break;

                case 2:
                    model.baseNovelId = String.valueOf(bean.getId());
                    startActivity(OriginalNovelDetailActivity.class, model);
                    break;
            }
        });
    }

    public void startActivity(Class<?> cls, ExtraModel extraModel) {
        Bundle bundle = new Bundle();
        // The detail activity must read the bundle stored under BUNDLE_NAME and then take the
        // model from its EXTRA_MODEL entry.
        bundle.putSerializable("EXTRA_MODEL", extraModel);
        Intent intent = new Intent();
        intent.setClass(getContext(), cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("BUNDLE_NAME", bundle);
        getContext().startActivity(intent);
    }

}
