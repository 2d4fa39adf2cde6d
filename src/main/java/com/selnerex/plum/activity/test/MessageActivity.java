/*
 * Lists messages in a pull-to-refresh list, loading them in pages through an injected
 * MessagePresenterImpl and showing them through MessageAdapter. Dagger fills mPresenter in
 * setupActivityComponent. initViews attaches this activity to the presenter and registers it as
 * the refresh listener. onResume, pull-down and the total label each request page one, while
 * pull-up requests the next page. Results come back through loadSuccess, which uses isRefresh to
 * replace or append the list, and complete ends the refresh animation.
 */
package com.selnerex.plum.activity.test;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selnerex.plum.R;
import com.selnerex.plum.adapter.home.MessageAdapter;
import com.selnerex.plum.bean.MyMessage;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.ioc.component.AppComponent;
import com.selnerex.plum.ioc.component.DaggerApiComponent;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.mvp.contract.MessageContract;
import com.selnerex.plum.mvp.presenter.MessagePresenterImpl;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MessageActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView>, MessageContract.View {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rlayout_titile)
    RelativeLayout mRlayoutTitile;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.tv_nolist)
    TextView mTvNolist;
    @BindView(R.id.plv)
    PullToRefreshListView mPlv;
    @BindView(R.id.tv_clear)
    TextView mTvClear;
    /**
     * Starts as null, so the adapter starts with null until loadSuccess supplies data.
     */
    private ArrayList<MyMessage.Data> messageList;//消息集合数据
    MessageAdapter adapter;
    /**
     * Page number sent to the presenter; it is reset to 1 on each refresh and incremented before
     * each pull-up, so two pull-ups after a fresh load ask for pages 2 and 3.
     */
    private int pageIndex = 1;
    /**
     * Set before every load call and read in loadSuccess to choose between replacing and
     * appending, so it must be assigned before load is called.
     */
    private boolean isRefresh = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Inject
    MessagePresenterImpl mPresenter;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component without using appComponent and injects mPresenter, which initViews
        // and the load calls need to be non-null.
        DaggerApiComponent.builder().build().inject(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        adapter = new MessageAdapter(this, messageList);
        mPlv.setAdapter(adapter);
        adapter.notifyDataSetChanged();// 更新适配器数据
        mPlv.setOnRefreshListener(this);
        // Registers this activity as the presenter's MessageContract.View so that loadSuccess and
        // complete are called back on it.
        mPresenter.attachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 on every resume and restarts paging from there.
        isRefresh = true;
        pageIndex = 1;
        mPresenter.load(UserInfo.instance(this).getToken(), "2", "1");
    }

    @Override
    public void loadSuccess(List<MyMessage.Data> datas) {

        Toast.makeText(this, "load成功",Toast.LENGTH_SHORT).show();

        // A refresh replaces the whole list; a pull-up page is appended to it.
        if (isRefresh || messageList == null) {
            messageList = new ArrayList<>(datas);
        } else {
            messageList.addAll(datas);
        }
        adapter.setMessageList(messageList);
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_back, R.id.tv_total, R.id.tv_clear, R.id.tv_nolist})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_total:
                // Toasts the clicked view's toString, then does the same page-one reload as
                // onResume.
                Toast.makeText(this,view.toString(),Toast.LENGTH_SHORT).show();
                isRefresh = true;
                pageIndex = 1;
                mPresenter.load(UserInfo.instance(this).getToken(), "2", "1");
                break;
        }
    }

    @Override
    public void showError(Throwable t) {

    }

    @Override
    public void complete() {
        // Ends the pull-to-refresh animation only when one is running, so a load started from
        // onResume or the total label leaves the list header alone.
        if (mPlv.isRefreshing()) {
            mPlv.onRefreshComplete();
        }
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        //true 下拉刷新
        isRefresh = true;
        //重置为第一页
        pageIndex = 1;
        mPresenter.load(UserInfo.instance(this).getToken(), "2", pageIndex + "");

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        isRefresh = false;
        // Incremented before loading, so pageIndex already names the page being requested.
        pageIndex++;

        mPresenter.load(UserInfo.instance(this).getToken(), "2", pageIndex + "");


    }


}
