/*
 * Pairs an avatar's int id with its cover image string, with no checks on either value.
 */
package com.torsator.peachy.bean;

/**
 * An avatar the user can choose.
 */
public class UserHeadListBean {
    private int id;
    private String cover;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
