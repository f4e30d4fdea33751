package com.torsator.peachy.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid spacing: space on each side of every cell, and topSpace above every row but the first.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int spanCount;
    private final int topSpace;

    public SpaceItemDecoration(int space, int spanCount, int topSpace) {
        this.space = space;
        this.spanCount = spanCount;
        this.topSpace = topSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With one span per item, positions below spanCount form the first row. For example, with
        // spanCount 3, items 0–2 get no top space and item 3 onward gets topSpace.
        int top = parent.getChildAdapterPosition(view) >= spanCount ? topSpace : 0;
        // Every cell gets space on both sides and no bottom offset.
        outRect.set(space, top, space, 0);
    }
}
