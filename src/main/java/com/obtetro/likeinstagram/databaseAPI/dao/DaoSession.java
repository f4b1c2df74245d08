/*
 * greenDAO session that wires a single DAO, for InsUserDetail: the constructor builds the DAO from
 * its config and registers it, so the session's generic entity operations reach it.
 */
package com.obtetro.likeinstagram.databaseAPI.dao;

import com.obtetro.likeinstagram.databaseAPI.InsUserDetail;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig insUserDetailDaoConfig;

    private final InsUserDetailDao insUserDetailDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloned so that the identity scope set up here belongs to this session rather than to the
        // shared config in the map.
        insUserDetailDaoConfig = daoConfigMap.get(InsUserDetailDao.class).clone();
        insUserDetailDaoConfig.initIdentityScope(type);

        insUserDetailDao = new InsUserDetailDao(insUserDetailDaoConfig, this);

        registerDao(InsUserDetail.class, insUserDetailDao);
    }
    
    /**
     * Empties the identity-scope cache of InsUserDetail objects; the rows in the database stay.
     */
    public void clear() {
        insUserDetailDaoConfig.clearIdentityScope();
    }

    public InsUserDetailDao getInsUserDetailDao() {
        return insUserDetailDao;
    }

}
