package com.dueeeke.videoplayer.player;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for DKPlayer's com.dueeeke.videoplayer.player.VideoViewManager (not served here): one
 * per process, it keeps players under tags so that screens can share one.
 */
public class VideoViewManager {
    private static VideoViewManager sInstance;
    private final Map<String, VideoView> mVideoViews = new HashMap<>();

    private VideoViewManager() {
    }

    public static VideoViewManager instance() {
        if (sInstance == null) sInstance = new VideoViewManager();
        return sInstance;
    }

    public void add(VideoView videoView, String tag) {
        mVideoViews.put(tag, videoView);
    }

    public VideoView get(String tag) {
        return mVideoViews.get(tag);
    }
}
