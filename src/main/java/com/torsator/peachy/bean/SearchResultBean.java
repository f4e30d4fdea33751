/*
 * Groups three lists of ExploreCartoonListBean entries under the keys cartoon, video and
 * originalBook. Each setter stores the given list reference unchanged and each getter returns that
 * reference, so a list that was never set stays null.
 */
package com.torsator.peachy.bean;

import java.util.List;

public class SearchResultBean {
    private List<ExploreCartoonListBean> cartoon;
    private List<ExploreCartoonListBean> video;
    private List<ExploreCartoonListBean> originalBook;

    public List<ExploreCartoonListBean> getCartoon() {
        return cartoon;
    }

    public void setCartoon(List<ExploreCartoonListBean> cartoon) {
        this.cartoon = cartoon;
    }

    public List<ExploreCartoonListBean> getVideo() {
        return video;
    }

    public void setVideo(List<ExploreCartoonListBean> video) {
        this.video = video;
    }

    public List<ExploreCartoonListBean> getOriginalBook() {
        return originalBook;
    }

    public void setOriginalBook(List<ExploreCartoonListBean> originalBook) {
        this.originalBook = originalBook;
    }
}
