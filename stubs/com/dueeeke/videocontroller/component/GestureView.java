package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dueeeke.videoplayer.controller.IControlComponent;

/**
 * Stand-in for DKPlayer's com.dueeeke.videocontroller.component.GestureView (not served here): while
 * a sideways slide over the picture seeks (StandardVideoController), it shows the position the
 * slide has reached over the length, in the middle of the picture.
 */
public class GestureView extends FrameLayout implements IControlComponent {
    private final TextView mPosition;

    public GestureView(Context context) {
        super(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        mPosition = new TextView(context);
        mPosition.setTextColor(Color.WHITE);
        mPosition.setBackgroundColor(0x99000000);
        mPosition.setPadding(padding, padding, padding, padding);
        mPosition.setVisibility(GONE);
        addView(mPosition, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void onPositionChange(int slidePosition, int duration) {
        mPosition.setText(VodControlView.stringForTime(slidePosition) + " / " + VodControlView.stringForTime(duration));
        mPosition.setVisibility(VISIBLE);
    }

    public void onStopSlide() {
        mPosition.setVisibility(GONE);
    }

    @Override
    public View getView() {
        return this;
    }
}
