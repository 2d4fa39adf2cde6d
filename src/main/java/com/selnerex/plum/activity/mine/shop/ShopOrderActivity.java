/*
 * Shows a shop's order counts in six entries and opens a detail page from each one. initViews sets
 * the title bar and calls getOrderData. That method sends the login token to getShopOrderNum on an
 * IO thread, then fills the labels on the main thread. It also keeps the response in bean, and
 * onResume fetches it again. onClick reads each entry's target url from bean, so until a
 * successful response arrives every entry is ignored except my_order, which needs no server data.
 */
package com.selnerex.plum.activity.mine.shop;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnerex.plum.R;
import com.selnerex.plum.activity.mine.order.PlatformOrderActivity;
import com.selnerex.plum.bean.geek.ShopOrderNumBean;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopOrderActivity extends BaseActivity {


    @BindView(R.id.btn_setting_back)
    Button btnSettingBack;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.spinner_title_more)
    ImageView spinnerTitleMore;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.tv_piliang)
    TextView tvPiliang;
    @BindView(R.id.tv_lingsan)
    TextView tvLingsan;
    @BindView(R.id.other_piliang)
    TextView otherPiliang;
    @BindView(R.id.other_lingsan)
    TextView otherLingsan;
    @BindView(R.id.ll_xiaji)
    LinearLayout llXiaji;
    @BindView(R.id.my_order)
    TextView myOrder;
    @BindView(R.id.other_order)
    TextView otherOrder;


    private UserInfo userInfo;
    /**
     * Last response whose code was 200, kept so onClick can read the url that belongs to each
     * entry; it stays null until the first successful fetch and is not cleared by later failures.
     */
    private ShopOrderNumBean bean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_order;
    }

    @Override
    public void initData() {

    }

    /**
     * Wraps the wait dialog around one request, closing it on completion or on error. Only codes
     * 200 and 400 are handled; any other code leaves the labels and bean unchanged and shows no
     * message.
     */
    private void getOrderData() {
        showWaitDialog();
        Map<String, String> map = new HashMap<>();
        map.put("key", UserInfo.getToken());
        apiService.getShopOrderNum(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ShopOrderNumBean>() {
                    @Override
                    public void onCompleted() {
                        dismissWaitDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissWaitDialog();
                        ToastUtils.makeShortText(mContext, "数据错误,请稍后重试");
                        LogUtil.i("获取错误", e.toString());
                    }

                    @Override
                    public void onNext(ShopOrderNumBean shopOrderNumBean) {
                        int code = shopOrderNumBean.getCode();
                        if (code == 200) {
                            // Stored before the labels are set, so the entries become clickable as
                            // soon as the counts arrive.
                            bean = shopOrderNumBean;
                            // Only element 0 of the my_order and child_order lists is read.
                            // my_order feeds the tv_ labels and child_order feeds the other_
                            // labels. For example, a stockupnumber number of 3 in my_order's first
                            // element makes tvPiliang read "批量备货(3)".
                            tvPiliang.setText("批量备货(" + shopOrderNumBean.getDatas().getMy_order().get(0).getStockupnumber().getNumber() + ")");
                            tvLingsan.setText("零散补货(" + shopOrderNumBean.getDatas().getMy_order().get(0).getReplenishment_number().getNumber() + ")");

                            otherPiliang.setText("批量备货(" + shopOrderNumBean.getDatas().getChild_order().get(0).getStockupnumber().getNumber() + ")");
                            otherLingsan.setText("零散补货(" + shopOrderNumBean.getDatas().getChild_order().get(0).getReplenishment_number().getNumber() + ")");

                            // retail_order is a single object rather than a list; its two counts
                            // fill the my_order and other_order labels.
                            myOrder.setText("活动招募/店铺零售(" + shopOrderNumBean.getDatas().getRetail_order().getStockupnumber().getNumber() + ")");
                            otherOrder.setText("无库存分销(" + shopOrderNumBean.getDatas().getRetail_order().getReplenishment_number().getNumber() + ")");


                        }
                        // The server's error text is shown as is, and any bean from an earlier
                        // success is kept.
                        if (code == 400) {
                            ToastUtils.makeShortText(mContext, shopOrderNumBean.getError());
                        }
                    }
                });
    }

    @Override
    public void initViews() {
        userInfo = UserInfo.instance(this);
        tvTitleCenter.setText("我的订单");
        tvTitleRight.setVisibility(View.GONE);
        spinnerTitleMore.setVisibility(View.GONE);
        getOrderData();
    }

    @OnClick({R.id.tv_piliang, R.id.tv_lingsan, R.id.other_piliang, R.id.other_lingsan, R.id.my_order, R.id.other_order})
    public void onClick(View view) {
        // my_order is let through with no data because its case opens PlatformOrderActivity with
        // the fixed extra type "2" and never touches bean; every other case dereferences bean.
        if (bean == null && view.getId() != R.id.my_order) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_piliang:
                //批量备货
                startActivity(new Intent(mContext, BatchGoodsActivity.class).putExtra("url", bean.getDatas().getMy_order().get(0).getStockupnumber().getUrl()));
                break;
            case R.id.tv_lingsan:
                startActivity(new Intent(mContext, BatchGoodsActivity.class).putExtra("url", bean.getDatas().getMy_order().get(0).getReplenishment_number().getUrl()));
                break;
            case R.id.other_piliang:
                startActivity(new Intent(mContext, BatchGoodsActivity.class).putExtra("url", bean.getDatas().getChild_order().get(0).getStockupnumber().getUrl()));
                break;
            case R.id.other_lingsan:
                startActivity(new Intent(mContext, BatchGoodsActivity.class).putExtra("url", bean.getDatas().getChild_order().get(0).getReplenishment_number().getUrl()));
                break;
            case R.id.my_order:
                startActivity(new Intent(mContext, PlatformOrderActivity.class).putExtra("type", "2"));
                break;
            case R.id.other_order:
                // This entry reads retail_order's replenishment_number url, the same field whose
                // number fills otherOrder's label.
                startActivity(new Intent(mContext, BatchGoodsActivity.class).putExtra("url", bean.getDatas().getRetail_order().getReplenishment_number().getUrl()));
                break;
        }
    }

    /**
     * Fetches again each time the screen returns to the front, such as after a BatchGoodsActivity
     * closes, so the counts in the labels stay current.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getOrderData();
    }
}
