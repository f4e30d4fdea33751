/*
 * Plain persisted entity for one viewing-history row; WatchRecordDao fills and reads every field
 * through these getters and setters, and recordId, not id, is the table key.
 */
package com.torsator.peachy.greendao.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One row of viewing history: a user's place in one video, novel, cartoon or original novel.
 * id is the content's id, so the table has its own key.
 */
@Entity
public class WatchRecord {

    /**
     * Null until inserted; WatchRecordDao then stores the generated row id here through
     * setRecordId.
     */
    @Id(autoincrement = true)
    private Long recordId;
    private int id;
    /**
     * Every WatchRecordDaoUtils query selects rows by this column, so only records saved under the
     * querying user's id are returned.
     */
    private String userId;
    private String title;
    private String cover;
    /**
     * Kept as text, so the descending sort in WatchRecordDaoUtils.queryByQueryAll compares it as
     * strings.
     */
    private String time;
    /**
     * "0" video, "1" novel, "2" cartoon, "3" original novel.
     */
    private String type;
    /**
     * Primitive, so a record built without setChapter or setProgress stores 0 in these NOT NULL
     * columns.
     */
    private int chapter;
    private long progress;

    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getChapter() {
        return chapter;
    }

    public void setChapter(int chapter) {
        this.chapter = chapter;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }
}
