/*
 * Shows the goods of one special, identified by the special_id intent extra, in a vertical list.
 * initData requests page one through apiService and replaces the adapter's data with the returned
 * goods; request errors are shown as a toast. Tapping a goods item opens its detail page in a web
 * view when the user is logged in, and otherwise sends the user to login.
 */
package com.selnerex.plum.activity.mall;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnerex.plum.R;
import com.selnerex.plum.adapter.mall.MallHotProAdapter;
import com.selnerex.plum.bean.MallHotProBean;
import com.selnerex.plum.common.UrlConfig;
import com.selnerex.plum.common.base.BaseWebViewActivity;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.PublicIntentUtil;
import com.selnerex.plum.util.RxUtil;
import com.selnerex.plum.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;

public class MallHotProActivity extends BaseActivity {

    public static final String SPECIAL_ID = "special_id";

    @BindView(R.id.rcl_hot_pro_activity)
    RecyclerView mRecyclerView;

    private MallHotProAdapter mAdapter;

    private int mPage = 1;
    private String specialId;
    private UserInfo mUserInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both are read before super.onCreate, so they are already set if super.onCreate triggers
        // initData or initViews.
        mUserInfo = UserInfo.instance(this);
        specialId = getIntent().getStringExtra(SPECIAL_ID);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        requestInternet();
    }


    /**
     * Parameters: special_id from the intent, curpage from mPage (1 unless changed), and page
     * fixed to "10".
     */
    private void requestInternet() {
        Map<String, String> map = new HashMap<>();
        map.put(SPECIAL_ID, specialId);
        map.put("curpage", String.valueOf(mPage));
        map.put("page", "10");
        apiService.getMallHotPro(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Observer<MallHotProBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("TAG", "onError: " + e.getMessage());
                        ToastUtils.makeShortText(MallHotProActivity.this, e.getMessage());
                    }

                    @Override
                    public void onNext(MallHotProBean mallHotProBean) {
                        // Each response replaces the whole list rather than appending to it.
                        mAdapter.setNewData(mallHotProBean.getDatas().getGoods_list());
                    }
                });
    }

    @Override
    public void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; requestInternet fills it.
        mAdapter = new MallHotProAdapter(this, null);
        //子item设置点击监听事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {//BaseQuickAdapter自带
                //获得当前的实体类
                MallHotProBean.DatasBean.GoodsListBean bean = (MallHotProBean.DatasBean.GoodsListBean) adapter.getData().get(position);
                String good_id = bean.getGoods_id();
                jump2GoodDetail(good_id);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    private void jump2GoodDetail(String good_id) {
        if (mUserInfo.isLogin()) {
            // For goods id 42 this yields BASE_URL +
            // "wap/tmpl/product_detail.html?goods_id=42&key=" followed by the user's token.
            String url = UrlConfig.BASE_URL + "wap/tmpl/product_detail.html?goods_id=" + good_id + "&key=" + UserInfo.getToken();
            BaseWebViewActivity.jumpto(this, url);
        } else {
            PublicIntentUtil.gotoLogin(this);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_hot_pro;
    }
}
