/*
 * Routes taps, double taps and sideways slides to the player, and passes play state, player state
 * and per-second progress on to each component it holds. Unlike DKPlayer's controller, a vertical
 * slide here changes neither brightness nor volume.
 */
package com.dueeeke.videocontroller;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.dueeeke.videocontroller.component.GestureView;
import com.dueeeke.videocontroller.component.TitleView;
import com.dueeeke.videocontroller.component.VodControlView;
import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for DKPlayer's com.dueeeke.videocontroller.StandardVideoController (not served here):
 * the layer over the picture that holds the control components and hands them the play state, the
 * player state and, each second while playing, the progress. A tap shows the controls for four
 * seconds, a double tap pauses or plays (unless doubleClick(false)), a sideways slide seeks.
 */
public class StandardVideoController extends FrameLayout {
    private static final int FADE_OUT_MS = 4000;
    private final List<IControlComponent> mComponents = new ArrayList<>();
    private final GestureDetector mGestureDetector;
    private ControlWrapper mControlWrapper;
    private boolean mDoubleTapTogglePlay = true;
    private boolean mShowing;
    private boolean mSliding;
    private long mSlideStart;
    private int mSlidePosition;
    private final Runnable mFadeOut = this::hide;
    private final Runnable mShowProgress = new Runnable() {
        @Override
        public void run() {
            if (mControlWrapper == null) return;
            int duration = (int) mControlWrapper.getDuration();
            int position = (int) mControlWrapper.getCurrentPosition();
            for (IControlComponent component : mComponents) component.setProgress(duration, position);
            postDelayed(this, 1000);
        }
    };

    public StandardVideoController(Context context) {
        super(context);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mShowing) hide(); else show();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mDoubleTapTogglePlay && mControlWrapper != null) mControlWrapper.togglePlay();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (mControlWrapper == null || mControlWrapper.getDuration() <= 0 || e1 == null) return false;
                float deltaX = e2.getX() - e1.getX();
                if (!mSliding) {
                    if (Math.abs(deltaX) <= Math.abs(e2.getY() - e1.getY())) return false;
                    mSliding = true;
                    mSlideStart = mControlWrapper.getCurrentPosition();
                }
                // a slide across the whole width moves two minutes
                long duration = mControlWrapper.getDuration();
                mSlidePosition = (int) Math.max(0, Math.min(duration, mSlideStart + deltaX / getWidth() * 120000));
                for (IControlComponent component : mComponents) {
                    if (component instanceof GestureView) ((GestureView) component).onPositionChange(mSlidePosition, (int) duration);
                }
                return true;
            }
        });
    }

    public void addControlComponent(IControlComponent... components) {
        for (IControlComponent component : components) {
            mComponents.add(component);
            View view = component.getView();
            if (view != null) addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (mControlWrapper != null) component.attach(mControlWrapper);
        }
    }

    /** Adds the standard components not added yet: title, seek bar (not for a live stream), gestures. */
    public void addDefaultControlComponent(String title, boolean isLive) {
        if (!has(TitleView.class)) {
            TitleView titleView = new TitleView(getContext());
            titleView.setTitle(title);
            addControlComponent(titleView);
        }
        if (!isLive && !has(VodControlView.class)) addControlComponent(new VodControlView(getContext()));
        if (!has(GestureView.class)) addControlComponent(new GestureView(getContext()));
    }

    private boolean has(Class<?> kind) {
        for (IControlComponent component : mComponents) {
            if (kind.isInstance(component)) return true;
        }
        return false;
    }

    /** Called by VideoView.setVideoController; null when the player takes another controller. */
    public void setMediaPlayer(VideoView player) {
        removeCallbacks(mShowProgress);
        if (player == null) {
            mControlWrapper = null;
            return;
        }
        mControlWrapper = new ControlWrapper(player, this);
        for (IControlComponent component : mComponents) component.attach(mControlWrapper);
        setPlayerState(player.getCurrentPlayerState());
        setPlayState(player.getCurrentPlayState());
    }

    /** Enables or disables pause/play on a double tap. */
    public void doubleClick(boolean enabled) {
        mDoubleTapTogglePlay = enabled;
    }

    public void setPlayState(int playState) {
        for (IControlComponent component : mComponents) component.onPlayStateChanged(playState);
        removeCallbacks(mShowProgress);
        if (playState == VideoView.STATE_PLAYING || playState == VideoView.STATE_BUFFERED) {
            post(mShowProgress);
        } else if (playState == VideoView.STATE_IDLE) {
            hide();
        }
    }

    public void setPlayerState(int playerState) {
        for (IControlComponent component : mComponents) component.onPlayerStateChanged(playerState);
    }

    public void show() {
        mShowing = true;
        for (IControlComponent component : mComponents) component.onVisibilityChanged(true);
        removeCallbacks(mFadeOut);
        postDelayed(mFadeOut, FADE_OUT_MS);
    }

    public void hide() {
        mShowing = false;
        removeCallbacks(mFadeOut);
        for (IControlComponent component : mComponents) component.onVisibilityChanged(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = mGestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (mSliding && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            mSliding = false;
            if (mControlWrapper != null) mControlWrapper.seekTo(mSlidePosition);
            for (IControlComponent component : mComponents) {
                if (component instanceof GestureView) ((GestureView) component).onStopSlide();
            }
        }
        return handled || super.onTouchEvent(event);
    }
}
