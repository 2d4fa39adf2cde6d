/*
 * Shows the current user's evaluations in a RecyclerView with pull-to-refresh, or an empty-state
 * layout when the server returns none. getLayoutId, initData and initViews override BaseActivity
 * hooks. initViews sets the title, loads UserInfo, builds the adapter over the shared evaLists
 * list and starts a fetch, and onResume and onRefresh fetch again. getEvaData sends the member ID
 * to apiService.getEvaList. On a 200 response it refills evaLists in place and notifies the
 * adapter, which binds each entry through convert. The swipe spinner stops on completion or on
 * error.
 */
package com.selnerex.plum.activity.mine.collect;

import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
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
import com.selnerex.plum.bean.EvaluateListBean;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.DpPxUtils;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.RxUtil;
import com.selnerex.plum.util.ToastUtils;
import com.selnerex.plum.view.geek.NineImageLayoutImpl;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

public class MineEvaluateActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {


    /**
     * 点击返回
     */
    @BindView(R.id.btn_setting_back)
    Button btnSettingBack;
    /**
     * 我的评价
     */
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    /**
     * 不需要就消失
     */
    @BindView(R.id.spinner_title_more)
    ImageView spinnerTitleMore;
    /**
     * 评价列表
     */
    @BindView(R.id.rcl_evaluate)
    RecyclerView rclEvaluate;
    /**
     * 整个页面
     */
    @BindView(R.id.activity_mine_evaluate)
    LinearLayout activityMineEvaluate;
    /**
     * 下拉刷新布局
     */
    @BindView(R.id.swip_eva)
    SwipeRefreshLayout swipEva;
    /**
     * 没有评价,界面显示
     */
    @BindView(R.id.ll_noeva)
    LinearLayout llNova;
    /**
     * Set in initViews and read by every fetch for the member ID, so initViews must run before
     * getEvaData.
     */
    private UserInfo userInfo;
    private EvaluateAdapter adapter;
    /**
     * The same list instance the adapter holds. Fetches change it in place rather than replacing
     * it, which is why notifyDataSetChanged is enough to show the change.
     */
    private List<EvaluateListBean.DatasBean> evaLists;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_evaluate;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        tvTitleCenter.setText("我的评价");
        userInfo = UserInfo.instance(this);
        evaLists = new ArrayList<>();
        rclEvaluate.setLayoutManager(new LinearLayoutManager(this));
        spinnerTitleMore.setVisibility(View.GONE);
        adapter = new EvaluateAdapter(evaLists);
        getEvaData();
        adapter.openLoadAnimation(5);
        rclEvaluate.setAdapter(adapter);
        swipEva.setOnRefreshListener(this);
        swipEva.setColorSchemeColors(Color.rgb(47, 223, 189));
    }

    private void getEvaData() {
        Map<String, String> map = new HashMap<>();
        // The only parameter sent is "uid", set to the member ID.
        map.put("uid", userInfo.getMember_id());
        apiService.getEvaList(map).compose(RxUtil.<EvaluateListBean>rxSchedulerHelper()).subscribe(new Subscriber<EvaluateListBean>() {
            @Override
            public void onCompleted() {
                // Stops the spinner for pull-to-refresh as well as for the fetches from initViews
                // and onResume.
                swipEva.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.makeShortText(MineEvaluateActivity.this, "获取失败,请稍后重试");
                LogUtil.i("获取失败", e.toString());
                swipEva.setRefreshing(false);
            }

            @Override
            public void onNext(EvaluateListBean evaluateListBean) {
                int code = evaluateListBean.getCode();
                // Code 200 with entries replaces the list. Code 200 with no entries swaps the list
                // for the empty-state layout and leaves the evaLists contents untouched. Code 400
                // shows the server's error text, and any other code changes nothing on screen.
                if (code == 200) {
                    if (evaluateListBean.getDatas().size() != 0) {

                        // Cleared before addAll so that a refresh replaces the entries instead of
                        // appending them again.
                        evaLists.clear();
                        rclEvaluate.setVisibility(View.VISIBLE);
                        llNova.setVisibility(View.GONE);
                        evaLists.addAll(evaluateListBean.getDatas());
                        adapter.notifyDataSetChanged();
                    } else {
                        rclEvaluate.setVisibility(View.GONE);
                        llNova.setVisibility(View.VISIBLE);
                    }

                }
                if (code == 400) {
                    ToastUtils.makeShortText(MineEvaluateActivity.this, evaluateListBean.getError());
                }
            }
        });
    }


    /**
     * Bound to the title's more icon, which initViews hides.
     */
    @OnClick(R.id.spinner_title_more)
    public void onClick(View view) {
        showMenu(view);
    }

    /**
     * Binds one EvaluateListBean.DatasBean to each row built from item_evaluate.
     */
    class EvaluateAdapter extends BaseQuickAdapter<EvaluateListBean.DatasBean, BaseViewHolder> {
        public EvaluateAdapter(List<EvaluateListBean.DatasBean> data) {
            super(R.layout.item_evaluate, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, EvaluateListBean.DatasBean testBean) {
            // images may be null; a null or empty list hides the image grid, but the list is still
            // passed to setImageUrlList either way.
            List<String> images = testBean.getGeval_image();
            NineImageLayoutImpl nineImageLayout = baseViewHolder.getView(R.id.rcl_eva);
            String scores = testBean.getGeval_scores();

            String good = "";
            LogUtil.i("图片数量", (images == null ? 0 : images.size()) + "");
            if (images == null || images.size() == 0) {
                nineImageLayout.setVisibility(View.GONE);
            } else {
                nineImageLayout.setVisibility(View.VISIBLE);
            }

            // Maps the score string to a label: "4" or "5" positive, "2" or "3" middle, "1"
            // negative. Any other value leaves good empty, so the label shows nothing.
            if (scores.equals("5") || scores.equals("4")) {
                good = "好评";

            }
            if (scores.equals("2") || scores.equals("3")) {
                good = "中评";
            }
            if (scores.equals("1")) {
                good = "差评";
            }
            if (images != null && images.size() > 0) {

                // Width and height come from the same 100 dp, so scale is height/width = 1.0,
                // giving square cells; for example, 200 px / 200 px = 1.0.
                int width = DpPxUtils.dip2px(mContext, 100);
                int height = DpPxUtils.dip2px(mContext, 100);

                float scale = ((height * 1.0f) / (width * 1.0f));
                nineImageLayout.setScale(scale);

            }
            nineImageLayout.setImageUrlList(images);

            GlideLoadingUtil.loadCropCircle(MineEvaluateActivity.this, (ImageView) baseViewHolder.getView(R.id.iv_evaluate_header)
                    , testBean.getHeadimg_url(), R.drawable.ic_launcher);
            String evaTitle = testBean.getGeval_content();
            String content = null;
            try {
                // geval_content holds Base64 text, which is decoded without line wrapping and read
                // as UTF-8. If the charset were rejected, content would stay null and the text
                // view would be set to null.
                content = new String(Base64.decode(evaTitle.getBytes(), Base64.NO_WRAP), "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();

            }
            GlideLoadingUtil.loadImage(MineEvaluateActivity.this, testBean.getGeval_goodsimage(), (ImageView) baseViewHolder.getView(R.id.iv_evaluate_photo)
                    , R.drawable.place_holder_image);
            // The count and attribute sections of the item layout are hidden in this list.
            baseViewHolder.setText(R.id.tv_evaluate_name, testBean.getMember_nickname())
                    .setText(R.id.tv_evaluate_good, content)
                    .setText(R.id.tv_evaluate_shangpin, testBean.getGeval_goodsname())
                    .setText(R.id.tv_evaluate_price, testBean.getGeval_goodsprice())
                    .setText(R.id.tv_evalaute_already, good)
                    .setVisible(R.id.ll_eva_number, false)
                    .setVisible(R.id.ll_eva_shuxing, false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches again each time the page comes back into view, so changes made elsewhere show on
        // return.
        getEvaData();
    }

    @Override
    public void onRefresh() {
        getEvaData();
    }
}
