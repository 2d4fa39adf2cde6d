/*
 * A mall search screen that shows one of three lists at a time: hot and history searches, keyword
 * suggestions, or a two-column grid of goods. Typing is debounced and sent to the presenter for
 * suggestions. Picking a suggestion, history item or hot label, or pressing the search button,
 * goes through requestInternet, which puts the term in the box and asks for one page of goods. The
 * presenter replies through the show callbacks, which switch the visible list and advance paging.
 * mPage, keyword and isEtSetText are shared by requestInternet, the text watcher and those
 * callbacks.
 */
package com.selnerex.plum.activity.mall;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.selnerex.plum.R;
import com.selnerex.plum.adapter.mall.KeywordAssociationAdapter;
import com.selnerex.plum.adapter.mall.MallHotSearchAdapter;
import com.selnerex.plum.adapter.mall.MallSearchAdapter;
import com.selnerex.plum.bean.GetGoodsByKeyWordBean;
import com.selnerex.plum.bean.HistorySearchBean;
import com.selnerex.plum.bean.HotSearchBean;
import com.selnerex.plum.bean.KeyWordAssociationBean;
import com.selnerex.plum.common.UrlConfig;
import com.selnerex.plum.common.base.BaseWebViewActivity;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.ioc.component.ActivityComponent;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.mvp.base.BaseContract;
import com.selnerex.plum.mvp.contract.MallSearchContract;
import com.selnerex.plum.mvp.presenter.MallSearchPresenterImpl;
import com.selnerex.plum.util.PublicIntentUtil;
import com.selnerex.plum.view.mall.LabelsView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class MallSearchActivity extends BaseActivity implements
        BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener, MallSearchContract.IMallSearchView {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @Inject
    MallSearchPresenterImpl mPresenter;
    @BindView(R.id.rcl_mall_search)
    RecyclerView rcl;
    @BindView(R.id.rcl_association)
    RecyclerView rcl_association;
    @BindView(R.id.rcl_hot_search)
    RecyclerView rcl_hot_search;
    private MallSearchAdapter adapter;
    private KeywordAssociationAdapter keywordAdapter;
    private MallHotSearchAdapter mHotSearchAdapter;
    private UserInfo mUserInfo;
    /**
     * Next page to request; requestInternet resets it to 1 on a refresh, and showGoodsFromKeyWord
     * raises it after each page arrives.
     */
    private int mPage = 1;
    private String keyword;
    private LabelsView mLabelsLayout;
    /**
     * Set by requestInternet just before it writes the search box, so the text change that write
     * causes does not ask for suggestions; the watcher clears it again.
     */
    private boolean isEtSetText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so it is already set for anything super.onCreate runs.
        mUserInfo = UserInfo.instance(this);
        super.onCreate(savedInstanceState);
        closeInputMethod(etSearch);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_search;
    }

    @Override
    protected void setupActivityComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected BaseContract.BasePresenter<? extends BaseContract.BaseView> getPresenter() {
        return mPresenter;
    }

    @Override
    public void initData() {
        mPresenter.getHistorySearch();//加载历史搜索
        // Hot keywords are requested with no parameters; the reply reaches showHotKeyWord.
        mPresenter.getHotKeyWord(new HashMap<>());
    }

    @Override
    public void initViews() {
        rcl.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new MallSearchAdapter(this, null);
        adapter.openLoadAnimation(1);
        adapter.setOnLoadMoreListener(this, rcl);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Subtracting the header count maps the adapter position to a data index, e.g. with
            // one header, position 3 is data item 2.
            GetGoodsByKeyWordBean.DatasBean.GoodsListBean goodsListBean = ((MallSearchAdapter) adapter).getData()
                    .get(position - adapter.getHeaderLayoutCount());
            String url = UrlConfig.BASE_URL + "wap/tmpl/product_detail.html?goods_id=" + goodsListBean.getGoods_id() +
                    "&key=" + UserInfo.getMockToken();
            // The product page is opened only for a logged-in user; otherwise the login screen is
            // shown instead.
            if (mUserInfo.isLogin()) {
                BaseWebViewActivity.jumpto(this, url);
            } else {
                PublicIntentUtil.gotoLogin(this);
            }
        });
        rcl.setAdapter(adapter);
        // Shown by the adapter whenever the results list holds no items.
        View emptyView = getLayoutInflater().inflate(R.layout.mall_search_empty_view, rcl, false);
        adapter.setEmptyView(emptyView);

        rcl_association.setLayoutManager(new LinearLayoutManager(this));
        keywordAdapter = new KeywordAssociationAdapter(null);
        keywordAdapter.setOnItemClickListener((adapter, view, position) -> {
            String str = ((KeywordAssociationAdapter) adapter).getData().get(position);
            requestInternet(str, true);
        });
        keywordAdapter.bindToRecyclerView(rcl_association);
        // Only the latest text after a 300 ms pause is handled. observeOn brings it back to the
        // main thread because RxJava's debounce emits on its own scheduler, and the views below
        // must be touched on the UI thread.
        RxTextView.textChanges(etSearch)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // Non-blank text turns the button into "搜索". Blank text shows the hot/history
                    // list and turns the button into "取消", which onClick treats as a request to
                    // close the screen.
                    if (s.toString().trim().length() != 0) {
                        tv_search.setText("搜索");
                        if (!isEtSetText) {
                            Map<String, String> map = new HashMap<>();
                            map.put("keyword", s.toString());
                            mPresenter.getKeywordAssociation(map);
                        }else{
                            isEtSetText = false;
                        }
                    } else {
                        switchHotOrRcl(2);
                        tv_search.setText("取消");
                    }
                });

        /*历史记录*/
        rcl_hot_search.setLayoutManager(new LinearLayoutManager(this));
        mHotSearchAdapter = new MallHotSearchAdapter(null);
        mHotSearchAdapter.bindToRecyclerView(rcl_hot_search);
        mHotSearchAdapter.setOnItemClickListener((adapter, view, position) -> {
            HistorySearchBean historySearchBean = ((MallHotSearchAdapter) adapter).getData().get(position);
            requestInternet(historySearchBean.getName(), true);
        });
        // The header holds the hot-keyword labels and the footer holds the clear-history button,
        // both around the history list.
        View hotSearchHeader = getLayoutInflater().inflate(R.layout.header_hot_search, rcl_hot_search, false);
        mLabelsLayout = hotSearchHeader.findViewById(R.id.flow_hot_search);
        mHotSearchAdapter.addHeaderView(hotSearchHeader);
        View hotSearchFooter = getLayoutInflater().inflate(R.layout.footer_hot_search, rcl_hot_search, false);
        // Routes to onClick, whose tv_delete_history_search branch asks for confirmation before
        // clearing.
        hotSearchFooter.findViewById(R.id.tv_delete_history_search).setOnClickListener(this);
        mLabelsLayout.setOnLabelClickListener((label, value) -> requestInternet(value, true));
        mHotSearchAdapter.addFooterView(hotSearchFooter);
    }

    @Override
    @OnClick(R.id.tv_search)
    public void onClick(View view) {
        // The search button's current text decides its action: "取消" closes the screen, any other
        // text runs a search.
        switch (view.getId()) {
            case R.id.tv_search:
                String str = ((TextView) view).getText().toString();
                if ("取消".equals(str)) {
                    finish();
                } else {
                    String s = etSearch.getText().toString().trim();
                    // Keeps one entry per term, newest first. The first entry matching the term is
                    // removed from both the store and the list, and the term is then inserted at
                    // the top. For example, history [a, b, c] searched with "b" becomes [b, a, c].
                    List<HistorySearchBean> data = mHotSearchAdapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        HistorySearchBean bean = data.get(i);
                        if (bean.getName().equals(s)) {
                            mPresenter.deleteHistorySearch(bean.getName());
                            mHotSearchAdapter.remove(i);
                            break;
                        }
                    }
                    mPresenter.insertHistorySearch(s);
                    mHotSearchAdapter.addData(0, new HistorySearchBean(null, s));
                    requestInternet(s, true);
                }
                break;
            case R.id.tv_delete_history_search:
                // Only the positive button clears the store and the list; the negative button just
                // closes the dialog.
                new AlertDialog.Builder(this)
                        .setMessage("您确定要清空历史记录吗?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mPresenter.deleteAllHistorySearch();
                                mHotSearchAdapter.setNewData(null);
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
                break;
        }
    }

    public void requestInternet(@Nonnull String keyWord, boolean isRefresh) {
        // A refresh starts again from page 1; load-more keeps the page that mPage currently holds.
        if (isRefresh) mPage = 1;
        // The box is written only when it differs from the term, and the cursor is moved to the
        // end. isEtSetText stops that write from triggering a suggestion request.
        if (!keyWord.equals(etSearch.getText().toString())) {
            isEtSetText = true;
            etSearch.setText(keyWord);
            etSearch.setSelection(etSearch.getText().toString().length());
        }
        keyword = keyWord;
        Map<String, String> map = new HashMap<>();
        // An empty term leaves out the keyword parameter entirely.
        if(!TextUtils.isEmpty(keyWord)) map.put("keyword", keyWord);
        // Sends the current page; mPage moves on to the next one only once this page has
        // arrived, so a failed page is requested again on retry.
        map.put("curpage", String.valueOf(mPage));
        mPresenter.getGoodsFromKeyWord(map, isRefresh);
    }

    /**
     * 1 shows results, 2 shows hot/history, and any other value shows suggestions. Each choice
     * hides the other two lists and empties the data of the hidden results or suggestion list.
     * History data is kept, so switching back to 2 still shows it.
     */
    private void switchHotOrRcl(int what) {
        if (what == 1) {//显示商品
            rcl.setVisibility(View.VISIBLE);
            rcl_hot_search.setVisibility(View.GONE);
            rcl_association.setVisibility(View.GONE);
            keywordAdapter.setNewData(null);
        } else if (what == 2) {//显示热门搜索
            rcl_hot_search.setVisibility(View.VISIBLE);
            rcl.setVisibility(View.GONE);
            rcl_association.setVisibility(View.GONE);
            adapter.setNewData(null);
            keywordAdapter.setNewData(null);
        } else {//显示关键字搜索
            rcl_association.setVisibility(View.VISIBLE);
            adapter.setNewData(null);
            rcl_hot_search.setVisibility(View.GONE);
            rcl.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Continues with the last searched term and does not reset mPage.
        requestInternet(keyword, false);
    }

    @Override
    public void showHotKeyWord(HotSearchBean bean) {
        mLabelsLayout.setLabels(bean.getDatas().getHot_info());
    }

    @Override
    public void showHistorySearchBean(List<HistorySearchBean> beanList) {
        mHotSearchAdapter.setNewData(beanList);
    }

    @Override
    public void showKeyWordAssociation(KeyWordAssociationBean bean) {
        // The suggestion view is skipped only when the reply is exactly one empty string: [""]
        // leaves the current view unchanged, while ["", "x"] or a null list switches to
        // suggestions.
        if (bean.getDatas() == null || bean.getDatas().size() != 1 || !TextUtils.isEmpty(bean.getDatas().get(0))) {
            switchHotOrRcl(3);
            keywordAdapter.setNewData(bean.getDatas());
        }
    }

    @Override
    public void showGoodsFromKeyWord(GetGoodsByKeyWordBean bean, boolean isRefresh) {
        // Counts each page that arrives, e.g. a refresh requests page 1 and sets mPage to 2, so
        // the next load-more asks for page 2.
        mPage++;
        // A refresh replaces the results and switches to the grid; load-more appends to what is
        // shown.
        if (isRefresh) {
            switchHotOrRcl(1);
            adapter.setNewData(bean.getDatas().getGoods_list());
        } else {
            adapter.addData(bean.getDatas().getGoods_list());
        }
        // loadMoreEnd stops further load-more calls when the server reports no more pages;
        // loadMoreComplete lets the next scroll to the end request again.
        if (!bean.isHasmore()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void showError(Throwable t) {
        t.printStackTrace();
        super.showError(t);
        // Puts the load-more footer into its failed state, from which the adapter can ask for the
        // page again.
        adapter.loadMoreFail();
    }
}
