/*
 * Wraps the collected novel in works, which reuses the cartoon row type.
 */
package com.torsator.peachy.bean;

/**
 * A collected original novel.
 */
public class OriginalNovelCollectionBean {
    private ExploreCartoonListBean works;

    public ExploreCartoonListBean getWorks() {
        return works;
    }

    public void setWorks(ExploreCartoonListBean works) {
        this.works = works;
    }
}
