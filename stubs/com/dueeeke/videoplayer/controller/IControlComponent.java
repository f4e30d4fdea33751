package com.dueeeke.videoplayer.controller;

import android.view.View;

/**
 * Stand-in for DKPlayer's com.dueeeke.videoplayer.controller.IControlComponent (not served here): a
 * part of the player's controller that hears the play state, the player state (normal/full screen),
 * the shown/hidden state of the controls and the playback progress; a component overrides what it
 * uses.
 */
public interface IControlComponent {

    default void attach(ControlWrapper controlWrapper) {
    }

    View getView();

    default void onVisibilityChanged(boolean isVisible) {
    }

    default void onPlayStateChanged(int playState) {
    }

    default void onPlayerStateChanged(int playerState) {
    }

    default void setProgress(int duration, int position) {
    }
}
