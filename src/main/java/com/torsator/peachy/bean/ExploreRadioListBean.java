/*
 * Holds one video row as id, title and cover; id is an int and reads as 0 when unset, while title
 * and cover stay null.
 */
package com.torsator.peachy.bean;

/**
 * A video row of an Explore category page.
 */
public class ExploreRadioListBean {
    private int id;
    private String title;
    private String cover;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
