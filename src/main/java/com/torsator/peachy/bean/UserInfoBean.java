/*
 * Holds the signed-in user's profile as strings and extends ExtraModel, so it can be passed
 * wherever an ExtraModel is expected. The crystal balance is text rather than a number, so any
 * arithmetic or comparison on it needs parsing by the caller. The recharge binding shows the
 * balance after its label without changing it.
 */
package com.torsator.peachy.bean;

import com.torsator.peachy.base.ExtraModel;

/**
 * The signed-in user: account, nick name, avatar and crystal balance. Handed to the recharge
 * screen as its ExtraModel.
 */
public class UserInfoBean extends ExtraModel {
    private String name;
    private String nick_name;
    private String email;
    private String head_img;
    /**
     * When this is null, the recharge screen shows the balance label alone.
     */
    private String crystal;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getCrystal() {
        return crystal;
    }

    public void setCrystal(String crystal) {
        this.crystal = crystal;
    }
}
