/*
 * Keeps a short history of cities in a greenDAO-backed SQLite file, removing any earlier row with
 * the same city and district pair and trimming the table to the three highest ids after each
 * insert. One lazily created instance holds a single DevOpenHelper built from the application
 * context. Each public method opens a fresh DaoMaster and DaoSession over that helper's database
 * for just that call. A higher Id is treated as more recent, both when trimming and when reading.
 */
package com.selnerex.plum.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.selnerex.plum.bean.db.DaoMaster;
import com.selnerex.plum.bean.db.DaoSession;
import com.selnerex.plum.bean.db.HistoryCityBean;
import com.selnerex.plum.bean.db.HistoryCityBeanDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class CityDBManager {
    private static CityDBManager mInstance;
    private DaoMaster.DevOpenHelper openHelper;

    public CityDBManager(Context context) {
        // The application context is kept so the long-lived singleton does not hold on to
        // whichever Activity or service was passed in.
        openHelper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), getDbName(), null);
    }

    private String getDbName() {
        return "city.db";
    }

    /**
     * Only the first caller's context is used; later calls return the existing instance and ignore
     * their argument.
     */
    public static CityDBManager getInstance(Context context) {
        if (mInstance == null) {
            synchronized (CityDBManager.class) {
                if (mInstance == null) {
                    mInstance = new CityDBManager(context);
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

    public void insertHistoryCityBean(HistoryCityBean historyCityBean){
        DaoMaster daoMaster = new DaoMaster(getWritableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        HistoryCityBeanDao historyCityBeanDao = daoSession.getHistoryCityBeanDao();

        // Earlier rows with the same City and Dis are deleted first, so re-adding a city moves it
        // to the newest id instead of listing it twice.
        QueryBuilder<HistoryCityBean> qb = historyCityBeanDao.queryBuilder();
        qb.where(HistoryCityBeanDao.Properties.City.eq(historyCityBean.getCity()), HistoryCityBeanDao.Properties.Dis.eq(historyCityBean.getDis()));
        List<HistoryCityBean> list = qb.list();
        Log.i("TAG", "insertHistoryCityBeanBeforeDelete: "+list);
        if (list!=null&& list.size()>0){
            for (int i=0; i<list.size(); i++){
                historyCityBeanDao.deleteByKey(list.get(i).getId());
            }
        }
        historyCityBeanDao.insert(historyCityBean);
        // Ascending by Id, so index 0 is always the oldest remaining row.
        List<HistoryCityBean> historyCityBeanList = historyCityBeanDao.queryBuilder().orderAsc(HistoryCityBeanDao.Properties.Id).list();

        Log.i("TAG", "insertHistoryCityBeanAfterDelete: "+historyCityBeanList);
        // Example: after an insert the ids are 5, 6, 7, 8; the loop deletes 5 and stops at three
        // rows, leaving 6, 7, 8.
        if (historyCityBeanList.size()>3){
            while (historyCityBeanList.size() > 3) {
                historyCityBeanDao.deleteByKey(historyCityBeanList.get(0).getId());
                historyCityBeanList.remove(0);
            }
        }
    }

    public List<HistoryCityBean> queryAllHistoryCityBean(){
        DaoMaster daoMaster = new DaoMaster(getReadableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        HistoryCityBeanDao historyCityBeanDao = daoSession.getHistoryCityBeanDao();
        QueryBuilder<HistoryCityBean> qb = historyCityBeanDao.queryBuilder();
        // Descending Id gives newest first.
        return qb.orderDesc(HistoryCityBeanDao.Properties.Id).list();
    }

    public HistoryCityBean queryRecentlyHistoryCityBean(){
        DaoMaster daoMaster = new DaoMaster(getReadableDatabase());
        DaoSession daoSession = daoMaster.newSession();
        HistoryCityBeanDao historyCityBeanDao = daoSession.getHistoryCityBeanDao();
        QueryBuilder<HistoryCityBean> qb = historyCityBeanDao.queryBuilder();
        // The whole table is read and only the first row is used, which is the highest Id.
        List<HistoryCityBean> list = qb.orderDesc(HistoryCityBeanDao.Properties.Id).list();
        if (list!=null&&list.size()>0){
            return list.get(0);
        }else{
            // An empty table yields null, so callers must handle no history.
            return null;
        }
    }



}
