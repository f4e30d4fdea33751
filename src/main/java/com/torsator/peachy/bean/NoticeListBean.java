/*
 * Holds one notice as four strings with no parsing: content stays raw HTML and created_at stays
 * the text the server sent, so any rendering or date formatting must happen outside this bean.
 */
package com.torsator.peachy.bean;

/**
 * A notice: content is HTML, cover the avatar path.
 */
public class NoticeListBean {
    private String title;
    private String content;
    private String cover;
    /**
     * Not parsed into a date here.
     */
    private String created_at;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
