/*
 * Builds one session's WatchRecordDao from the shared config map and registers it, so greenDAO's
 * generic entity calls on the session reach the same DAO that getWatchRecordDao returns.
 */
package com.torsator.peachy.greendao;

import com.torsator.peachy.greendao.bean.WatchRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds the DAO of each entity for one database connection, as greenDAO's generator would write
 * it.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig watchRecordDaoConfig;

    private final WatchRecordDao watchRecordDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned so the identity scope set on the next line belongs to this session's copy,
        // leaving the map's config for other sessions.
        watchRecordDaoConfig = daoConfigMap.get(WatchRecordDao.class).clone();
        watchRecordDaoConfig.initIdentityScope(type);

        watchRecordDao = new WatchRecordDao(watchRecordDaoConfig, this);

        registerDao(WatchRecord.class, watchRecordDao);
    }

    public WatchRecordDao getWatchRecordDao() {
        return watchRecordDao;
    }
}
