/*
 * Shows the shop's templates in a two-column grid, lets the user pick one, and either previews its
 * page or applies it as the shop template. Each load of the screen fetches the list with the
 * user's token, fills the shared list in place and marks the template the server reports as
 * applied as both the selected and the applied one. A tap on a row only changes the local
 * selection (tempUrl and tempId). The preview and use buttons act on that selection, and a
 * successful apply moves the applied marker to it without reloading the list.
 */
package com.selnerex.plum.activity.mine.shop.optimize;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.CommonResponse;
import com.selnerex.plum.bean.shop.TempListBean;
import com.selnerex.plum.common.base.BaseWebViewActivity;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.DpPxUtils;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.util.GridLayoutItemDecoration;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.RxUtil;
import com.selnerex.plum.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

/**
 * 模板列表
 */
public class TempListActivity extends BaseActivity {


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
    @BindView(R.id.rcl_temp)
    RecyclerView rclTemp;
    @BindView(R.id.tv_temp_perview)
    TextView tvTempPerview;
    @BindView(R.id.tv_temp_use)
    TextView tvTempUse;
    @BindView(R.id.ll_temp_sele)
    LinearLayout llTempSele;
    @BindView(R.id.activity_temp_list)
    LinearLayout activityTempList;


    /**
     * Backing list handed to the adapter, so it is cleared and refilled in place rather than
     * replaced, or the adapter would keep showing the old instance.
     */
    private List<TempListBean.DatasBean.ModelListBean> tempList = new ArrayList<>();
    private TempAdapter tempAdapter;
    /**
     * tempUrl and tempId are the current selection; both stay null until a row is tapped or the
     * server's applied template is found in the list.
     */
    private String tempUrl;
    private String tempId;
    /**
     * Applied model id as the server sends it, a string that is parsed to int for the adapter.
     */
    private String state;

