package com.torsator.peachy.bean;

/**
 * A top-up plan: the crystals it gives and its price; check marks the chosen plan.
 */
public class RechargeBean {
    private int id;
    private String crystal;
    /**
     * The top-up screen shows this text after the pound string, as is.
     */
    private String price;
    /**
     * Selection state for the plan list. This class does nothing to keep only one plan checked.
     */
    private boolean check;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCrystal() {
        return crystal;
    }

    public void setCrystal(String crystal) {
        this.crystal = crystal;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
