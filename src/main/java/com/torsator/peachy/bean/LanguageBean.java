/*
 * Holds one entry of the language list; check starts false, so a fresh entry shows as unselected
 * until the client sets it.
 */
package com.torsator.peachy.bean;

/**
 * A language of the language screen (built on the client).
 */
public class LanguageBean {
    private String title;
    private String language;
    private boolean check;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * Setting one entry does not clear the others; that is left to the caller.
     */
    public void setCheck(boolean check) {
        this.check = check;
    }
}
