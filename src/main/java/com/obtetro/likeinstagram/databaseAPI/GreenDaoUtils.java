/*
 * Keeps one process-wide greenDAO session over the "obtetro-like-db" SQLite database and offers
 * static helpers for InsUserDetail rows. initGreenDao must run first, because every other method
 * goes through the static dao it sets; before that call they throw NullPointerException. Inserts
 * are kept unique by user name, compared ignoring case: insertInsUser looks for a match, and if it
 * finds one, updateInsUser deletes that row and inserts the new object. Lookups either load every
 * row or match a substring of the name.
 */
package com.obtetro.likeinstagram.databaseAPI;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.obtetro.likeinstagram.databaseAPI.dao.DaoMaster;
import com.obtetro.likeinstagram.databaseAPI.dao.DaoSession;
import com.obtetro.likeinstagram.databaseAPI.dao.InsUserDetailDao;

import java.util.ArrayList;
import java.util.List;

public class GreenDaoUtils {
    private static DaoMaster.DevOpenHelper helper;
    private static SQLiteDatabase db;
    private static DaoMaster mDaoMaster;
    private static DaoSession mDaoSession;
    private static InsUserDetailDao dao;

    public static void initGreenDao(Context context) {
        helper = new DaoMaster.DevOpenHelper(context, "obtetro-like-db", null);
        db = helper.getWritableDatabase();
        mDaoMaster = new DaoMaster(db);
        mDaoSession = mDaoMaster.newSession();
        dao = mDaoSession.getInsUserDetailDao();
    }

    /**
     * Scans all rows instead of querying by name, so the cost grows with the table; "Alice" and
     * "alice" count as the same user.
     */
    public static void insertInsUser(InsUserDetail insUserDetail) {
        boolean isUserExist = false;
        ArrayList<InsUserDetail> arrayList = queryAllInsUserDetail();
        for (InsUserDetail item :
                arrayList) {
            if (item.getUserName().equalsIgnoreCase(insUserDetail.getUserName())) {
                // exist
                isUserExist = true;
                break;
            }
        }

        if (isUserExist) {
            // update
            updateInsUser(insUserDetail);
        } else {
            dao.insert(insUserDetail);
        }
    }

    public static ArrayList<InsUserDetail> queryAllInsUserDetail() {
        ArrayList<InsUserDetail> arrayList = new ArrayList<>();
        arrayList.clear();
        arrayList.addAll(dao.loadAll());
        return arrayList;
    }

    public static void deleteAllInsUser() {
        dao.deleteAll();
    }

    public static void deleteInsUser(InsUserDetail insUserDetail) {
        dao.deleteByKey(insUserDetail.getId());
    }

    /**
     * Only the first row that matches ignoring case is removed; if no row matches, this is a plain
     * insert.
     */
    public static void updateInsUser(InsUserDetail insUserDetail) {
        ArrayList<InsUserDetail> arrayList = queryAllInsUserDetail();
        for (InsUserDetail item :
                arrayList) {
            if (item.getUserName().equalsIgnoreCase(insUserDetail.getUserName())) {
                // exist
                deleteInsUser(item);
                break;
            }
        }

        // 重新插入此条数据
        dao.insert(insUserDetail);
    }

    /**
     * Substring match through SQL LIKE, ordered by Id ascending; for example "ann" matches both
     * "ann" and "joanna".
     */
    public static List querySpecificUser(String userName) {
        return dao.queryBuilder().where(InsUserDetailDao.Properties.UserName.like("%" + userName + "%")).orderAsc(InsUserDetailDao.Properties.Id).list();
    }

}
