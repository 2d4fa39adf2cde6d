/*
 * initViews reads the store id from the intent and requests the store's details with the user's
 * token and member name. A reply with code 0 fills the views through setViewData; any other code
 * shows the server's message. The same store id is passed on when the user opens the review list
 * or the review form.
 */
package com.selnerex.plum.activity.mine.shop.claim;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnerex.plum.R;
import com.selnerex.plum.bean.shop.ShopInfoBean;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.util.RxUtil;
import com.selnerex.plum.util.StringUtil;
import com.selnerex.plum.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

/**
 * 描述：商家基本信息界面。Loads the store given by the "storeid" extra and shows its logo, name,
 * title, address, phones and description, with links to all its reviews and to writing one.
 */
public class ShopBasic2Activity extends BaseActivity {
    @BindView(R.id.btn_setting_back)
    Button btnSettingBack;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.iv_basic_logo)
    ImageView ivBasicLogo;
    @BindView(R.id.tv_basic_name)
    TextView tvBasicName;
    @BindView(R.id.tv_basic_title)
    TextView tvBasicTitle;
    @BindView(R.id.tv_basic_address)
    TextView tvBasicAddress;
    @BindView(R.id.tv_basic_phone)
    TextView tvBasicPhone;
    @BindView(R.id.tv_basic_desc)
    TextView tvBasicDesc;
    /**
     * Set from the intent in initViews and reused for the request and both review links; null if
     * the extra is missing.
     */
    private String storeId;
    /**
     * Kept for the member name sent with the request; the token is read statically.
     */
    private UserInfo userInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_basic2;
    }

    @Override
    public void initViews() {
        tvTitleCenter.setText("商家详情");
        storeId = getIntent().getStringExtra("storeid");
        userInfo = UserInfo.instance(mContext);
        // The request starts from initViews, after storeId and userInfo are set, because it reads
        // both.
        getShopInfo();
    }

    @Override
    public void initData() {

    }

    //查看该店的信息
    private void getShopInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("key", UserInfo.getToken());
        map.put("storeId", storeId);
        map.put("memberName", userInfo.getMember_name());
        apiServiceInJava.getShopInfoById(map)
                .compose(RxUtil.<ShopInfoBean>rxSchedulerHelper())
                .subscribe(new Subscriber<ShopInfoBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // showError is inherited from the base activity; no retry is made.
                        showError(e);
                    }

                    @Override
                    public void onNext(ShopInfoBean shopInfoBean) {
                        if (shopInfoBean.getCode() == 0) {
                            setViewData(shopInfoBean.getData());
                        } else {
                            ToastUtils.makeShortText(mContext, shopInfoBean.getMsg());
                        }
                    }
                });
    }

    private void setViewData(ShopInfoBean.DataBean data) {
        GlideLoadingUtil.loadImage(mContext, data.getStoreLogoUrl(), ivBasicLogo, R.drawable.jx);
        tvBasicName.setText(data.getStoreName());
        tvBasicTitle.setText(data.getStoreTitle());
        // Null parts become empty strings and are joined with no separator. Example: province "P",
        // city "C", county null and address "A" give "PCA".
        tvBasicAddress.setText(text(data.getProvinceName()) + text(data.getCityName())
                + text(data.getCountyName()) + text(data.getStoreAddress()));
        // The landline comes first; the mobile number follows when the store gave one.
        String phone = text(data.getTel());
        // Examples: tel "T" and mobile "M" give "T  M" with two spaces; tel null and mobile "M"
        // give "M"; an empty mobile leaves just the tel, or an empty string.
        if (!StringUtil.isEmpty(data.getMobile())) {
            phone = StringUtil.isEmpty(phone) ? data.getMobile() : phone + "  " + data.getMobile();
        }
        tvBasicPhone.setText(phone);
        tvBasicDesc.setText(data.getStoreDesc());
    }

    /**
     * A null-to-empty guard, so string concatenation never prints the word null.
     */
    private static String text(String s) {
        return s == null ? "" : s;
    }

    @OnClick({R.id.btn_setting_back, R.id.tv_basic_all_eva, R.id.tv_basic_write_eva})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_setting_back:
                finish();
                break;
            case R.id.tv_basic_all_eva:
                // The review list gets the id under "storeid" and the review form under "storeId";
                // the key case differs, so each must match what its target reads.
                startActivity(new Intent(mContext, BusEvaActivity.class).putExtra("storeid", storeId));
                break;
            case R.id.tv_basic_write_eva:
                startActivity(new Intent(mContext, ShopWriteCommentActivity.class).putExtra("storeId", storeId));
                break;
        }
    }
}
