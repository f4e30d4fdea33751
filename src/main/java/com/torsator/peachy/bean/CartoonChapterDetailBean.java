package com.torsator.peachy.bean;

/**
 * One image page of a cartoon chapter; content is the image URL.
 */
public class CartoonChapterDetailBean {
    /**
     * An image URL, unlike the text content of original-novel chapters.
     */
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
