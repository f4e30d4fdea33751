/*
 * Holds the cartoon detail reply: the wrapper's only field is the DetailDTO, which carries the
 * work, its author and its chapter list. The client also marks up this DetailDTO with the open
 * chapter's position and each chapter's check flag. Chapter prices and buy states stay as the
 * strings the server sent.
 */
package com.torsator.peachy.bean;

import com.torsator.peachy.base.ExtraModel;

import java.io.Serializable;
import java.util.List;

/**
 * Cartoon detail. The detail is handed to the reader as its ExtraModel and bound as an Observable,
 * so it and its nested types are Serializable; chapterPosition is set on the client.
 */
public class CartoonDetailBean {
    /**
     * Null until set, so callers reaching through getDetail() must check it.
     */
    private DetailDTO detail;

    public DetailDTO getDetail() {
        return detail;
    }

    /**
     * Replaces the whole detail; no fields are merged.
     */
    public void setDetail(DetailDTO detail) {
        this.detail = detail;
    }

    /**
     * Same base type as the original-novel detail, so both can be passed where an ExtraModel is
     * expected.
     */
    public static class DetailDTO extends ExtraModel {
        /**
         * An int, so a missing id reads as 0.
         */
        private int id;
        private String title;
        private String cover;
        private String description;
        /**
         * Kept as the server's string; this bean does not turn it into a boolean.
         */
        private String check_collection;
        private AuthorDTO author;
        /**
         * getChapters returns this same list, so setting check on an entry changes the detail held
         * here.
         */
        private List<ChaptersDTO> chapters;
        /**
         * Stays 0 until the client sets it.
         */
        private int chapterPosition;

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

        public AuthorDTO getAuthor() {
            return author;
        }

        public void setAuthor(AuthorDTO author) {
            this.author = author;
        }

        public List<ChaptersDTO> getChapters() {
            return chapters;
        }

        public void setChapters(List<ChaptersDTO> chapters) {
            this.chapters = chapters;
        }

        public int getChapterPosition() {
            return chapterPosition;
        }

        public void setChapterPosition(int chapterPosition) {
            this.chapterPosition = chapterPosition;
        }

        /**
         * Serializable on its own, since it is carried inside the detail.
         */
        public static class AuthorDTO implements Serializable {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * is_buy: "未购买" not bought, "未登录" not logged in, "已购买" bought; check marks the open chapter.
         */
        public static class ChaptersDTO implements Serializable {
            private int id;
            private String title;
            /**
             * The price as text; no arithmetic is done on it here.
             */
            private String price_money;
            private String is_buy;
            /**
             * False by default, so no chapter is marked until one is set.
             */
            private boolean check;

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

            public String getPrice_money() {
                return price_money;
            }

            public void setPrice_money(String price_money) {
                this.price_money = price_money;
            }

            public String getIs_buy() {
                return is_buy;
            }

            public void setIs_buy(String is_buy) {
                this.is_buy = is_buy;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
