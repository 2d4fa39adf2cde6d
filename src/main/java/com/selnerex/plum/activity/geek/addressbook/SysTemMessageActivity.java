/*
 * Lists notification or order messages for the signed-in user in a pull-to-refresh, paged list,
 * and lets the user open a message, delete one or clear all. The type extra read in initViews
 * decides the title, the row layout and the server type code sent with every request (system 2,
 * order 1). getMessage loads page 1 into datasBeen, addMore appends later pages until page passes
 * page_total, and onRefresh resets page before reloading. Each request goes through apiService on
 * an io thread and reports on the main thread, treating code 200 as success and 400 as an error to
 * show.
 */
package com.selnerex.plum.activity.geek.addressbook;

import android.graphics.Color;
import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnerex.plum.R;
import com.selnerex.plum.adapter.geek.SysMessageAdapter;
import com.selnerex.plum.bean.CommonResponse;
import com.selnerex.plum.bean.geek.SysMsgBean;
import com.selnerex.plum.common.UrlConfig;
import com.selnerex.plum.common.base.BaseWebViewActivity;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 系统消息界面
 */
public class SysTemMessageActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Compared against the type extra. The intent must carry one of these two values, since each
     * branch below sets the title, the adapter and the request type only on a match.
     */
    public static String TYPE_SYS = "system";
    public static String TYPE_ORDER = "order";

    @BindView(R.id.activity_sys_tem_message)
    RelativeLayout activitySysTemMessage;
    @BindView(R.id.btn_setting_back)
    Button btnSettingBack;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.spinner_title_more)
    ImageView spinnerTitleMore;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.swip_msg)
    SwipeRefreshLayout swipMsg;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.tv_nolist)
    TextView tvNolist;
    @BindView(R.id.rcl_sysmsg)
    RecyclerView rclSysmsg;
    private String type;
    private SysMessageAdapter adapter;
    private UserInfo userInfo;
    /**
     * Backing list handed to the adapter. getMessage replaces its contents, and the click handlers
     * read rows from it by position.
     */
    private List<SysMsgBean.DatasBean> datasBeen;
    /**
     * Number of the last requested page, starting at 1.
     */
    private int page = 1;
    private List<SysMsgBean.DatasBean> data = new ArrayList<>();
    /**
     * Total page count reported by the last successful getMessage. It stays 0 until then, so a
     * load-more before the first response ends paging at once.
     */
    private int page_total;

    /**
     * Attaches the list listeners to the adapter made in initViews, so initViews must have run
     * first.
     */
    @Override
    public void initData() {
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                addMore();
            }
        }, rclSysmsg);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Order messages ignore taps; other rows open their URL in the web view. The token
                // is appended as &key= only when the URL's host matches the base host, so links to
                // other hosts open unchanged.
                if (!type.equals(TYPE_ORDER)) {
                    String url = datasBeen.get(position).getUrl();
                    String str = isBaseHost(url) ? url + "&key=" + userInfo.getToken() : url;
                    ToastUtils.makeShortText(mContext, url);
                    LogUtil.i("消息跳转", url);
                    BaseWebViewActivity.jumpto(mContext, str);
                }

            }
        });
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Returning true consumes the long press.
                deleteMsg(position);
                return true;
            }
        });
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteAllMsg();
            }
        });

    }

    /**
     * Compares hosts case-insensitively. A null URL, or one with no host such as a relative path,
     * gives false, so the token is never appended to it.
     */
    private boolean isBaseHost(String url) {
        if (url == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        String baseHost = Uri.parse(UrlConfig.BASE_URL).getHost();
        return host != null && host.equalsIgnoreCase(baseHost);
    }

    /**
     * Clears every message of the current type on the server; the wait dialog shown here is
     * dismissed on completion or on error.
     */
    private void deleteAllMsg() {
        showWaitDialog();
        Map<String, String> map = new HashMap<>();
        map.put("key", userInfo.getToken());
        if (type.equals(TYPE_SYS)) {
            map.put("type", "2");
        }
        if (type.equals(TYPE_ORDER)) {
            map.put("type", "1");
        }
        // the login token stays out of the log
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("key");
        LogUtil.i("清空参数", logMap.toString());
        String url = UrlConfig.BASE_URL + "/mobile/index.php?g=api2&m=pushnews&a=del_all";
        apiService.deleteAllMsg(url, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommonResponse>() {
                    @Override
                    public void onCompleted() {
                        dismissWaitDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissWaitDialog();
                        LogUtil.i("获取错误", e.toString());
                    }

                    @Override
                    public void onNext(CommonResponse httpResult) {
                        int code = httpResult.getCode();
                        // Both local lists are emptied before the adapter is notified, so the view
                        // matches the server. Any code other than 200 or 400 changes nothing.
                        if (code == 200) {
                            ToastUtils.makeShortText(mContext, "清空完成");
                            datasBeen.clear();
                            data.clear();
                            adapter.notifyDataSetChanged();
                        }
                        if (code == 400) {
                            ToastUtils.makeShortText(mContext, httpResult.getError());
                        }
                    }
                });

    }

    /**
     * Deletes one row by its pn_id, looked up at the given position. Position is final so the
     * callback can remove the row at that position once the server confirms.
     */
    private void deleteMsg(final int position) {
        Map<String, String> parms = new HashMap<>();
        parms.put("key", userInfo.getToken());
        parms.put("pn_id", datasBeen.get(position).getPn_id());
        // the login token stays out of the log
        Map<String, String> logParms = new HashMap<>(parms);
        logParms.remove("key");
        LogUtil.i("删除参数", logParms.toString());
        String url = UrlConfig.BASE_URL + "/mobile/index.php?g=api2&m=pushnews&a=del";
        apiService
                .deleteMsg(url, parms)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommonResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("获取错误", e.toString());
                    }

                    @Override
                    public void onNext(CommonResponse httpResult) {
                        int code = httpResult.getCode();
                        if (code == 200) {
                            // The row leaves the list only after code 200; a failed request keeps
                            // it shown.
                            adapter.remove(position);
                            ToastUtils.makeShortText(mContext, "删除成功");
                        }
                        if (code == 400) {
                            ToastUtils.makeShortText(mContext, httpResult.getError());
                        }

                    }
                });
    }


    @Override
    public void initViews() {
        type = getIntent().getStringExtra("type");
        datasBeen = new ArrayList<>();
        userInfo = UserInfo.instance(mContext);
        tvTitleRight.setText("清空");
        tvTitleRight.setVisibility(View.VISIBLE);
        if (type.equals(TYPE_SYS)) {
            tvTitleCenter.setText("通知消息");
        }
        if (type.equals(TYPE_ORDER)) {
            tvTitleCenter.setText("订单消息");
        }
        spinnerTitleMore.setVisibility(View.GONE);
        rclSysmsg.setLayoutManager(new LinearLayoutManager(mContext));
        // The two row layouts differ by type, and the adapter also receives the type itself.
        if (type.equals(TYPE_SYS)) {
            adapter = new SysMessageAdapter(mContext, datasBeen, R.layout.item_sys_message, type);
        }
        if (type.equals(TYPE_ORDER)) {
            adapter = new SysMessageAdapter(mContext, datasBeen, R.layout.item_order_msg, type);
        }
        rclSysmsg.setAdapter(adapter);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // The first page is requested during setup, before the refresh listener is attached.
        getMessage();
        swipMsg.setOnRefreshListener(this);
        swipMsg.setColorSchemeColors(Color.rgb(47, 223, 189));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sys_tem_message;
    }

    /**
     * Requests the page held in page, five items per page, with the user's longitude and latitude
     * sent as strings. Both terminal callbacks dismiss the wait dialog and stop the refresh
     * spinner.
     */
    private void getMessage() {
        showWaitDialog();
        Map<String, String> map = new HashMap<>();
        map.put("key", userInfo.getToken());
        map.put("page", page + "");
        if (type.equals(TYPE_SYS)) {
            map.put("type", "2");
        }
        if (type.equals(TYPE_ORDER)) {
            map.put("type", "1");
        }
        map.put("size", "5");
        map.put("lng", userInfo.getLongitude() + "");
        map.put("lat", userInfo.getLatitude() + "");
        // the login token stays out of the log
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("key");
        LogUtil.i("消息参数", logMap.toString());
        String url = UrlConfig.BASE_URL + "/mobile/index.php?g=api2&m=pushnews&a=get_list";
        apiService
                .getSysMessage(url, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SysMsgBean>() {
                    @Override
                    public void onCompleted() {
                        dismissWaitDialog();
                        swipMsg.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissWaitDialog();
                        swipMsg.setRefreshing(false);
                        LogUtil.i("获取错误", e.toString());
                    }

                    @Override
                    public void onNext(SysMsgBean httpResult) {
                        int code = httpResult.getCode();

                        if (code == 200) {
                            page_total = httpResult.getPage_total();
                            // Results replace the list contents; a pull to refresh resets page
                            // to 1 first.
                            datasBeen.clear();
                            datasBeen.addAll(httpResult.getDatas());
                            // The empty-state label reflects this page only, so an empty first
                            // page shows it even if rows were listed before the refresh.
                            if (datasBeen.size() == 0) {
                                tvNolist.setVisibility(View.VISIBLE);
                            } else {
                                tvNolist.setVisibility(View.GONE);
                            }
                            adapter.notifyDataSetChanged();
                        }
                        if (code == 400) {
                            ToastUtils.makeShortText(mContext, httpResult.getError());
                        }

                    }
                });

    }

    /**
     * Advances page before checking the limit. With page_total 3 and pages 1 to 3 loaded, the next
     * call makes page 4, which ends loading with no request.
     */
    private void addMore() {

        page++;
        if (page > page_total) {

            adapter.loadMoreEnd();
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("key", userInfo.getToken());
            map.put("page", page + "");
            if (type.equals(TYPE_SYS)) {
                map.put("type", "2");
            }
            if (type.equals(TYPE_ORDER)) {
                map.put("type", "1");
            }
            map.put("size", "5");
            map.put("lng", userInfo.getLongitude() + "");
            map.put("lat", userInfo.getLatitude() + "");
            // the login token stays out of the log
            Map<String, String> logMap = new HashMap<>(map);
            logMap.remove("key");
            LogUtil.i("消息参数", logMap.toString());
            String url = UrlConfig.BASE_URL + "/mobile/index.php?g=api2&m=pushnews&a=get_list";
            apiService
                    .getSysMessage(url, map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<SysMsgBean>() {
                        @Override
                        public void onCompleted() {
                            LogUtil.i("消息列表", "onCompleted");
                            // Each completion finishes this load; paging ends once page passes
                            // page_total in addMore.
                            adapter.loadMoreComplete();
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtil.i("消息列表", "onError");
                            // On failure page is lowered again, so a retry asks for the same page.
                            page--;
                            adapter.loadMoreFail();
                        }

                        @Override
                        public void onNext(SysMsgBean httpResult) {
                            int code = httpResult.getCode();
                            LogUtil.i("消息列表", "onNext" + code);
                            if (code == 200) {
                                // Later pages are appended through the adapter rather than
                                // replacing the list as getMessage does.
                                adapter.addData(httpResult.getDatas());
                            }
                            if (code == 400) {
                                ToastUtils.makeShortText(mContext, httpResult.getError());
                            }

                        }
                    });

        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        getMessage();
    }
}
