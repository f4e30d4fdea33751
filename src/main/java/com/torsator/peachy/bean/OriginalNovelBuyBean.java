/*
 * Holds one bought original-novel chapter: the chapter sits in the cartoon_detail field, and the
 * novel it belongs to is read from that chapter's works.
 */
package com.torsator.peachy.bean;

/**
 * A bought original-novel chapter: cartoon_detail is the chapter, its works the novel.
 */
public class OriginalNovelBuyBean {
    private CartoonDetailDTO cartoon_detail;

    public CartoonDetailDTO getCartoon_detail() {
        return cartoon_detail;
    }

    public void setCartoon_detail(CartoonDetailDTO cartoon_detail) {
        this.cartoon_detail = cartoon_detail;
    }

    public static class CartoonDetailDTO {
        /**
         * The novel's id, held apart from works so it can be read even if works is null.
         */
        private int works_id;
        private String title;
        /**
         * Reuses the cartoon row type for the novel's id, title and cover.
         */
        private ExploreCartoonListBean works;

        public int getWorks_id() {
            return works_id;
        }

        public void setWorks_id(int works_id) {
            this.works_id = works_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public ExploreCartoonListBean getWorks() {
            return works;
        }

        public void setWorks(ExploreCartoonListBean works) {
            this.works = works;
        }
    }
}
