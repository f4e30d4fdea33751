package com.torsator.peachy.bean;

/**
 * A collected video: video_id opens its detail, video is the row.
 */
public class VideoCollectionBean {
    private int video_id;
    /**
     * Same row type as explore lists and video purchases.
     */
    private ExploreCartoonListBean video;

    public int getVideo_id() {
        return video_id;
    }

    public void setVideo_id(int video_id) {
        this.video_id = video_id;
    }

    public ExploreCartoonListBean getVideo() {
        return video;
    }

    public void setVideo(ExploreCartoonListBean video) {
        this.video = video;
    }
}
