/*
 * Builds one session over a database that owns one DAO for each of the two entity types. Each DAO
 * gets its own copy of the shared config, with an identity scope set from the given type. Callers
 * reach the DAOs through the getters, and clear() empties the cached objects held in both scopes.
 */
package com.talravel.crossborder.utils.greendao;

import com.talravel.crossborder.utils.aliyun_upload.model.entity.StyleTransmitInfo;
import com.talravel.crossborder.widget.filter.model.FilterRecordInfo;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO: knows all DAOs.
*/
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig styleTransmitInfoDaoConfig;
    private final DaoConfig filterRecordInfoDaoConfig;

    private final StyleTransmitInfoDao styleTransmitInfoDao;
    private final FilterRecordInfoDao filterRecordInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned so that this session's identity scope is not shared with other
        // sessions built from the same map. A missing map entry makes this line throw
        // NullPointerException.
        styleTransmitInfoDaoConfig = daoConfigMap.get(StyleTransmitInfoDao.class).clone();
        styleTransmitInfoDaoConfig.initIdentityScope(type);

        filterRecordInfoDaoConfig = daoConfigMap.get(FilterRecordInfoDao.class).clone();
        filterRecordInfoDaoConfig.initIdentityScope(type);

        styleTransmitInfoDao = new StyleTransmitInfoDao(styleTransmitInfoDaoConfig, this);
        filterRecordInfoDao = new FilterRecordInfoDao(filterRecordInfoDaoConfig, this);

        // Registering maps each entity class to its DAO, so the session's generic entity calls can
        // find the right DAO.
        registerDao(StyleTransmitInfo.class, styleTransmitInfoDao);
        registerDao(FilterRecordInfo.class, filterRecordInfoDao);
    }
    
    /**
     * Only the cached objects are dropped; rows in the database are left as they are.
     */
    public void clear() {
        styleTransmitInfoDaoConfig.clearIdentityScope();
        filterRecordInfoDaoConfig.clearIdentityScope();
    }

    public StyleTransmitInfoDao getStyleTransmitInfoDao() {
        return styleTransmitInfoDao;
    }

    public FilterRecordInfoDao getFilterRecordInfoDao() {
        return filterRecordInfoDao;
    }

}