    /**
     * Both bottom buttons share this handler and are told apart by view id.
     */
    @OnClick({R.id.tv_temp_perview, R.id.tv_temp_use})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_temp_perview:
                perView();
                break;
            case R.id.tv_temp_use:
                useTemp();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, so the list and applied marker are reloaded each time the
        // screen comes back to the front.
        getTempData();
    }

    /**
     * 使用模板
     */
    private void useTemp() {
        // Without a selection there is no model id to send, so only a toast is shown.
        if (tempId == null) {
            ToastUtils.makeShortText(mContext, "没有选中的模板");
        } else {
            showLoadingDialog();
            Map<String, String> map = new HashMap<>();
            map.put("key", UserInfo.instance(mContext).getToken());
            map.put("model_id",tempId);
            apiService.useTemp(map)
                    .compose(RxUtil.rxSchedulerHelper())
                    .subscribe(new Subscriber<CommonResponse>() {
                        @Override
                        public void onCompleted() {
                            complete();
                        }

                        @Override
                        public void onError(Throwable e) {
                            showError(e);
                        }

                        @Override
                        public void onNext(CommonResponse commonResponse) {
                            int code = commonResponse.getCode();
                            // On 200 only the applied marker moves to the chosen id; the
                            // highlighted selection is already on it from the tap.
                            if (code == 200) {
                                ToastUtils.makeShortText(mContext,"设置成功");
                                tempAdapter.setState(Integer.parseInt(tempId));
                            }
                            // A 400 shows the server's error text; any other code gives no
                            // feedback.
                            if (code == 400) {
                                ToastUtils.makeShortText(mContext, commonResponse.getError());
                            }
                        }
                    });
        }
    }

    /**
     * 预览模板
     */
    private void perView() {
        // Preview opens the selected template's URL in the web view screen.
        if (tempUrl == null) {
            ToastUtils.makeShortText(mContext, "没有选中模板");
        } else {
            BaseWebViewActivity.jumpto(mContext, tempUrl);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_temp_list;
    }

    @Override
    public void initViews() {
        tvTitleCenter.setText("模板列表");

        // Two-column grid; the decoration is built with the same span count of 2.
        rclTemp.setLayoutManager(new GridLayoutManager(mContext, 2));
        rclTemp.addItemDecoration(new GridLayoutItemDecoration(2));
        // The adapter is built on tempList, so later changes to that list show after a notify
        // call.
        tempAdapter = new TempAdapter(tempList);
        tempAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        rclTemp.setAdapter(tempAdapter);

        getTempData();
    }


    /**
     * 获取店铺模板
     */
    private void getTempData() {
        Map<String, String> map = new HashMap<>();
        map.put("key", UserInfo.instance(mContext).getToken());
        // The wait dialog is dismissed in onCompleted, which runs only on success; the error path
        // goes through showError instead.
        showWaitDialog();
        apiService.getTempList(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Subscriber<TempListBean>() {
                    @Override
                    public void onCompleted() {
                        dismissWaitDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(e);
                        LogUtil.i("获取错误", e.toString());
                    }

                    @Override
                    public void onNext(TempListBean tempListBean) {
                        int code = tempListBean.getCode();
                        if (code == 200) {
                            state = tempListBean.getDatas().getState();
                            tempList.clear();
                            tempList.addAll(tempListBean.getDatas().getModel_list());
                            tempAdapter.notifyDataSetChanged();
                            // After a load the applied template is also the highlighted one, so
                            // the buttons act on it until another row is tapped.
                            tempAdapter.setCheck(Integer.parseInt(state));
                            tempAdapter.setState(Integer.parseInt(state));

                            // Finds the applied model by comparing the state string with each id
                            // as text, e.g. state "3" matches model id 3 and copies its URL and id
                            // into the selection; if none matches, the previous selection is left
                            // as it was.
                            for (TempListBean.DatasBean.ModelListBean modelListBean : tempList) {
                                if (state.equals(modelListBean.getModel_id() + "")) {
                                    tempUrl = modelListBean.getUrl();
                                    tempId = state;
                                }
                            }
                        }
                        if (code == 400) {
                            ToastUtils.makeShortText(mContext, tempListBean.getError());
                        }
                    }
                });
    }

    @Override
    public void initData() {
        // A tap highlights by model id, not by list position, and stores the id as a string for
        // the apply request.
        tempAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int modelId = tempList.get(position).getModel_id();
                tempAdapter.setCheck(modelId);
                tempUrl = tempList.get(position).getUrl();
                tempId = tempList.get(position).getModel_id() + "";
            }
        });
    }

    /**
     * checkPos and state hold model ids, not positions: convert draws a red outline on the row
     * whose id equals checkPos and shows the state icon on the row whose id equals state.
     */
    class TempAdapter extends BaseQuickAdapter<TempListBean.DatasBean.ModelListBean, BaseViewHolder> {
        /**
         * Start values -5 and -1 are compared with model ids, so no row is marked until setCheck
         * or setState is called, unless a model id equals one of them.
         */
        private int checkPos = -5;
        private int state = -1;

        public TempAdapter(List<TempListBean.DatasBean.ModelListBean> data) {
            super(R.layout.item_shop_temp, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TempListBean.DatasBean.ModelListBean item) {
            ImageView ivtemp = helper.getView(R.id.iv_temp);
            //按屏幕高度动态设置图片高度
            ViewGroup.LayoutParams layoutParams = ivtemp.getLayoutParams();
            // Half of the screen height minus dip2px(40); e.g. a 1920 px screen where dip2px
            // returns 120 gives (1920 - 120) / 2 = 900 px.
            int winHeight = (DpPxUtils.getScreenHeight(mContext) - DpPxUtils.dip2px(mContext, 40)) / 2;
            // Layout params are set again only when the height differs, so recycled rows that
            // already have the right height are not laid out again.
            if (layoutParams.height != winHeight) {
                layoutParams.height = winHeight;
                ivtemp.setLayoutParams(layoutParams);
            }
            GlideLoadingUtil.loadImage(mContext, item.getImg_url(), ivtemp, R.drawable.welcome_new_01);
            if (item.getModel_id() == checkPos) {
                helper.itemView.setBackgroundResource(R.drawable.temp_item_red_shape);
            } else {
                helper.itemView.setBackgroundResource(R.drawable.temp_item_gray_shape);
            }

            if (item.getModel_id() == state) {
                helper.setVisible(R.id.iv_temp_state, true);
            } else {
                helper.setVisible(R.id.iv_temp_state, false);
            }

        }

        /**
         * Both setters redraw the whole list, because the row that lost the mark must be redrawn
         * as well as the one that gained it.
         */
        public void setCheck(int state) {
            checkPos = state;
            notifyDataSetChanged();
        }

        public void setState(int state) {
            this.state = state;
            notifyDataSetChanged();
        }

    }
}
