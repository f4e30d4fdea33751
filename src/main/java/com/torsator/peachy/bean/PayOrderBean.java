/*
 * Holds one consumption record as three strings with getters and setters. Nothing is parsed or
 * checked, so price and created_at keep whatever text they were given, and each field is null
 * until set.
 */
package com.torsator.peachy.bean;

/**
 * A consumption record: what was bought, the crystals it cost and when.
 */
public class PayOrderBean {
    private String title;
    private String price;
    private String created_at;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
