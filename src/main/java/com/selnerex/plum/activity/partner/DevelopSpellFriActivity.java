/*
 * Lists the member's developed partners in a RecyclerView. initViews hands the partners list to
 * DevelopPartnerAdapter before any data exists. initData then fetches the partners with the user's
 * token and refills that same list in place. The adapter shows the new rows after
 * notifyDataSetChanged without being replaced.
 */
package com.selnerex.plum.activity.partner;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.selnerex.plum.R;
import com.selnerex.plum.adapter.partner.DevelopPartnerAdapter;
import com.selnerex.plum.bean.DeveLopParentBean;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.RxUtil;
import com.selnerex.plum.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

/**
 * 发展下线: lists the partners the member has developed, each with the amount they brought in.
 */
public class DevelopSpellFriActivity extends BaseActivity {

    @BindView(R.id.rcl_spell)
    RecyclerView rclSpell;

    private DevelopPartnerAdapter adapter;
    /**
     * Passed to the adapter in initViews; onNext refills this same list object rather than
     * creating a new one.
     */
    private List<DeveLopParentBean.DatasBean.ComListBean> partners = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_develop_spell_fri;
    }

    @Override
    public void initViews() {
        initTopbar(R.drawable.ease_mm_title_back, null, "发展下线", -1, null, R.color.white);
        rclSpell.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new DevelopPartnerAdapter(partners);
        rclSpell.setAdapter(adapter);
    }

    @Override
    public void initData() {
        Map<String, String> map = new HashMap<>();
        UserInfo.instance(mContext);
        map.put("key", UserInfo.getToken());
        // No wait dialog is shown and onCompleted does nothing; an error is logged and toasted,
        // and any rows already listed stay.
        apiService.developParent(map)
                .compose(RxUtil.<DeveLopParentBean>rxSchedulerHelper())
                .subscribe(new Subscriber<DeveLopParentBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("获取错误", e.toString());
                        ToastUtils.makeShortText(mContext, "获取失败,请稍后重试");
                    }

                    @Override
                    public void onNext(DeveLopParentBean bean) {
                        if (bean.getCode() == 200) {
                            // Cleared before adding, so a reply with code 200 but no datas or no
                            // com_list empties the list instead of leaving old rows.
                            partners.clear();
                            if (bean.getDatas() != null && bean.getDatas().getCom_list() != null) {
                                partners.addAll(bean.getDatas().getCom_list());
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            // A reply with any code other than 200 keeps the current rows and
                            // shows the server's error text.
                            ToastUtils.makeShortText(mContext, bean.getError());
                        }
                    }
                });
    }
}
