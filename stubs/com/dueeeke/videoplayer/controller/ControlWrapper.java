package com.dueeeke.videoplayer.controller;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.VideoView;

/**
 * Stand-in for DKPlayer's com.dueeeke.videoplayer.controller.ControlWrapper (not served here): what
 * the controller's components reach of the player and of the controller.
 */
public class ControlWrapper {
    /**
     * The controller's own note of full screen, which VodControlView.toggleFullScreen goes by and
     * flips; a caller that leaves full screen itself flips it by hand. isFullScreen() is the
     * player's state.
     */
    public boolean isFullScreen;
    private final VideoView mPlayer;
    private final StandardVideoController mController;

    public ControlWrapper(VideoView player, StandardVideoController controller) {
        mPlayer = player;
        mController = controller;
    }

    public boolean isFullScreen() {
        return mPlayer.isFullScreen();
    }

    public void startFullScreen() {
        mPlayer.startFullScreen();
    }

    public void stopFullScreen() {
        mPlayer.stopFullScreen();
    }

    /** Pauses while playing, plays the finished media again from its start, else starts. */
    public void togglePlay() {
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
        } else if (mPlayer.getCurrentPlayState() == VideoView.STATE_PLAYBACK_COMPLETED) {
            mPlayer.replay(true);
        } else {
            mPlayer.start();
        }
    }

    public void seekTo(long position) {
        mPlayer.seekTo(position);
    }

    public long getDuration() {
        return mPlayer.getDuration();
    }

    public long getCurrentPosition() {
        return mPlayer.getCurrentPosition();
    }

    public int getBufferedPercentage() {
        return mPlayer.getBufferedPercentage();
    }
}
