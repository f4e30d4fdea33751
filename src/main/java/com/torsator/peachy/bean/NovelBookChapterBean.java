/*
 * Holds a novel's chapter list; each entry pairs the book id with its own chapter id, and the
 * check flag lets the client mark one chapter in the list.
 */
package com.torsator.peachy.bean;

import java.util.List;

/**
 * The chapter list of a novel; book_id and chapters_id go to the book API.
 */
public class NovelBookChapterBean {
    private List<ChaptersDTO> chapters;

    public List<ChaptersDTO> getChapters() {
        return chapters;
    }

    public void setChapters(List<ChaptersDTO> chapters) {
        this.chapters = chapters;
    }

    public static class ChaptersDTO {
        /**
         * Repeated on every chapter, so one entry alone is enough to address the book API.
         */
        private int book_id;
        private int chapters_id;
        private String title;
        /**
         * False by default; setting one does not clear others.
         */
        private boolean check;

        public int getBook_id() {
            return book_id;
        }

        public void setBook_id(int book_id) {
            this.book_id = book_id;
        }

        public int getChapters_id() {
            return chapters_id;
        }

        public void setChapters_id(int chapters_id) {
            this.chapters_id = chapters_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
