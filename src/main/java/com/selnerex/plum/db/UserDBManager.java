/*
 * Keeps per-user data, namely search history rows and UserInfo records, in a SQLite file named
 * after the current user's mobile number. The file name is chosen once, when the singleton is
 * built, from UserInfo's mobile. To switch users, closeDB must be called first, because it clears
 * the singleton and the next getInstance then picks the name from the new mobile. Every operation
 * opens a fresh DaoMaster and DaoSession over the shared DevOpenHelper. Unlike the other managers,
 * history inserts here do no de-duplication or trimming.
 */
package com.selnerex.plum.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.selnerex.plum.bean.HistorySearchBean;
import com.selnerex.plum.bean.HistorySearchBeanDao;
import com.selnerex.plum.bean.db.DaoMaster;
import com.selnerex.plum.bean.db.DaoSession;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.ioc.bean.UserInfoDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class UserDBManager {
    private static UserDBManager mInstance;
    private DaoMaster.DevOpenHelper openHelper;

    public UserDBManager(Context context) {
        // The database name is resolved here, so a later change of mobile number does not affect
        // this instance.
        openHelper = new DaoMaster.DevOpenHelper(context, getDbName(context),null);
    }

    private String getDbName(Context context) {
        // Example: if getMobile returns "123", the file is "user123.db". A null or empty mobile
        // falls back to "ceshi.db".
        return TextUtils.isEmpty(UserInfo.instance(context).getMobile())?"ceshi.db":"user"+UserInfo.instance(context).getMobile()+".db";
    }

    public static UserDBManager getInstance(Context context) {
        if (mInstance == null) {
            synchronized (CityDBManager.class) {
                if (mInstance == null) {
                    // Built from the application context so the singleton holds no Activity.
                    mInstance = new UserDBManager(context.getApplicationContext());
                }
            }
        }
        return mInstance;
    }

    private SQLiteDatabase getWritableDatabase() {
        return openHelper.getWritableDatabase();
    }

    private SQLiteDatabase getReadableDatabase() {
        return openHelper.getReadableDatabase();
    }

    public void insertHistorySearch(HistorySearchBean historySearchBean){
        DaoMaster daoMaster = new DaoMaster(getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        HistorySearchBeanDao historySearchBeanDao = daoSession.getHistorySearchBeanDao();
        // Inserted as is; repeated names produce separate rows.
        historySearchBeanDao.insert(historySearchBean);
    }

    public List<HistorySearchBean> queryAllHistorySearch(){
        DaoMaster daoMaster = new DaoMaster(getReadableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        HistorySearchBeanDao historySearchBeanDao = daoSession.getHistorySearchBeanDao();
        // Highest Id first, so the most recent search leads the list.
        return historySearchBeanDao.queryBuilder().orderDesc(HistorySearchBeanDao.Properties.Id).list();
    }

    public void deleteHistorySearchByName(String name){
        DaoMaster daoMaster = new DaoMaster(getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        HistorySearchBeanDao historySearchBeanDao = daoSession.getHistorySearchBeanDao();
        QueryBuilder<HistorySearchBean> qb = historySearchBeanDao.queryBuilder();
        // Every row whose Name equals the argument is removed; no match deletes nothing.
        List<HistorySearchBean> historySearchBeans = qb.where(HistorySearchBeanDao.Properties.Name.eq(name)).list();
        for (HistorySearchBean hb:historySearchBeans) {
            historySearchBeanDao.deleteByKey(hb.getId());
        }
    }

    public void deleteAllHistorySearch(){
        DaoMaster daoMaster = new DaoMaster(getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        HistorySearchBeanDao historySearchBeanDao = daoSession.getHistorySearchBeanDao();
        historySearchBeanDao.deleteAll();
    }

    public void saveUserInfo(UserInfo userInfo){
        DaoMaster daoMaster = new DaoMaster(getReadableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        UserInfoDao userInfoDao = daoSession.getUserInfoDao();
        // greenDAO's save updates the row when the entity already has a key and inserts it
        // otherwise.
        userInfoDao.save(userInfo);
    }

    public UserInfo getUserInfoByMobile(String mobile){
        DaoMaster daoMaster = new DaoMaster(getReadableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        UserInfoDao userInfoDao = daoSession.getUserInfoDao();
       // limit(1) guarantees unique() sees at most one row; it returns null when no record has
       // this mobile.
       return userInfoDao.queryBuilder().where(UserInfoDao.Properties.Mobile.eq(mobile)).limit(1).unique();
    }

    public UserInfo getUserInfo(){
        DaoMaster daoMaster = new DaoMaster(getReadableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        UserInfoDao userInfoDao = daoSession.getUserInfoDao();
        // Takes the first row with no ordering or filter, or null when the table is empty.
        return userInfoDao.queryBuilder().limit(1).unique();
    }


    public void closeDB(){
        try {
            if (openHelper != null){
                openHelper.close();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Clearing the singleton lets the next getInstance reopen under the name for the current
        // mobile.
        mInstance = null;
    }


}
