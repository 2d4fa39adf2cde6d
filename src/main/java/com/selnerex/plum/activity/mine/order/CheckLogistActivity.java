/*
 * Shows the shipment tracking for one order: a header with the goods image, item count, contact
 * number, waybill number, carrier and status label, followed by a list of tracking records.
 * initViews reads the shipping code and order id from the launching intent, builds the adapter
 * over logistData and attaches the header view. initData then calls getLgInfo, which sends both
 * ids to the server. On a 200 response it fills the header and replaces the list contents; a 400
 * response or a failed request only shows a toast. Tapping the message icon opens
 * AddressBookActivity.
 */
package com.selnerex.plum.activity.mine.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.activity.geek.addressbook.AddressBookActivity;
import com.selnerex.plum.bean.LogistInfoBean;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.util.RxUtil;
import com.selnerex.plum.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

public class CheckLogistActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.spinner_title_more)
    ImageView spinnerTitleMore;
    @BindView(R.id.btn_setting_back)
    Button btnSettingBack;
    @BindView(R.id.rcl_logist)
    RecyclerView rclLogist;
    /**
     * Backing list shared with logistAdapter; getLgInfo refills this same instance instead of
     * replacing it, so the adapter sees the new records.
     */
    private List<LogistInfoBean.DatasBean.DataBeanX.DataBean> logistData = new ArrayList<>();
    /**
     * Header views found in initViews from the inflated header layout; getLgInfo writes the server
     * values into them, so initViews must have run before a response arrives.
     */
    private ImageView iv_goods;
    private TextView tv_state;
    private TextView tv_company;
    private TextView tv_orderid;
    private TextView tv_phone;
    private TextView tv_num;
    private LogistAdapter logistAdapter;
    @BindView(R.id.activity_check_logist)
    LinearLayout activityCheckLogist;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.logist_message)
    ImageView ivMessage;
    /**
     * Starts as an empty string but is overwritten in initViews with the intent extra, which is
     * null when the launcher did not supply one.
     */
    private String shipping_code = "";
    private String order_id;


    @Override
    public int getLayoutId() {
        return R.layout.activity_check_logist;
    }

    @Override
    public void initData() {
        getLgInfo();
    }

    /**
     * Builds the request from shipping_code and order_id, subscribes through
     * RxUtil.rxSchedulerHelper, and routes the result to the header and the list; only codes 200
     * and 400 produce a visible change.
     */
    private void getLgInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("shipping_code", shipping_code);
        map.put("order_id", order_id);
        //从服务器获取物流信息，先返回物流的状态   设置到头部
        //再返回物流的data的data
        apiService.getLogistInfo(map).compose(RxUtil.rxSchedulerHelper()).subscribe(new Subscriber<LogistInfoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.makeShortText(mContext, "查询失败,请重新尝试");
            }

            @Override
            public void onNext(LogistInfoBean logistInfoBean) {
                int code = logistInfoBean.getCode();
                if (code == 200) {
                    //物流信息
                    //设置头部
                    //状态   0：在途中，1：已揽收；2：疑难；3：已签收；4：退签；5：同城派送中；6：退回；7：转单
                    String state = logistInfoBean.getDatas().getData().getState();
                    //手机号
                    String mobile = logistInfoBean.getDatas().getData().getMobile();
                    //运送公司
                    String company = logistInfoBean.getDatas().getData().getCom();
                    // nu is the waybill number shown in tv_orderid, and goods_num becomes the item
                    // count text, e.g. "3" is shown as "3件商品".
                    String nu = logistInfoBean.getDatas().getData().getNu();
                    String num = logistInfoBean.getDatas().getData().getGoods_num();
                    String image = logistInfoBean.getDatas().getData().getGoods_image();
                    GlideLoadingUtil.loadImage(mContext, image, iv_goods, R.drawable.place_holder_image);
                    tv_num.setText(num + "件商品");
                    tv_phone.setText(mobile);
                    tv_orderid.setText(nu);
                    tv_company.setText(company);
                    // Maps the status string to its label, e.g. "3" sets 已签收; a value outside "0"
                    // to "7" matches no case and leaves tv_state with whatever text it already
                    // had.
                    switch (state) {
                        case "0":
                            tv_state.setText("在途中");
                            break;
                        case "1":
                            tv_state.setText("已揽收");
                            break;
                        case "2":
                            tv_state.setText("疑难");
                            break;
                        case "3":
                            tv_state.setText("已签收");
                            break;
                        case "4":
                            tv_state.setText("退签");
                            break;
                        case "5":
                            tv_state.setText("同城派送中");
                            break;
                        case "6":
                            tv_state.setText("退回");
                            break;
                        case "7":
                            tv_state.setText("转单");
                            break;
                    }
                    // Clearing first makes a repeated response replace the records rather than
                    // append to them; notifyDataSetChanged is needed because the adapter holds
                    // this same list object.
                    logistData.clear();
                    logistData.addAll(logistInfoBean.getDatas().getData().getData());
                    logistAdapter.notifyDataSetChanged();
                }
                // A 400 code shows the server's error text; any code other than 200 or 400 is
                // ignored without feedback.
                if (code == 400) {
                    ToastUtils.makeShortText(mContext, logistInfoBean.getError());
                }
            }
        });
    }


    @Override
    public void initViews() {
        // Both ids are read here, so getLgInfo, which sends them, depends on this method having
        // run first.
        shipping_code = getIntent().getStringExtra("shipping_code");
        order_id = getIntent().getStringExtra("order_id");
        tvTitleCenter.setText("查看物流");
        rclLogist.setLayoutManager(new LinearLayoutManager(this));
        logistAdapter = new LogistAdapter(logistData);
        rclLogist.setAdapter(logistAdapter);
        // The header is inflated without a parent and handed to the adapter, which places it at
        // layout position 0 ahead of the tracking records; convert relies on that offset.
        View headView = LayoutInflater.from(mContext).inflate(R.layout.header_logist, null);

        iv_goods = headView.findViewById(R.id.iv_logist_goods);
        tv_state = headView.findViewById(R.id.tv_logist_state);
        tv_company = headView.findViewById(R.id.tv_logist_company);
        tv_orderid = headView.findViewById(R.id.tv_logist_orderid);
        tv_phone = headView.findViewById(R.id.tv_logist_member);
        tv_num = headView.findViewById(R.id.tv_logist_num);

        logistAdapter.setHeaderView(headView);

    }


    /**
     * Opens AddressBookActivity with type "bookmessage"; any other id falls through to the empty
     * default.
     */
    @OnClick({R.id.logist_message})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.logist_message:
                Intent intent = new Intent(this, AddressBookActivity.class);
                intent.putExtra("type", "bookmessage");
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    /**
     * Binds each tracking record to item_logist, showing its context text and ftime, and styles
     * the first record differently from the rest.
     */
    class LogistAdapter extends BaseQuickAdapter<LogistInfoBean.DatasBean.DataBeanX.DataBean, BaseViewHolder> {

        public LogistAdapter(List<LogistInfoBean.DatasBean.DataBeanX.DataBean> data) {
            super(R.layout.item_logist, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, LogistInfoBean.DatasBean.DataBeanX.DataBean item) {
            TextView tvCotent = helper.getView(R.id.tv_logist_content);
            TextView tvTime = helper.getView(R.id.tv_logist_time);
            ImageView tvBg = helper.getView(R.id.tv_backg);
            // Position 1 is the first record because the header occupies position 0; it gets the
            // red marker and #f40e47 text, while every other row gets the jx marker and #666666
            // text. Both branches set all three views, because recycled rows would otherwise keep
            // the red styling.
            if (helper.getLayoutPosition() == 1) {
                //选第一个
                tvBg.setImageResource(R.drawable.logist_red_head);
                tvCotent.setTextColor(Color.parseColor("#f40e47"));
                tvTime.setTextColor(Color.parseColor("#f40e47"));
            } else {
                //设置颜色
                tvCotent.setTextColor(Color.parseColor("#666666"));
                tvTime.setTextColor(Color.parseColor("#666666"));
                tvBg.setImageResource(R.drawable.jx);
            }
            helper.setText(R.id.tv_logist_content, item.getContext())
                    .setText(R.id.tv_logist_time, item.getFtime());
        }

        /**
         * Returns the base adapter's view type unchanged, so header and item types still come from
         * BaseQuickAdapter.
         */
        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }
    }
}
