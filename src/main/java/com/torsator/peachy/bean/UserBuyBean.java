/*
 * Models one purchase whose payload sits in one of three detail fields, picked by the order_type
 * string. Each payload names its fields differently: the video row reuses ExploreCartoonListBean,
 * the cartoon detail keys on works_id with title and cover, and the book detail keys on id with
 * book_name and book_pic. Nothing here enforces that only the matching field is filled, so readers
 * should branch on order_type and not rely on the other two.
 */
package com.torsator.peachy.bean;

/**
 * A purchase; order_type ("video", "cartoon", "book") says which detail it holds.
 */
public class UserBuyBean {
    /**
     * Kept as raw text with no default, so it is null until set and compares as a plain string.
     */
    private String order_type;
    /**
     * The same row type that the explore lists and the collected-video bean use.
     */
    private ExploreCartoonListBean detail;
    private CartoonDetailDTO cartoon_detail;
    private BookDetailDTO book_detail;

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public ExploreCartoonListBean getDetail() {
        return detail;
    }

    public void setDetail(ExploreCartoonListBean detail) {
        this.detail = detail;
    }

    public CartoonDetailDTO getCartoon_detail() {
        return cartoon_detail;
    }

    public void setCartoon_detail(CartoonDetailDTO cartoon_detail) {
        this.cartoon_detail = cartoon_detail;
    }

    public BookDetailDTO getBook_detail() {
        return book_detail;
    }

    public void setBook_detail(BookDetailDTO book_detail) {
        this.book_detail = book_detail;
    }

    /**
     * Cartoon payload: its identifier is works_id, not a field called id.
     */
    public static class CartoonDetailDTO {
        private int works_id;
        private String title;
        private String cover;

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

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }
    }

    /**
     * Book payload: its identifier is id, and its name and picture carry a book_ prefix, unlike
     * the cartoon payload.
     */
    public static class BookDetailDTO {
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
}
