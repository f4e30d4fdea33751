package com.torsator.peachy.bean;

/**
 * A collected cartoon: works_id opens its detail, works is the row.
 */
public class CartoonCollectionBean {
    /**
     * The id the detail is opened with; works supplies only the row's cover and title.
     */
    private int works_id;
    private ExploreCartoonListBean works;

    public int getWorks_id() {
        return works_id;
    }

    public void setWorks_id(int works_id) {
        this.works_id = works_id;
    }

    public ExploreCartoonListBean getWorks() {
        return works;
    }

    public void setWorks(ExploreCartoonListBean works) {
        this.works = works;
    }
}
