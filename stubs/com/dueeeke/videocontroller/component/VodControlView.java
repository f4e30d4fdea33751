/*
 * Drives a bottom bar and a thin progress line from the controller's callbacks and its own seek
 * bar; DKPlayer's bar also has a play/pause button, which this stub lacks.
 */
package com.dueeeke.videocontroller.component;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;

import java.util.Locale;

/**
 * Stand-in for DKPlayer's com.dueeeke.videocontroller.component.VodControlView (not served here), in
 * the form the app calls it: a bottom bar (time, seek bar, total time, full-screen button) shown
 * with the controls, a thin progress line while they are hidden (showBottomProgress), and an
 * OnListener that gets the same progress for a seek bar and times of the screen's own. Progress
 * goes out in percent (0-100, a SeekBar's default max); the SeekBar callbacks, also fed by the
 * screen's own seek bar, seek the player on release.
 */
public class VodControlView extends FrameLayout implements IControlComponent, SeekBar.OnSeekBarChangeListener {

    public interface OnListener {
        void setProgress(int progress);

        void setSecondaryProgress(int secondaryProgress);

        void currTime(String currTime);

        void totalTime(String totalTime);
    }

    /** Told when the player is touched. */
    public interface OnTouchListener {
        void onTouch();
    }

    private final LinearLayout mBottomContainer;
    private final TextView mCurrTime;
    private final TextView mTotalTime;
    private final SeekBar mVideoProgress;
    private final ProgressBar mBottomProgress;
    private ControlWrapper mControlWrapper;
    private OnListener mOnListener;
    private OnTouchListener mOnTouchListener;
    private boolean mShowBottomProgress = true;
    private boolean mIsDragging;

    public VodControlView(Context context) {
        super(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        mBottomContainer = new LinearLayout(context);
        mBottomContainer.setGravity(Gravity.CENTER_VERTICAL);
        mBottomContainer.setPadding(padding, padding, padding, padding);
        mBottomContainer.setBackgroundColor(0x66000000);
        mBottomContainer.setVisibility(GONE);
        mCurrTime = timeView(context);
        mVideoProgress = new SeekBar(context);
        mVideoProgress.setOnSeekBarChangeListener(this);
        mTotalTime = timeView(context);
        ImageView fullScreen = new ImageView(context);
        fullScreen.setImageResource(android.R.drawable.ic_menu_zoom);
        fullScreen.setOnClickListener(v -> toggleFullScreen());
        mBottomContainer.addView(mCurrTime);
        mBottomContainer.addView(mVideoProgress, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mBottomContainer.addView(mTotalTime);
        mBottomContainer.addView(fullScreen);
        addView(mBottomContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mBottomProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        addView(mBottomProgress, new LayoutParams(LayoutParams.MATCH_PARENT, padding / 4, Gravity.BOTTOM));
    }

    private static TextView timeView(Context context) {
        TextView textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setText(stringForTime(0));
        return textView;
    }

    public void setOnClickLitener(OnListener onListener) {
        mOnListener = onListener;
    }

    public void setOnTouchListener(OnTouchListener onTouchListener) {
        mOnTouchListener = onTouchListener;
    }

    public void showBottomProgress(boolean isShow) {
        mShowBottomProgress = isShow;
        mBottomProgress.setVisibility(isShow && mBottomContainer.getVisibility() != VISIBLE ? VISIBLE : GONE);
    }

    /** Full screen in landscape, or back to the screen in portrait. */
    public void toggleFullScreen() {
        Activity activity = VideoView.scanForActivity(getContext());
        if (mControlWrapper.isFullScreen) {
            if (activity != null) activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mControlWrapper.stopFullScreen();
        } else {
            if (activity != null) activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            mControlWrapper.startFullScreen();
        }
        mControlWrapper.isFullScreen = !mControlWrapper.isFullScreen;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && mOnTouchListener != null) mOnTouchListener.onTouch();
        return super.dispatchTouchEvent(ev);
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
        mBottomContainer.setVisibility(isVisible ? VISIBLE : GONE);
        mBottomProgress.setVisibility(!isVisible && mShowBottomProgress ? VISIBLE : GONE);
    }

    /**
     * DKPlayer's bar also hides itself while preparing, on error and on completion, and switches
     * its play button to match the state; this stub only resets the progress to zero when the
     * player goes idle.
     */
    @Override
    public void onPlayStateChanged(int playState) {
        if (playState == VideoView.STATE_IDLE) setProgress(0, 0);
    }

    @Override
    public void setProgress(int duration, int position) {
        if (mIsDragging) return;
        int progress = duration > 0 ? (int) (position * 100L / duration) : 0;
        int buffered = mControlWrapper != null ? mControlWrapper.getBufferedPercentage() : 0;
        mVideoProgress.setProgress(progress);
        mVideoProgress.setSecondaryProgress(buffered);
        mBottomProgress.setProgress(progress);
        mBottomProgress.setSecondaryProgress(buffered);
        mCurrTime.setText(stringForTime(position));
        mTotalTime.setText(stringForTime(duration));
        if (mOnListener != null) {
            mOnListener.setProgress(progress);
            mOnListener.setSecondaryProgress(buffered);
            mOnListener.currTime(stringForTime(position));
            mOnListener.totalTime(stringForTime(duration));
        }
    }

    private long positionOf(SeekBar seekBar) {
        return mControlWrapper.getDuration() * seekBar.getProgress() / Math.max(1, seekBar.getMax());
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser || mControlWrapper == null) return;
        String time = stringForTime((int) positionOf(seekBar));
        mCurrTime.setText(time);
        if (mOnListener != null) mOnListener.currTime(time);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mIsDragging = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mIsDragging = false;
        if (mControlWrapper != null) mControlWrapper.seekTo(positionOf(seekBar));
    }

    /** "mm:ss", or "h:mm:ss" from an hour on. */
    static String stringForTime(int timeMs) {
        int totalSeconds = timeMs / 1000;
        int hours = totalSeconds / 3600;
        if (hours > 0) return String.format(Locale.US, "%d:%02d:%02d", hours, totalSeconds / 60 % 60, totalSeconds % 60);
        return String.format(Locale.US, "%02d:%02d", totalSeconds / 60 % 60, totalSeconds % 60);
    }
}
