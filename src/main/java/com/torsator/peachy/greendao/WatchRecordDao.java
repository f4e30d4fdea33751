/*
 * Maps WatchRecord objects to rows of the WATCH_RECORD table and back for greenDAO's AbstractDao.
 * Properties fixes each field's ordinal and column name. createTable lays the columns out in that
 * same order, bindValues writes them to statement slots 1 to 9 (ordinal plus one), and readEntity
 * reads cursor column offset plus ordinal, so all four must change together. The row key is
 * recordId in column _id, filled in from the new row id after an insert; id is an ordinary non-key
 * column.
 */
package com.torsator.peachy.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torsator.peachy.greendao.bean.WatchRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "WATCH_RECORD", written by hand as greenDAO's generator would write it.
 */
public class WatchRecordDao extends AbstractDao<WatchRecord, Long> {

    public static final String TABLENAME = "WATCH_RECORD";

    /**
     * Properties of entity WatchRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The one key property (fourth argument true); its ordinal 0 is why readKey and readEntity
         * take the key from cursor column offset + 0.
         */
        public final static Property RecordId = new Property(0, Long.class, "recordId", true, "_id");
        /**
         * Primitive fields, here and for chapter and progress, map to NOT NULL columns and are
         * bound and read without null checks.
         */
        public final static Property Id = new Property(1, int.class, "id", false, "ID");
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Cover = new Property(4, String.class, "cover", false, "COVER");
        public final static Property Time = new Property(5, String.class, "time", false, "TIME");
        public final static Property Type = new Property(6, String.class, "type", false, "TYPE");
        public final static Property Chapter = new Property(7, int.class, "chapter", false, "CHAPTER");
        public final static Property Progress = new Property(8, long.class, "progress", false, "PROGRESS");
    }

    public WatchRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes a no-op on a database that already has the
        // table, instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"WATCH_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: recordId
                "\"ID\" INTEGER NOT NULL ," + // 1: id
                "\"USER_ID\" TEXT," + // 2: userId
                "\"TITLE\" TEXT," + // 3: title
                "\"COVER\" TEXT," + // 4: cover
                "\"TIME\" TEXT," + // 5: time
                "\"TYPE\" TEXT," + // 6: type
                "\"CHAPTER\" INTEGER NOT NULL ," + // 7: chapter
                "\"PROGRESS\" INTEGER NOT NULL );"); // 8: progress
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WATCH_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WatchRecord entity) {
        // Cleared first because greenDAO reuses statements; a slot skipped below for a null value
        // is then NULL rather than the previous entity's value.
        stmt.clearBindings();

        Long recordId = entity.getRecordId();
        // Left unbound when null, so an inserted row receives the next AUTOINCREMENT value for
        // _id.
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }
        stmt.bindLong(2, entity.getId());
        bindString(stmt, 3, entity.getUserId());
        bindString(stmt, 4, entity.getTitle());
        bindString(stmt, 5, entity.getCover());
        bindString(stmt, 6, entity.getTime());
        bindString(stmt, 7, entity.getType());
        stmt.bindLong(8, entity.getChapter());
        stmt.bindLong(9, entity.getProgress());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WatchRecord entity) {
        // Both statement types go through the DatabaseStatement overload, keeping one slot
        // mapping.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    private static void bindString(DatabaseStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key column can be NULL in the cursor, so it maps to a null Long rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public WatchRecord readEntity(Cursor cursor, int offset) {
        WatchRecord entity = new WatchRecord();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, WatchRecord entity, int offset) {
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getInt(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCover(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setChapter(cursor.getInt(offset + 7));
        entity.setProgress(cursor.getLong(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(WatchRecord entity, long rowId) {
        // Copies the row id SQLite assigned into the entity, e.g. an insert that creates row 42
        // leaves recordId 42, so later updates and hasKey see it.
        entity.setRecordId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(WatchRecord entity) {
        if (entity != null) {
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WatchRecord entity) {
        // False for a record never inserted or read back; greenDAO needs a key to update or delete
        // by entity.
        return entity.getRecordId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets update() rewrite rows from entities, as WatchRecordDaoUtils.update does.
        return true;
    }
}
