/*
 * Defines a greenDAO session over one Database that holds one DAO for each of four entity types:
 * HistoryCityBean, SearchHistoryBean, HistorySearchBean and UserInfo. The constructor takes each
 * DAO's config from the map and clones it. It sets up an identity scope of the requested type on
 * the clone, builds the DAO with that clone and this session, and registers the DAO under its
 * entity class. clear() empties the identity scopes of those cloned configs. The getters return
 * the DAOs created once in the constructor.
 */
package com.selnerex.plum.bean.db;

import com.selnerex.plum.bean.HistorySearchBean;
import com.selnerex.plum.bean.HistorySearchBeanDao;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.ioc.bean.UserInfoDao;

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

    /**
     * These are configs cloned from the map in the constructor, and the identity scope is set up
     * on each clone rather than on the map's entry.
     */
    private final DaoConfig historyCityBeanDaoConfig;
    private final DaoConfig searchHistoryBeanDaoConfig;
    private final DaoConfig historySearchBeanDaoConfig;
    private final DaoConfig userInfoDaoConfig;

    /**
     * Each DAO is created once in the constructor and returned unchanged by the getters below.
     */
    private final HistoryCityBeanDao historyCityBeanDao;
    private final SearchHistoryBeanDao searchHistoryBeanDao;
    private final HistorySearchBeanDao historySearchBeanDao;
    private final UserInfoDao userInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig>daoConfigMap) {
        super(db);

        // daoConfigMap must hold an entry for each of the four DAO classes. A missing one makes
        // get return null, and the clone call then throws NullPointerException.
        historyCityBeanDaoConfig = daoConfigMap.get(HistoryCityBeanDao.class).clone();
        historyCityBeanDaoConfig.initIdentityScope(type);

        searchHistoryBeanDaoConfig = daoConfigMap.get(SearchHistoryBeanDao.class).clone();
        searchHistoryBeanDaoConfig.initIdentityScope(type);

        historySearchBeanDaoConfig = daoConfigMap.get(HistorySearchBeanDao.class).clone();
        historySearchBeanDaoConfig.initIdentityScope(type);

        userInfoDaoConfig = daoConfigMap.get(UserInfoDao.class).clone();
        userInfoDaoConfig.initIdentityScope(type);

        // The DAOs are built only after all four configs have their identity scope set, and each
        // one receives this session.
        historyCityBeanDao = new HistoryCityBeanDao(historyCityBeanDaoConfig, this);
        searchHistoryBeanDao = new SearchHistoryBeanDao(searchHistoryBeanDaoConfig, this);
        historySearchBeanDao = new HistorySearchBeanDao(historySearchBeanDaoConfig, this);
        userInfoDao = new UserInfoDao(userInfoDaoConfig, this);

        // Registering each DAO by entity class lets the base session route entity-level calls to
        // the matching DAO.
        registerDao(HistoryCityBean.class, historyCityBeanDao);
        registerDao(SearchHistoryBean.class, searchHistoryBeanDao);
        registerDao(HistorySearchBean.class, historySearchBeanDao);
        registerDao(UserInfo.class, userInfoDao);
    }
    
    /**
     * Empties the identity scope of each of the four configs; the DAOs and configs themselves stay
     * in place for further use.
     */
    public void clear() {
        historyCityBeanDaoConfig.clearIdentityScope();
        searchHistoryBeanDaoConfig.clearIdentityScope();
        historySearchBeanDaoConfig.clearIdentityScope();
        userInfoDaoConfig.clearIdentityScope();
    }

    public HistoryCityBeanDao getHistoryCityBeanDao() {
        return historyCityBeanDao;
    }

    public SearchHistoryBeanDao getSearchHistoryBeanDao() {
        return searchHistoryBeanDao;
    }

    public HistorySearchBeanDao getHistorySearchBeanDao() {
        return historySearchBeanDao;
    }

    public UserInfoDao getUserInfoDao() {
        return userInfoDao;
    }

}
