package com.torsator.peachy.bean;

/**
 * The latest version of the app and where to download it.
 */
public class UpdateBean {
    /**
     * An int, so it can be compared as a number with the installed version code.
     */
    private int version;
    private String url;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
