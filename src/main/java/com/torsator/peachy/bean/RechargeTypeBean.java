/*
 * Holds one payment method row: a title, an int pic, an int type and a check flag. check lives on
 * each object separately, so keeping only one row checked is up to the code that sets it.
 */
package com.torsator.peachy.bean;

/**
 * A payment method of the recharge screen (built on the client).
 */
public class RechargeTypeBean {
    private String title;
    private int pic;
    private int type;
    private boolean check;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPic() {
        return pic;
    }

    public void setPic(int pic) {
        this.pic = pic;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
