/*
 * Groups the Explore categories into four lists, one per tab, each with its own DTO type. Three of
 * the types share an int id and a title, while the book type carries a string class_id and a name,
 * so code that builds tab titles or requests has to read the book list separately.
 */
package com.torsator.peachy.bean;

import java.util.List;

/**
 * The categories of the four Explore tabs.
 */
public class ExploreTypeBean {
    /**
     * Any of the four lists is null if never set, so callers should treat null apart from an empty
     * list.
     */
    private List<CategoryVideoDTO> category_video;
    private List<CategoryCartoonDTO> category_cartoon;
    private List<CategoryOriginalBookDTO> category_original_book;
    private List<CategoryBookDTO> category_book;

    /**
     * Returns the list held, not a copy.
     */
    public List<CategoryVideoDTO> getCategory_video() {
        return category_video;
    }

    public void setCategory_video(List<CategoryVideoDTO> category_video) {
        this.category_video = category_video;
    }

    public List<CategoryCartoonDTO> getCategory_cartoon() {
        return category_cartoon;
    }

    public void setCategory_cartoon(List<CategoryCartoonDTO> category_cartoon) {
        this.category_cartoon = category_cartoon;
    }

    public List<CategoryOriginalBookDTO> getCategory_original_book() {
        return category_original_book;
    }

    public void setCategory_original_book(List<CategoryOriginalBookDTO> category_original_book) {
        this.category_original_book = category_original_book;
    }

    public List<CategoryBookDTO> getCategory_book() {
        return category_book;
    }

    public void setCategory_book(List<CategoryBookDTO> category_book) {
        this.category_book = category_book;
    }

    public static class CategoryVideoDTO {
        private int id;
        private String title;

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
    }

    public static class CategoryCartoonDTO {
        private int id;
        private String title;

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
    }

    /**
     * Same fields as the video and cartoon categories, kept as its own type.
     */
    public static class CategoryOriginalBookDTO {
        private int id;
        private String title;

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
    }

    /**
     * Unlike the other three, the identifier here is a String, class_id, and the label is name
     * rather than title.
     */
    public static class CategoryBookDTO {
        /**
         * Held as text, so a value such as "12" stays a String and is not checked as a number
         * here.
         */
        private String class_id;
        private String name;

        public String getClass_id() {
            return class_id;
        }

        public void setClass_id(String class_id) {
            this.class_id = class_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
