/*
 * Stores search history entries in their own database file, separate from the city and user
 * databases. An insert first deletes every row with the same content, so each text appears once.
 * The singleton holds one DevOpenHelper; each operation builds its own DaoMaster and DaoSession
 * over it. removeDB closes the helper and clears the singleton, so the next getInstance builds a
 * new manager and helper.
 */
package com.selnerex.plum.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.selnerex.plum.bean.db.DaoMaster;
import com.selnerex.plum.bean.db.DaoSession;
import com.selnerex.plum.bean.db.SearchHistoryBean;
import com.selnerex.plum.bean.db.SearchHistoryBeanDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class SearchDBManager {

    private static SearchDBManager mInstance;

    private Context context;

    private DaoMaster.DevOpenHelper openHelper;

    /**
     * Fixed file name, so every user of the app shares this one history table.
     */
    private static final String dbName = "claim_history_db";

    public SearchDBManager(Context context) {
        this.context = context;
        openHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
    }

    public static SearchDBManager getInstance(Context context) {
        // Only the first caller's context is stored; later arguments are ignored until removeDB
        // clears the instance.
        if (mInstance == null) {
            synchronized (SearchDBManager.class) {
                if (mInstance == null) {
                    mInstance = new SearchDBManager(context);
                }
            }
        }

        return mInstance;
    }

    private SQLiteDatabase getReadDatabase(){
        // Rebuilds the helper if it is missing, so reads still get a database handle.
        if (openHelper == null) {
            openHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
        }

        SQLiteDatabase db = openHelper.getReadableDatabase();

        return db;
    }

    private SQLiteDatabase getWriteDatabase(){
        if (openHelper == null){
            openHelper= new DaoMaster.DevOpenHelper(context, dbName, null);
        }

        SQLiteDatabase db = openHelper.getWritableDatabase();

        return db;
    }

    /**
     * 插入历史数据
     *
     * @param searchHistoryBean
     */
    public void inserData(SearchHistoryBean searchHistoryBean){
        DaoMaster daoMaster = new DaoMaster(getWriteDatabase());
        DaoSession daoSession = daoMaster.newSession();
        SearchHistoryBeanDao historyBeanDao = daoSession.getSearchHistoryBeanDao();
        QueryBuilder<SearchHistoryBean> qb = historyBeanDao.queryBuilder();
        // Matches on exact content; rows with different text are left alone.
        qb.where(SearchHistoryBeanDao.Properties.Content.eq(searchHistoryBean.getContent()));

        List<SearchHistoryBean> list = qb.list();
        if (list != null && list.size() > 0){
            for (int i = 0; i < list.size(); i++) {
                // Deleting the older copies before the insert lets the re-entered search take a
                // new row, so it appears once.
                historyBeanDao.deleteByKey(list.get(i).getId());
            }
        }
        historyBeanDao.insert(searchHistoryBean);
    }

    /**
     * 删除历史数据
     */
    public void deleteAllData(){
        DaoMaster daoMaster = new DaoMaster(getWriteDatabase());
        DaoSession daoSession = daoMaster.newSession();
        SearchHistoryBeanDao searchHistoryBeanDao = daoSession.getSearchHistoryBeanDao();
        searchHistoryBeanDao.deleteAll();
    }

    /**
     * 查询搜索历史数据
     * @return
     */
    public List<SearchHistoryBean> queryAllData(){
        DaoMaster daoMaster = new DaoMaster(getReadDatabase());
        DaoSession daoSession = daoMaster.newSession();
        SearchHistoryBeanDao searchHistoryBeanDao = daoSession.getSearchHistoryBeanDao();
        // No sort order is set, so rows come back in whatever order the query returns.
        QueryBuilder<SearchHistoryBean> qb = searchHistoryBeanDao.queryBuilder();

        return qb.list();
    }

    /**
     * 关闭db
     */
    public void removeDB(){
        // A failure while closing is printed and swallowed so the singleton is still cleared
        // below.
        try {
            if (openHelper != null){
                openHelper.close();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // Clearing the instance makes the next getInstance create a fresh manager with a new
        // helper.
        mInstance = null;
    }
}
