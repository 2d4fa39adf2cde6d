/*
 * Lets a seller ship an order in one of two modes chosen by the launching intent's WHAT extra:
 * LOGISTICS, where a carrier is picked from LogisticsListActivity and a tracking number is typed,
 * or OFFLINE, where the seller's own contact details are fetched and shown read-only. onCreate
 * sets the mode and title, and in offline mode also fetches the contact details. The confirm
 * button sends either a logistics_delivery request with the carrier id and number, or a
 * self_distribution request with only the order id. Either request sets RESULT_OK and finishes on
 * code 200; other codes show the server's error.
 */
package com.selnerex.plum.activity.mine.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnerex.plum.R;
import com.selnerex.plum.bean.CommonResponse;
import com.selnerex.plum.bean.OffLineLogisticsBean;
import com.selnerex.plum.common.UrlConfig;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.RxUtil;
import com.selnerex.plum.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;

public class LogisticsAndOffLineDistributionActivity extends BaseActivity {

    public static final String ORDER_ID = "order_id";
    /**
     * Mode values for the WHAT extra; getIntExtra defaults to 0, so an intent without it opens in
     * LOGISTICS mode.
     */
    public static final int OFFLINE = 1;
    public static final int LOGISTICS = 0;
    public static final String WHAT = "what";
    /**
     * Result keys read in onActivityResult; LogisticsListActivity puts its choice under these same
     * strings, "logistics_id" and "logistics_name".
     */
    public static final String LOGISTICS_ID = "logistics_id";
    public static final String LOGISTICS_NAME = "logistics_name";
    @BindView(R.id.tv_compeny)
    TextView tvCompeny;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.tv_shopset_name)
    TextView tvShopsetName;
    @BindView(R.id.tv_shopset_desc)
    TextView tvShopsetDesc;
    @BindView(R.id.tv_coform)
    TextView tvCoform;

    /**
     * what is the mode from WHAT, mId is the carrier id returned by the picker and stays null
     * until a carrier is chosen, and orderId is the order being shipped.
     */
    private int what;
    private String mId;
    private String orderId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate, and the bound views are used only after it
        // returns.
        Intent intent = getIntent();
        what = intent.getIntExtra(WHAT,0);
        orderId = intent.getStringExtra(ORDER_ID);
        super.onCreate(savedInstanceState);
        closeInputMethod(etNumber);
        // Offline mode reuses the carrier and number fields as contact name and phone: the labels
        // are swapped, the number field is disabled, and requestInternetForOffLine fills both.
        if (what == OFFLINE){
            initTopbar(R.drawable.ease_mm_title_back,null,"线下送达",-1,null,R.color.white);
            tvCompeny.setText("");
            tvCompeny.setTextColor(0xff666666);
            etNumber.setHint("");
            tvShopsetName.setText("配送联系人");
            tvShopsetDesc.setText("联系电话");
            etNumber.setEnabled(false);
            requestInternetForOffLine();


        }else {
            initTopbar(R.drawable.ease_mm_title_back,null,"物流配送",-1,null,R.color.white);
        }
    }

    /**
     * Fetches the seller's name and mobile for this order with the user token and order id; on 200
     * they go into tvCompeny and etNumber, otherwise the server error is toasted.
     */
    private void requestInternetForOffLine() {
        String url = UrlConfig.BASE_URL + "mobile/index.php?g=api&m=order&a=seller_info_logistics";
        Map<String, String> map = new HashMap<>();
        UserInfo.instance(this);
        map.put("key", UserInfo.getToken());
        map.put("order_id", orderId);

        apiService.offLineLogisticsBean(url, map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Observer<OffLineLogisticsBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(OffLineLogisticsBean offLineLogisticsBean) {
                        if (offLineLogisticsBean.getCode() == 200){
                            tvCompeny.setText(offLineLogisticsBean.getDatas().getSel_name());
                            etNumber.setText(offLineLogisticsBean.getDatas().getSel_mobile());
                        }else {
                            ToastUtils.makeShortText(LogisticsAndOffLineDistributionActivity.this, offLineLogisticsBean.getError());
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_logisticsandofflinedistribution;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {

    }

    /**
     * In offline mode tapping the carrier field does nothing, since the picker opens only when
     * what is LOGISTICS.
     */
    @OnClick({R.id.tv_compeny, R.id.tv_coform})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_compeny:
                //选择 快递公司
                if (what == LOGISTICS){
                    Intent intent = new Intent(this, LogisticsListActivity.class);
                    // Request code 1 is the value onActivityResult checks to accept the picker's
                    // answer.
                    startActivityForResult(intent,1);
                }
                break;
            case R.id.tv_coform:
                //确定
                if (what == LOGISTICS){
                    //快递单号  服务器
                    String logicNumber = etNumber.getText().toString().trim();
                    //检查 快递公司是否选择 和快递单号是否填写
                    if ("请选择快递公司".equals(tvCompeny.getText().toString()) || TextUtils.isEmpty(logicNumber)){
                        ToastUtils.makeShortText(LogisticsAndOffLineDistributionActivity.this,"快递公司或快递单号不能为空");
                    }else {
                        //发送网络请求，成功后再返回
                        requestInternetForLogistics(logicNumber);
                    }
                }else {
                    // Offline confirmation sends only the token and order id; the contact details
                    // shown on screen are not part of the request.
                    requestInternetForOffLineLogistics();
                }

                break;
        }
    }

    /**
     * Marks the order as delivered by the seller; on 200 it returns RESULT_OK to the caller and
     * closes, otherwise it toasts the server error, or a retry message if the request fails.
     */
    private void requestInternetForOffLineLogistics(){
        String url = UrlConfig.BASE_URL + "mobile/index.php?g=api&m=order&a=self_distribution";
        Map<String, String> map = new HashMap<>();
        UserInfo.instance(this);
        map.put("key", UserInfo.getToken());
        map.put("order_id", orderId);
        apiService.offLineLogisticsDelivery(url, map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Observer<CommonResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.makeShortText(LogisticsAndOffLineDistributionActivity.this, "网络请求失败，请重试");
                    }

                    @Override
                    public void onNext(CommonResponse commonResponse) {
                        if (commonResponse.getCode() == 200){
                            //请求成功
                            setResult(RESULT_OK,null);
                            finish();
                        }else {
                            ToastUtils.makeShortText(LogisticsAndOffLineDistributionActivity.this,commonResponse.getError());
                        }
                    }
                });
     }

    /**
     * Sends the order id, the trimmed tracking number, and mId as "id"; mId comes from
     * onActivityResult, so a carrier must have been picked first. Success closes the screen with
     * RESULT_OK.
     */
    private void requestInternetForLogistics(String orderNumber) {

        String url = UrlConfig.BASE_URL + "mobile/index.php?g=api&m=order&a=logistics_delivery";
        Map<String, String> map = new HashMap<>();
        UserInfo.instance(this);
        map.put("key", UserInfo.getToken());
        map.put("order_id", orderId);
        map.put("logic_number", orderNumber);
        map.put("id", mId);

        apiService.logisticsDelivery(url, map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Observer<CommonResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.makeShortText(LogisticsAndOffLineDistributionActivity.this, "网络请求失败，请重试");
                    }

                    @Override
                    public void onNext(CommonResponse commonResponse) {
                        if (commonResponse.getCode() == 200) {
                            //请求成功
                            setResult(RESULT_OK,null);
                            finish();
                        } else {
                            ToastUtils.makeShortText(LogisticsAndOffLineDistributionActivity.this, commonResponse.getError());
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful answer to request code 1 that carries data is used; a cancelled picker
        // leaves the previous carrier name and mId unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data != null){
                mId = data.getStringExtra(LOGISTICS_ID);
                String name = data.getStringExtra(LOGISTICS_NAME);
                //更新UI
                tvCompeny.setText(name);
                tvCompeny.setTextColor(0xff666666);
            }

        }

    }
}
