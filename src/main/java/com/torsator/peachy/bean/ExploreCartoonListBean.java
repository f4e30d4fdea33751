package com.torsator.peachy.bean;

/**
 * An item shown by its cover and title: a cartoon row of an Explore category page, and the
 * item of search results, collections and purchases of every kind.
 */
public class ExploreCartoonListBean {
    /**
     * One bean serves several lists, so what the id refers to follows the list it came from.
     */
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
