/*
 * Holds one VideoView in the application context and moves it between a screen and a draggable
 * overlay window. startFloatWindow detaches it from its screen, swaps in a controller built around
 * FloatController and adds the window; stopFloatWindow takes both down again. While isShowing is
 * set, pause and reset do nothing, so the player keeps running in the window. setActClass and
 * setWatchRecord supply what a tap needs to reopen the video screen.
 */
package com.torsator.peachy.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.torsator.peachy.R;
import com.torsator.peachy.activity.MainActivity;
import com.torsator.peachy.base.BaseApplication;
import com.torsator.peachy.base.ExtraModel;
import com.torsator.peachy.greendao.bean.WatchRecord;
import com.torsator.peachy.greendao.utils.WatchRecordDaoUtils;

/**
 * The one video player of the app, shared under the tag "pip", and the floating window that keeps
 * it playing over other apps after the video screen closes. A tap on the window saves the position
 * reached into the watch record and reopens the video screen through MainActivity ("backVideo");
 * the window can be dragged, and its buttons pause/play or close it.
 */
public class PIPManager {
    /**
     * Made on the first getInstance() call; it builds views, so that call belongs on the main
     * thread.
     */
    private static PIPManager instance;
    private final Context context;
    private final VideoView videoView;
    private final WindowManager windowManager;
    /**
     * A single params object is reused for every add and drag update, so the window reappears
     * where it was last dragged.
     */
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private final FrameLayout floatView;
    private final StandardVideoController floatController;
    /**
     * Set between addView and removeView of floatView; it keeps start and stop from adding or
     * removing the window twice.
     */
    private boolean isShowing;
    /**
     * Passed to MainActivity as goClass on a tap; null until setActClass is called.
     */
    private Class<?> actClass;
    /**
     * Its progress is overwritten on a tap; while it is null, a tap still reopens the screen but
     * carries no video id.
     */
    private WatchRecord watchRecord;

