package com.torsator.peachy.greendao.utils;

import android.content.Context;

import com.torsator.peachy.greendao.DaoMaster;
import com.torsator.peachy.greendao.WatchRecordDao;
import com.torsator.peachy.greendao.bean.WatchRecord;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import java.util.List;

/**
 * The viewing history in the local database. Every query is for one user; the typed ones are
 * for one kind of content.
 */
public class WatchRecordDaoUtils {

    private static final String DB_NAME = "watch_record.db";

    /**
     * One database connection for the application, shared by the screens' instances.
     */
    private static Context helperContext;
    private static Database database;

    private final WatchRecordDao watchRecordDao;

    public WatchRecordDaoUtils(Context context) {
        // No identity scope: a record another screen has updated is read afresh, not from a cache.
        watchRecordDao = new DaoMaster(getDatabase(context.getApplicationContext())).newSession(IdentityScopeType.None).getWatchRecordDao();
    }

    /**
     * Synchronized so screens built at once share one helper. Another application Context opens a
     * new helper and replaces the stored connection.
     */
    private static synchronized Database getDatabase(Context appContext) {
        if (database == null || helperContext != appContext) {
            database = new DaoMaster.DevOpenHelper(appContext, DB_NAME).getWritableDb();
            helperContext = appContext;
        }
        return database;
    }

    public boolean insert(WatchRecord watchRecord) {
        // The new row's key is also written into watchRecord's recordId.
        return watchRecordDao.insert(watchRecord) != -1;
    }

    /**
     * Writes back a record that a query returned.
     */
    public boolean update(WatchRecord watchRecord) {
        // The row is found by recordId, so the record needs the key that a query or insert gave
        // it.
        watchRecordDao.update(watchRecord);
        return true;
    }

    /**
     * Every record of the user, the most recently watched first.
     */
    public List<WatchRecord> queryByQueryAll(String userId) {
        // Time is TEXT, so this is the string order of the stored times.
        return watchRecordDao.queryBuilder()
                .where(WatchRecordDao.Properties.UserId.eq(userId))
                .orderDesc(WatchRecordDao.Properties.Time)
                .list();
    }

    public List<WatchRecord> queryByQueryVideo(String userId) {
        return queryByType(userId, "0");
    }

    public List<WatchRecord> queryByQueryNovel(String userId) {
        return queryByType(userId, "1");
    }

    public List<WatchRecord> queryByQueryCartoon(String userId) {
        return queryByType(userId, "2");
    }

    public List<WatchRecord> queryByQueryOriginalNovel(String userId) {
        return queryByType(userId, "3");
    }

    /**
     * Type codes as in WatchRecord.type. No order is requested, unlike queryByQueryAll.
     */
    private List<WatchRecord> queryByType(String userId, String type) {
        return watchRecordDao.queryBuilder()
                .where(WatchRecordDao.Properties.UserId.eq(userId), WatchRecordDao.Properties.Type.eq(type))
                .list();
    }
}
