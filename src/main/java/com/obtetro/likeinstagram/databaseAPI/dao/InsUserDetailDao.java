/*
 * Maps InsUserDetail objects to rows of INS_USER_DETAIL and back for greenDAO. Writing goes
 * through bindValues, which puts the id in statement slot 1 and the user name in slot 2. Reading
 * goes through readKey and readEntity, which take the same two columns from a cursor, starting at
 * a given offset. After an insert, updateKeyAfterInsert stores the new row id in the entity, so an
 * entity built with a null id gets its key. The Properties ordinals, bind slots and cursor offsets
 * must all follow the same column order.
 */
package com.obtetro.likeinstagram.databaseAPI.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.obtetro.likeinstagram.databaseAPI.InsUserDetail;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "INS_USER_DETAIL".
 */
public class InsUserDetailDao extends AbstractDao<InsUserDetail, Long> {

    public static final String TABLENAME = "INS_USER_DETAIL";

    /**
     * Properties of entity InsUserDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 and 1 match the cursor offsets used below; the last argument is the column
         * name used in SQL.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
    }

    public InsUserDetailDao(DaoConfig config) {
        super(config);
    }

    public InsUserDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT on _id lets SQLite assign the id when the entity's id is null, and keeps
        // ids of deleted rows from being reused.
        db.execSQL("CREATE TABLE " + constraint + "\"INS_USER_DETAIL\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"USER_NAME\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INS_USER_DETAIL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, InsUserDetail entity) {
        // Bindings are cleared first so that a null field stays NULL instead of keeping a value
        // bound for an earlier entity.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }
    }

    /**
     * Same binding for the raw Android statement type; the two overloads must stay alike.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, InsUserDetail entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key comes back as null, which getLong alone would not tell apart from a stored 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public InsUserDetail readEntity(Cursor cursor, int offset) {
        return new InsUserDetail(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // userName
        );
    }

    @Override
    public void readEntity(Cursor cursor, InsUserDetail entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(InsUserDetail entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(InsUserDetail entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(InsUserDetail entity) {
        // Unlike getKey, this assumes a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets greenDAO update rows in place, not only insert and delete them.
        return true;
    }
}