    private PIPManager() {
        context = BaseApplication.getInstance();
        videoView = new VideoView(context);
        // Registering the player under "pip" lets other code fetch this same VideoView by that
        // tag.
        VideoViewManager.instance().add(videoView, "pip");
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        floatView = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.layout_open_suspension_window, null);
        floatController = new StandardVideoController(context);
        floatController.addControlComponent(new FloatController());
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // TYPE_PHONE is no longer allowed for apps from Android 8.0, hence the overlay type;
        // either one needs the draw-over-other-apps permission.
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        // NOT_FOCUSABLE sends key input and touches outside the window to what lies beneath;
        // NO_LIMITS lets the window be dragged partly off screen.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        params.format = PixelFormat.TRANSLUCENT;
        params.windowAnimations = R.style.FloatWindowAnimation;
        params.gravity = Gravity.TOP | Gravity.START;
        // Example: at density 3, 240 dp is 720 px wide and 720*9/16 = 405 px high; x sets it flush
        // with the right edge, and y starts it halfway down the screen.
        params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 240, metrics);
        params.height = params.width * 9 / 16;
        params.x = metrics.widthPixels - params.width;
        params.y = metrics.heightPixels / 2;
    }

    public static PIPManager getInstance() {
        if (instance == null) instance = new PIPManager();
        return instance;
    }

    /** Moves the player into the floating window; the closed screen's listeners stop hearing it. */
    public void startFloatWindow() {
        if (isShowing) return;
        // A view can have only one parent, so the player leaves its screen before the window takes
        // it.
        if (videoView.getParent() != null) ((ViewGroup) videoView.getParent()).removeView(videoView);
        // The closed screen's state listeners would otherwise keep getting callbacks.
        videoView.clearOnStateChangeListeners();
        videoView.setVideoController(floatController);
        floatView.addView(videoView);
        windowManager.addView(floatView, params);
        isShowing = true;
    }

    public void stopFloatWindow() {
        if (!isShowing) return;
        // The window comes down first, then the player leaves floatView, so it ends with no parent
        // and a screen can add it again.
        windowManager.removeView(floatView);
        floatView.removeView(videoView);
        isShowing = false;
    }

    public boolean isStartFloatWindow() {
        return isShowing;
    }

    /** Pauses the player unless it plays in the floating window. */
    public void pause() {
        if (!isShowing) videoView.pause();
    }

    /** Resumes the player, in the floating window too. */
    public void resume() {
        videoView.resume();
    }

    /**
     * Unless it plays in the floating window: releases the player and takes it off its screen, whose
     * listeners stop hearing it.
     */
    public void reset() {
        // Releasing here would stop the floating playback; the close button calls stopFloatWindow
        // first so that this call goes ahead.
        if (isShowing) return;
        if (videoView.getParent() != null) ((ViewGroup) videoView.getParent()).removeView(videoView);
        videoView.clearOnStateChangeListeners();
        videoView.release();
    }

    public void setActClass(Class<?> actClass) {
        this.actClass = actClass;
    }

    public void setWatchRecord(WatchRecord watchRecord) {
        this.watchRecord = watchRecord;
    }

    /** Reopens the video screen at the chapter of the watch record and the position reached here. */
    private void backToVideo() {
        ExtraModel extraModel = new ExtraModel();
        extraModel.baseAction = "backVideo";
        extraModel.goClass = actClass;
        if (watchRecord != null) {
            // The position is read while the window is still playing, so the reopened screen can
            // resume from it.
            watchRecord.setProgress(videoView.getCurrentPosition());
            new WatchRecordDaoUtils(context).update(watchRecord);
            extraModel.baseVideoId = String.valueOf(watchRecord.getId());
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_MODEL", extraModel);
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK is required because the application context is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("BUNDLE_NAME", bundle);
        context.startActivity(intent);
    }

    /** The floating window's controls (layout_float_controller): drag, tap, pause/play, close. */
    private class FloatController implements IControlComponent {
        private final View view;
        private final ImageView startPlay;
        private final View loading;
        /**
         * Movement shorter than this distance, in pixels, still counts as a tap.
         */
        private final int touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        private ControlWrapper controlWrapper;
        private float downX;
        private float downY;
        private int startX;
        private int startY;
        private boolean moved;

        @SuppressLint("ClickableViewAccessibility")
        FloatController() {
            // Inflated with floatController as parent only to get layout params; the false keeps
            // it unattached here.
            view = LayoutInflater.from(context).inflate(R.layout.layout_float_controller, floatController, false);
            startPlay = view.findViewById(R.id.start_play);
            loading = view.findViewById(R.id.loading);
            startPlay.setOnClickListener(v -> controlWrapper.togglePlay());
            view.findViewById(R.id.btn_close).setOnClickListener(v -> {
                stopFloatWindow();
                reset();
            });
            view.setOnTouchListener((v, event) -> {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getRawX();
                        downY = event.getRawY();
                        // The window position at touch-down, so each move applies the total offset
                        // from it instead of adding steps.
                        startX = params.x;
                        startY = params.y;
                        moved = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float dx = event.getRawX() - downX;
                        float dy = event.getRawY() - downY;
                        // Once past the slop, the gesture stays a drag even if the finger returns.
                        // Example: with slop 24, dx 20 and dy 18 give about 26.9, so dragging
                        // starts.
                        moved |= Math.hypot(dx, dy) > touchSlop;
                        if (moved && isShowing) {
                            params.x = startX + (int) dx;
                            params.y = startY + (int) dy;
                            windowManager.updateViewLayout(floatView, params);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // Only a gesture that never passed the slop reopens the video screen.
                        if (!moved) backToVideo();
                        break;
                }
                return true;
            });
        }

        @Override
        public void attach(ControlWrapper controlWrapper) {
            this.controlWrapper = controlWrapper;
        }

        @Override
        public View getView() {
            return view;
        }

        @Override
        public void onPlayStateChanged(int playState) {
            // BUFFERED means buffering has ended and playback goes on, so it shows the pause icon
            // as PLAYING does.
            boolean playing = playState == VideoView.STATE_PLAYING || playState == VideoView.STATE_BUFFERED;
            startPlay.setImageResource(playing ? R.mipmap.img_radio_pause : R.mipmap.img_radio_play);
            loading.setVisibility(playState == VideoView.STATE_PREPARING || playState == VideoView.STATE_BUFFERING ? View.VISIBLE : View.GONE);
        }
    }
}
