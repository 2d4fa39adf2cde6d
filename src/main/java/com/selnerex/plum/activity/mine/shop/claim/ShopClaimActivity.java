/*
 * Lets the user search for a shop to claim in their current area and, when opened with a chosen
 * shop, shows that shop's name and distance. The area comes from UserInfo and the type from the
 * launching intent. Both are read in initViews and reused when onClick starts a search, so
 * initViews must run before any click.
 */
package com.selnerex.plum.activity.mine.shop.claim;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnerex.plum.R;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.mvp.contract.ClaimSearchContract;

/**
 * 店铺认领 search: the user's area and a keyword field; searching opens ShopResultListActivity
 * (extras areaName, type, keyword), and "publish" opens ShopPublishActivity for a new shop. When
 * the result list sends a shop back (extras name, range, keyword) that shop is shown here.
 */
public class ShopClaimActivity extends BaseActivity implements ClaimSearchContract.View {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_claim_area)
    TextView tvClaimArea;
    @BindView(R.id.et_claim_keyword)
    EditText etClaimKeyword;
    @BindView(R.id.ll_claim_shop)
    LinearLayout llClaimShop;
    @BindView(R.id.tv_claim_name)
    TextView tvClaimName;
    @BindView(R.id.tv_claim_range)
    TextView tvClaimRange;

    /**
     * Copied from the launching intent in initViews and forwarded unchanged to the result list; it
     * stays null if the intent carried no type.
     */
    private String type;
    /**
     * Area shown in tvClaimArea and sent with every search; it is read only once, so a later
     * change of the user's area is not seen until initViews runs again.
     */
    private String areaName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_claim;
    }

    @Override
    public void initViews() {
        tvTitleCenter.setText("店铺认领");
        type = getIntent().getStringExtra("type");
        areaName = UserInfo.instance(mContext).getAreaName();
        tvClaimArea.setText(areaName);
        String keyword = getIntent().getStringExtra("keyword");
        // Only a non-null keyword is copied, so the field keeps its layout default when the extra
        // is absent.
        if (keyword != null) {
            etClaimKeyword.setText(keyword);
        }
        String name = getIntent().getStringExtra("name");
        // An empty or absent name hides the shop row; otherwise the range extra is shown with a
        // metre suffix, e.g. range "350" becomes "350m".
        if (TextUtils.isEmpty(name)) {
            llClaimShop.setVisibility(View.GONE);
        } else {
            llClaimShop.setVisibility(View.VISIBLE);
            tvClaimName.setText(name);
            tvClaimRange.setText(getIntent().getStringExtra("range") + "m");
        }
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.btn_setting_back, R.id.tv_claim_search, R.id.tv_gotopublic})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_setting_back:
                finish();
                break;
            case R.id.tv_claim_search:
                // Trimmed, so a keyword of only spaces counts as empty and the search is refused
                // with a toast.
                String keyword = etClaimKeyword.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    toast("请输入店铺名称");
                    return;
                }
                startActivity(new Intent(mContext, ShopResultListActivity.class)
                        .putExtra("areaName", areaName)
                        .putExtra("type", type)
                        .putExtra("keyword", keyword));
                break;
            case R.id.tv_gotopublic:
                // Publishing needs no keyword and passes ShopPublishActivity.SHOPINFO_PUBLIC as
                // the type instead of the type this screen received.
                startActivity(new Intent(mContext, ShopPublishActivity.class).putExtra("type", ShopPublishActivity.SHOPINFO_PUBLIC));
                break;
        }
    }
}
