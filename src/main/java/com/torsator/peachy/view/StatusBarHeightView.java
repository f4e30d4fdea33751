package com.torsator.peachy.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.torsator.peachy.R;

/**
 * Room for the status bar under a see-through status bar: with use_type 0 it pads its top by the
 * status bar's height, with use_type 1 it takes that height as its own.
 */
public class StatusBarHeightView extends LinearLayout {
    private final int useType;
    private final int statusBarHeight;

    public StatusBarHeightView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.StatusBarHeightView);
        useType = array.getInt(R.styleable.StatusBarHeightView_use_type, 0);
        array.recycle();
        // The height comes from the platform's own dimen. If that resource is not found, the
        // height is 0 and neither mode adds room.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        if (useType == 0) {
            // This adds to any top padding set in the layout, and it does so once, at
            // construction.
            setPadding(getPaddingLeft(), getPaddingTop() + statusBarHeight, getPaddingRight(), getPaddingBottom());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (useType == 1) {
            // EXACTLY overrides the parent's height spec, so a layout height set on this view has
            // no effect in mode 1.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(statusBarHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
