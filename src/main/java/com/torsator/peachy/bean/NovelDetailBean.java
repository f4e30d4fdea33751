/*
 * Holds a novel's detail as flat strings, unlike the cartoon and original-novel details, which
 * nest an author object and a chapter list.
 */
package com.torsator.peachy.bean;

/**
 * Novel detail. book_id is sent back as is to bookCollection.
 */
public class NovelDetailBean {
    /**
     * A String here, while the novel rows and chapter entries hold the id as an int.
     */
    private String book_id;
    private String book_name;
    private String book_pic;
    /**
     * A plain name string, not an object with a name field as in the other details.
     */
    private String author;
    private String description;
    /**
     * Kept as the server's string, not converted to a boolean.
     */
    private String check_collection;

    /**
     * Returns the string as held, null if never set.
     */
    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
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

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCheck_collection() {
        return check_collection;
    }

    public void setCheck_collection(String check_collection) {
        this.check_collection = check_collection;
    }

    /**
     * Has the same id, book_name and book_pic fields as ExploreNovelListBean.
     */
    public static class RecommendDTO {
        /**
         * An int, unlike the outer book_id.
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
