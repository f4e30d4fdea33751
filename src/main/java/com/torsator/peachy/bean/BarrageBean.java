package com.torsator.peachy.bean;

/**
 * One barrage (danmaku) line of a video unit: its text and the second of the video it belongs to.
 */
public class BarrageBean {
    private String text;
    /**
     * The second arrives as a String, so parse it before comparing it with the playback position.
     */
    private String time;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
