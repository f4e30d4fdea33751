/*
 * Plays one URL through android.media.MediaPlayer on a TextureView inside a black container;
 * setVideoController lays the controller over that container, and full screen moves the container
 * between this view and the activity's decor view. start() opens the URL from idle or error
 * through startPlay, whose prepared callback seeks to any pending skip position, starts, and
 * reports playing; from any other state it resumes. Every play-state and player-state change goes
 * through setPlayState or setPlayerState. These store the state, keep the screen on while playing
 * or buffering, and pass the state to the controller. They then pass it to a copy of the listener
 * list, so a listener may add or remove listeners while it is being told. Position, duration and
 * seeking reach the MediaPlayer only while isInPlaybackState holds. The surface goes to whichever
 * MediaPlayer exists when the texture becomes available, or when startPlay builds one, so either
 * order works.
 */
package com.dueeeke.videoplayer.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dueeeke.videocontroller.StandardVideoController;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for DKPlayer's com.dueeeke.videoplayer.player.VideoView (not served here): a plain
 * player on android.media.MediaPlayer, drawn on a TextureView, with DKPlayer's state numbers.
 * It holds the URL, the play state, the player state (normal / full screen), the position to start
 * at and the state listeners, and hands every state to its controller and to the listeners.
 */
public class VideoView extends FrameLayout implements TextureView.SurfaceTextureListener {
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;
    public static final int STATE_BUFFERING = 6;
    public static final int STATE_BUFFERED = 7;
    public static final int PLAYER_NORMAL = 10;
    public static final int PLAYER_FULL_SCREEN = 11;

    public interface OnStateChangeListener {
        void onPlayerStateChanged(int playerState);

        void onPlayStateChanged(int playState);
    }

    private final FrameLayout mPlayerContainer;
    private final TextureView mTextureView;
    private final List<OnStateChangeListener> mListeners = new ArrayList<>();
    private MediaPlayer mMediaPlayer;
    private Surface mSurface;
    private StandardVideoController mController;
    private String mUrl;
    private int mPlayState = STATE_IDLE;
    private int mPlayerState = PLAYER_NORMAL;
    private long mSkipPosition;
    private int mBufferedPercentage;

