/*
 * Gives every item a right and bottom offset taken from the two pixel amounts fixed at
 * construction.
 */
package com.torsator.peachy.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gap after every item but the last: horizontalSpace to its right, verticalSpace below it.
 */
public class RecyclerViewDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpace;
    private final int verticalSpace;

    public RecyclerViewDecoration(int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With 5 items, positions 0 to 3 pass the test against 4 and get the gap, while position 4
        // leaves outRect as it was passed in.
        if (parent.getChildAdapterPosition(view) < state.getItemCount() - 1) {
            outRect.set(0, 0, horizontalSpace, verticalSpace);
        }
    }
}
