/*
 * Shows the title at the top, in full screen only; DKPlayer's title bar also has a back button
 * that leaves full screen, plus a battery indicator and a clock, none of which this stub has.
 */
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;

/**
 * Stand-in for DKPlayer's com.dueeeke.videocontroller.component.TitleView (not served here): the
 * title across the top of the picture, shown with the controls in full screen; it lends its
 * ControlWrapper to the screen (getControlWrapper, which the app calls).
 */
public class TitleView extends FrameLayout implements IControlComponent {
    private final TextView mTitle;
    private ControlWrapper mControlWrapper;
    private boolean mFullScreen;

    public TitleView(Context context) {
        super(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.WHITE);
        mTitle.setSingleLine(true);
        mTitle.setPadding(padding, padding, padding, padding);
        mTitle.setBackgroundColor(0x66000000);
        mTitle.setVisibility(GONE);
        addView(mTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public ControlWrapper getControlWrapper() {
        return mControlWrapper;
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        mTitle.setVisibility(isVisible && mFullScreen ? VISIBLE : GONE);
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        mFullScreen = playerState == VideoView.PLAYER_FULL_SCREEN;
        if (!mFullScreen) mTitle.setVisibility(GONE);
    }
}