    public VideoView(Context context) {
        super(context);
        mPlayerContainer = new FrameLayout(context);
        mPlayerContainer.setBackgroundColor(0xFF000000);
        mTextureView = new TextureView(context);
        mTextureView.setSurfaceTextureListener(this);
        mTextureView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> fitVideo());
        mPlayerContainer.addView(mTextureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        addView(mPlayerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    /** From idle or error: opens the URL and plays it once prepared; from paused: plays on. */
    public void start() {
        if (mPlayState == STATE_IDLE || mPlayState == STATE_ERROR) {
            startPlay();
        } else {
            resume();
        }
    }

    private void startPlay() {
        if (mUrl == null) return;
        if (mMediaPlayer != null) mMediaPlayer.release();
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setOnPreparedListener(mp -> {
            setPlayState(STATE_PREPARED);
            if (mSkipPosition > 0) mp.seekTo((int) mSkipPosition);
            mSkipPosition = 0;
            mp.start();
            setPlayState(STATE_PLAYING);
        });
        mMediaPlayer.setOnCompletionListener(mp -> setPlayState(STATE_PLAYBACK_COMPLETED));
        mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
            setPlayState(STATE_ERROR);
            return true;
        });
        mMediaPlayer.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) setPlayState(STATE_BUFFERING);
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) setPlayState(STATE_BUFFERED);
            return true;
        });
        mMediaPlayer.setOnBufferingUpdateListener((mp, percent) -> mBufferedPercentage = percent);
        mMediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> fitVideo());
        if (mSurface != null) mMediaPlayer.setSurface(mSurface);
        setPlayState(STATE_PREPARING);
        try {
            mMediaPlayer.setDataSource(mUrl);
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            setPlayState(STATE_ERROR);
        }
    }

    /** Plays on when paused (or prepared, buffering); nothing in the other states. */
    public void resume() {
        if (isInPlaybackState() && !mMediaPlayer.isPlaying()) {
            mMediaPlayer.start();
            setPlayState(STATE_PLAYING);
        }
    }

    public void pause() {
        if (isPlaying()) {
            mMediaPlayer.pause();
            setPlayState(STATE_PAUSED);
        }
    }

    /** Frees the media player and goes back to idle with no start position. */
    public void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mSkipPosition = 0;
        mBufferedPercentage = 0;
        if (mPlayState != STATE_IDLE) setPlayState(STATE_IDLE);
    }

    /** Opens the URL again, from its start or from the position reached. */
    public void replay(boolean resetPosition) {
        long position = resetPosition ? 0 : getCurrentPosition();
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mSkipPosition = position;
        startPlay();
    }

    /** Position (ms) the next preparation starts at. */
    public void skipPositionWhenPlay(int position) {
        mSkipPosition = position;
    }

    public void seekTo(long position) {
        if (isInPlaybackState()) mMediaPlayer.seekTo((int) position);
    }

    /** Position in ms while the media is open (prepared, playing, paused, buffering), else 0. */
    public long getCurrentPosition() {
        return isInPlaybackState() ? mMediaPlayer.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return isInPlaybackState() ? mMediaPlayer.getDuration() : 0;
    }

    public int getBufferedPercentage() {
        return mBufferedPercentage;
    }

    public boolean isPlaying() {
        return isInPlaybackState() && mMediaPlayer.isPlaying();
    }

    private boolean isInPlaybackState() {
        return mMediaPlayer != null && mPlayState != STATE_ERROR && mPlayState != STATE_IDLE
                && mPlayState != STATE_PREPARING && mPlayState != STATE_PLAYBACK_COMPLETED;
    }

    public int getCurrentPlayState() {
        return mPlayState;
    }

    public int getCurrentPlayerState() {
        return mPlayerState;
    }

    public void addOnStateChangeListener(OnStateChangeListener listener) {
        mListeners.add(listener);
    }

    public void clearOnStateChangeListeners() {
        mListeners.clear();
    }

    /** Puts the controller over the picture; the one before it stops hearing this player. */
    public void setVideoController(StandardVideoController controller) {
        if (mController != null) {
            mPlayerContainer.removeView(mController);
            mController.setMediaPlayer(null);
        }
        mController = controller;
        if (controller != null) {
            if (controller.getParent() != null) ((ViewGroup) controller.getParent()).removeView(controller);
            mPlayerContainer.addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            controller.setMediaPlayer(this);
        }
    }

    private void setPlayState(int playState) {
        mPlayState = playState;
        mPlayerContainer.setKeepScreenOn(playState == STATE_PLAYING || playState == STATE_BUFFERING || playState == STATE_BUFFERED);
        if (mController != null) mController.setPlayState(playState);
        for (OnStateChangeListener listener : new ArrayList<>(mListeners)) listener.onPlayStateChanged(playState);
    }

    private void setPlayerState(int playerState) {
        mPlayerState = playerState;
        if (mController != null) mController.setPlayerState(playerState);
        for (OnStateChangeListener listener : new ArrayList<>(mListeners)) listener.onPlayerStateChanged(playerState);
    }

    public boolean isFullScreen() {
        return mPlayerState == PLAYER_FULL_SCREEN;
    }

    /** Moves the picture with its controller onto the whole window of the controller's activity. */
    public void startFullScreen() {
        Activity activity = scanForActivity(mController != null ? mController.getContext() : getContext());
        if (isFullScreen() || activity == null) return;
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        removeView(mPlayerContainer);
        decorView.addView(mPlayerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setPlayerState(PLAYER_FULL_SCREEN);
    }

    public void stopFullScreen() {
        if (!isFullScreen()) return;
        ViewGroup decorView = (ViewGroup) mPlayerContainer.getParent();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        decorView.removeView(mPlayerContainer);
        addView(mPlayerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setPlayerState(PLAYER_NORMAL);
    }

    public static Activity scanForActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Scales the picture to fit the view with the video's own aspect ratio. */
    private void fitVideo() {
        int width = mTextureView.getWidth();
        int height = mTextureView.getHeight();
        if (mMediaPlayer == null || width == 0 || height == 0) return;
        int videoWidth = mMediaPlayer.getVideoWidth();
        int videoHeight = mMediaPlayer.getVideoHeight();
        if (videoWidth == 0 || videoHeight == 0) return;
        float scale = Math.min(width / (float) videoWidth, height / (float) videoHeight);
        Matrix matrix = new Matrix();
        matrix.setScale(videoWidth * scale / width, videoHeight * scale / height, width / 2f, height / 2f);
        mTextureView.setTransform(matrix);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        mSurface = new Surface(surfaceTexture);
        if (mMediaPlayer != null) mMediaPlayer.setSurface(mSurface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (mMediaPlayer != null) mMediaPlayer.setSurface(null);
        mSurface.release();
        mSurface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
