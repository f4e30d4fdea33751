/*
 * Holds one novel row; unlike the other Explore rows, its name and picture use book_name and
 * book_pic, the same keys that HomeBean's book list and the novel collection use.
 */
package com.torsator.peachy.bean;

/**
 * A novel row of an Explore category page.
 */
public class ExploreNovelListBean {
    private int id;
    private String book_name;
    private String book_pic;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBook_name() {
        return book_name;
    }

    public void setBook_name(String book_name) {
        this.book_name = book_name;
    }

    public String getBook_pic() {
        return book_pic;
    }

    public void setBook_pic(String book_pic) {
        this.book_pic = book_pic;
    }
}
