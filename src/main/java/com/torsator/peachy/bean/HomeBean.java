/*
 * Holds the home page reply: a banner list and four content lists. The video, cartoon and
 * original-book entries share id, title and cover, while the book list uses book_name and book_pic
 * like the other novel types. Each getter returns the list it holds, and any list not set stays
 * null rather than empty.
 */
package com.torsator.peachy.bean;

import java.util.List;

/**
 * The home page: banner and the four grids.
 */
public class HomeBean {
    /**
     * Banners carry no title, only cover, type and id.
     */
    private List<BannerDTO> banner;
    private List<VideoDTO> video;
    private List<CartoonDTO> cartoon;
    /**
     * Entries have the same shape as the video and cartoon ones but a separate type.
     */
    private List<OriginalBookDTO> originalBook;
    /**
     * Entries use book_name and book_pic rather than title and cover.
     */
    private List<BookListDTO> book_list;

    /**
     * Returns the held list itself, so changes made through it are seen by every later reader of
     * this bean.
     */
    public List<BannerDTO> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerDTO> banner) {
        this.banner = banner;
    }

    public List<VideoDTO> getVideo() {
        return video;
    }

    public void setVideo(List<VideoDTO> video) {
        this.video = video;
    }

    public List<CartoonDTO> getCartoon() {
        return cartoon;
    }

    public void setCartoon(List<CartoonDTO> cartoon) {
        this.cartoon = cartoon;
    }

    public List<OriginalBookDTO> getOriginalBook() {
        return originalBook;
    }

    public void setOriginalBook(List<OriginalBookDTO> originalBook) {
        this.originalBook = originalBook;
    }

    public List<BookListDTO> getBook_list() {
        return book_list;
    }

    public void setBook_list(List<BookListDTO> book_list) {
        this.book_list = book_list;
    }

    /**
     * type "video" opens the video of that id.
     */
    public static class BannerDTO {
        /**
         * An int, so a banner without an id reads as 0.
         */
        private int id;
        private String cover;
        /**
         * Kept as free text; any value other than "video" gets no meaning from this bean.
         */
        private String type;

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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Field set matches ExploreRadioListBean, yet the two stay separate types.
     */
    public static class VideoDTO {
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

    /**
     * Field set matches ExploreCartoonListBean, yet it is its own type.
     */
    public static class CartoonDTO {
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

    /**
     * Field set matches ExploreOriginalNovelListBean.
     */
    public static class OriginalBookDTO {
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

    /**
     * Field set matches ExploreNovelListBean and NovelCollectionBean.BookDTO.
     */
    public static class BookListDTO {
        /**
         * An int id, 0 when unset, unlike NovelDetailBean's string book_id.
         */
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
