package com.torsator.peachy.base;

/**
 * The envelope of every server reply: the result code, its message and the payload, plus the
 * top-level fields some calls read (the token and user id of login/register, the view count of
 * getHits, the chapter fields of the book API). TAG is not sent by the server: Request_Retrofit
 * sets it to the name of the request the reply belongs to.
 */
public class BaseResponseModel<T> {
    /**
     * Kept as a String, so compare the result code as text, not as a number.
     */
    private String code;
    private String msg;
    /**
     * Typed by the call; this and the other top-level fields stay null unless set.
     */
    private T data;
    private String api_token;
    private String user_id;
    private String hits;
    private String content;
    private String volumename;
    private String name;
    // the text shown when a request fails before any reply arrives
    private String messages = "Network error";
    /**
     * Not part of the reply body: it stays null until the request layer sets it.
     */
    private String TAG;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getApi_token() {
        return api_token;
    }

    public void setApi_token(String api_token) {
        this.api_token = api_token;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getHits() {
        return hits;
    }

    public void setHits(String hits) {
        this.hits = hits;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getVolumename() {
        return volumename;
    }

    public void setVolumename(String volumename) {
        this.volumename = volumename;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMessages() {
        return messages;
    }

    /**
     * Replacing this drops the default network-error text.
     */
    public void setMessages(String messages) {
        this.messages = messages;
    }

    public String getTAG() {
        return TAG;
    }

    public void setTAG(String TAG) {
        this.TAG = TAG;
    }
}
