/*
 * Shows a general settings screen with a location checkbox and two clickable rows. initViews sets
 * the title and creates the RxPermissions helper that the checkbox listener uses later. initData
 * attaches that listener to the second checkbox. onClick, wired to the rows by the binding class,
 * either shows a not-yet-available message or clears cached data.
 */
package com.selnerex.plum.activity.mine.setting;

import android.Manifest;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnerex.plum.R;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.DataCleanUtils;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.util.ToastUtils;
import com.tbruyelle.rxpermissions.RxPermissions;

import rx.functions.Action1;

public class MineCommonActivity extends BaseActivity {

    /**
     * Fields marked with BindView are filled in by the matching binding class; only
     * ckbxNewcommon2, rlLiuLiang and relaCommonClear get behaviour in this class.
     */
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.spinner_title_more)
    ImageView spinnerTitleMore;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.btn_setting_back)
    Button btnSettingBack;
    @BindView(R.id.newcommon1)
    TextView newcommon1;
    @BindView(R.id.ckbx_newcommon1)
    CheckBox ckbxNewcommon1;
    @BindView(R.id.newcommon2)
    TextView newcommon2;
    @BindView(R.id.ckbx_newcommon2)
    CheckBox ckbxNewcommon2;
    @BindView(R.id.newcommon3)
    TextView newcommon3;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.rela_common_clear)
    RelativeLayout relaCommonClear;
    @BindView(R.id.activity_mine_common)
    LinearLayout activityMineCommon;
    @BindView(R.id.rl_liuliang)
    RelativeLayout rlLiuLiang;

    /**
     * Created in initViews; the checkbox listener dereferences it, so a check change before
     * initViews runs would hit a null field.
     */
    private RxPermissions rxPermissions;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_common;
    }

    @Override
    public void initViews() {
        tvTitleCenter.setText("通用");
        //用于请求定位权限
        rxPermissions = new RxPermissions(this);

    }

    @Override
    public void initData() {
        //定位开关
        ckbxNewcommon2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    // The subscriber receives true when the permission is granted and false
                    // otherwise, and picks the toast text from that value.
                    rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean aBoolean) {
                            if (aBoolean) {
                                ToastUtils.makeShortText(mContext, "位置开启成功");

                            } else {
                                ToastUtils.makeShortText(mContext, "位置开启失败");
                            }
                        }
                    });
                } else {
                    ToastUtils.makeShortText(mContext, "位置服务已关闭");
                }
            }
        });
    }

    @OnClick({R.id.rl_liuliang, R.id.rela_common_clear})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_liuliang:
                ToastUtils.makeShortText(mContext, "该功能尚未开启,敬请期待");
                break;
            case R.id.rela_common_clear:
                // The wait dialog is shown before both cache clears and dismissed after them. The
                // clears run in order, internal cache first and then the image-loading cache,
                // followed by the success toast.
                showWaitDialog();
                DataCleanUtils.cleanInternalCache(mContext);
                GlideLoadingUtil.clearAll(mContext);
                ToastUtils.makeShortText(mContext,"清除成功");
                dismissWaitDialog();
                break;
            default:
                break;
        }
    }
}
