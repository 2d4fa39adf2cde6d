/*
 * Shows a paged, pull-to-refresh list of topics fetched through apiService, and lets a logged-in
 * user open a topic, open a poster's profile, toggle a like, or publish a new topic. initData
 * requests page currentPage with 20 items per page, and its onNext either replaces the adapter
 * rows or appends to them. onLoadMoreRequested advances currentPage before fetching, while
 * onRefresh and GeekThumsup events re-run the fetch for the current page. The methods share
 * dataList (the last fetched page), currentPage, and mPos, the row whose like is being toggled.
 * The fragment listens on the default EventBus from onCreate until onDestroy.
 */
package com.selnerex.plum.fragment.geek;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selnerex.plum.R;
import com.selnerex.plum.activity.geek.GeekSocialCenterActivity;
import com.selnerex.plum.activity.geek.PublishTopicActivity;
import com.selnerex.plum.activity.geek.TopicDetailActivity;
import com.selnerex.plum.adapter.geek.GeekTopicAdapter;
import com.selnerex.plum.bean.GeekCheckHeartBean;
import com.selnerex.plum.bean.geek.GeekThumsup;
import com.selnerex.plum.bean.geek.GeekTopicBean;
import com.selnerex.plum.common.base.BaseLazyLoadFragment;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.PublicIntentUtil;
import com.selnerex.plum.util.RxUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;
import rx.functions.Action0;

/**
 * The adapter calls onLoadMoreRequested when the list is scrolled to its end, and the
 * SwipeRefreshLayout calls onRefresh on a pull-down gesture.
 */
public class GeekTopicFragment extends BaseLazyLoadFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "GeekTopicFragment";

    @BindView(R.id.floatLayout)
    ImageView floatLayout;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.myRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Refers to the same view as swipeLayout, looked up again in onCreateView, and this is the
     * reference that all refresh and load-more code uses.
     */
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private GeekTopicAdapter mBuyEarnAdapter;
    private int mCurrentCounter = 0;
    private static final int TOTAL_COUNTER = 0;

    private View headerView;
    private String mType;
    private UserInfo mUserInfo;
    /**
     * Holds only the theme_list of the most recent successful response, not every loaded row, and
     * stays null until the first successful fetch.
     */
    private List<GeekTopicBean.DatasBean.ThemeListBean> dataList;
    private boolean isErr = false;
    private int currentPage=1;
    /**
     * Row index of the last child-view tap, read when the like response arrives to pick which row
     * to redraw.
     */
    private int mPos;
    private int mPosition;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (getArguments() != null) {
            mType = getArguments().getString("type");
            Log.i("推广", mType);
        }
        // Supplies the token for every request and is asked for login state on each tap.
        mUserInfo= UserInfo.instance(getActivity());
        View view = inflater.inflate(R.layout.fragment_geektopic, container, false);
        ButterKnife.bind(this, view);
        mSwipeRefreshLayout = view.findViewById(R.id.swipeLayout);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // dataList is still null at this point, so the list has no rows until initData's onNext
        // hands data to the adapter.
        mBuyEarnAdapter = new GeekTopicAdapter(getActivity(), dataList);
        // Passing the RecyclerView lets the adapter watch scrolling and call onLoadMoreRequested
        // at the end of the list.
        mBuyEarnAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(mBuyEarnAdapter);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(final BaseQuickAdapter adapter, View view, final int position) {
                // Each tap handler checks login first and sends logged-out users to the login
                // screen instead of acting.
                if (mUserInfo.isLogin()) {
                    mPosition = position;
                    GeekTopicBean.DatasBean.ThemeListBean bean = (GeekTopicBean.DatasBean.ThemeListBean)adapter.getData().get(position);
                    Intent intent = new Intent(getActivity(), TopicDetailActivity.class);
                    intent.putExtra("theme_id", bean.getTheme_id());
                    startActivity(intent);
                } else {
                    PublicIntentUtil.gotoLogin(getActivity());
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Stored before the switch because the like request is asynchronous, and its
                // onNext needs this row index to redraw the item.
                mPos = position;
                switch (view.getId()) {
                    case R.id.tv_favor:
                        if (mUserInfo.isLogin()) {
                            GeekTopicBean.DatasBean.ThemeListBean bean = (GeekTopicBean.DatasBean.ThemeListBean)adapter.getData().get(position);
                            // The current like state decides whether requestInternetFacor builds a
                            // like or an unlike request.
                            boolean is_like = bean.isIs_like();
                            requestInternetFacor(is_like,bean);
                        } else {
                            PublicIntentUtil.gotoLogin(getActivity());
                        }
                        break;
                    case R.id.iv_header:
                        if (mUserInfo.isLogin()) {
                            GeekTopicBean.DatasBean.ThemeListBean bean = (GeekTopicBean.DatasBean.ThemeListBean)adapter.getData().get(position);
                            // The poster's profile is opened with the encrypted member id passed
                            // as the "userId" extra.
                            startActivity(new Intent(getActivity(), GeekSocialCenterActivity.class).putExtra("userId", bean.getMember_id_encrypt()));
                        } else {
                            PublicIntentUtil.gotoLogin(getActivity());
                        }
                        break;
                }
            }
        });
        mBuyEarnAdapter.notifyDataSetChanged();
        return view;
    }

    /**
     * Builds the parameters for one endpoint that both adds and removes a like: key (the token)
     * and t_id are always sent, and type "no" is added only when the topic is already liked. For
     * example, is_like true gives {key, t_id, type=no}, and false gives {key, t_id}.
     */
    private void requestInternetFacor(boolean is_like, GeekTopicBean.DatasBean.ThemeListBean bean) {
        Map<String, String> map1 = new HashMap<>();
        if (is_like) {
            map1.put("key", mUserInfo.getToken());
            map1.put("t_id",bean.getTheme_id());
            map1.put("type", "no");
        } else {
            map1.put("key", mUserInfo.getToken());
            map1.put("t_id", bean.getTheme_id());
        }
        facorThump(map1,is_like,bean);
    }

    /**
     * Sends the toggle request, and on code 200 flips the bean's like flag and copies the server's
     * like count. Other codes show the server's error text, while network errors are only logged.
     */
    public void facorThump(Map<String, String> map, boolean is_like,GeekTopicBean.DatasBean.ThemeListBean bean) {
        apiService.checkHeartNum(map)
                .compose(RxUtil.<GeekCheckHeartBean>rxSchedulerHelper())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        Log.e(TAG, "订阅已经终止.....................");
                    }
                })
                .subscribe(new Observer<GeekCheckHeartBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.w("getMyCollectGoodsList onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("getMyCollectGoodsList onError", e);
                    }

                    @Override
                    public void onNext(GeekCheckHeartBean geekCheckHeartBean) {
                        if (geekCheckHeartBean.getCode() == 200) {
                            Bundle bundle = new Bundle();
                            // The bean is changed in place, so a later full rebind of the row also
                            // shows the new state.
                            bean.setIs_like(!is_like);
                            bean.setTheme_likecount(geekCheckHeartBean.getDatas().getTheme_likecount());
                            bundle.putString("favor_count",geekCheckHeartBean.getDatas().getTheme_likecount());
                            bundle.putBoolean("is_like",!is_like);
                            // The Bundle goes to the adapter as a payload, letting it redraw just
                            // the like state and count of row mPos.
                            mBuyEarnAdapter.notifyItemChanged(mPos,bundle);
                        } else if (getContext() != null) {
                            Toast.makeText(getContext(),geekCheckHeartBean.getError(),Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    @Override
    public void lazyInitData(View rootView, Bundle savedInstanceState) {

    }

    /**
     * Every view creation starts a fetch here; lazyInitData does no loading.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    private void initViewHeaderAndFooter() {
        headerView = getHeaderView(0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        mBuyEarnAdapter.addHeaderView(headerView);
    }

    private View getHeaderView(int type, View.OnClickListener headerListener) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.head_view_buyearn, (ViewGroup) mRecyclerView.getParent(), false);
        switch (type) {
            case 1:
                ((ImageView) view.findViewById(R.id.iv)).setImageResource(R.drawable.delete_address);
                break;
            default:
        }
        view.setOnClickListener(headerListener);
        return view;
    }

    private View.OnClickListener getRemoveHeaderListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBuyEarnAdapter.removeHeaderView(v);
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment lifetime, paired with the unregister in onDestroy;
        // registering the same subscriber twice makes EventBus throw.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * MAIN thread mode delivers the event on the UI thread, which onRefresh needs because it
     * touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GeekThumsup event) {
        LogUtil.de("2222222222222222222222222222", "GeekThumsup");
        onRefresh();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public String getFragmentName() {
        return "GeekTopicFragment";
    }

    /**
     * Starts a fetch, then after a fixed 300 ms resets the adapter to dataList, clears isErr,
     * stops the spinner and re-enables load-more. The delay is not tied to the response, and
     * onNext still updates the adapter itself whenever the response lands.
     */
    @Override
    public void onRefresh() {
        initData();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mBuyEarnAdapter.setNewData(dataList);
                isErr = false;
                mSwipeRefreshLayout.setRefreshing(false);
                mBuyEarnAdapter.setEnableLoadMore(true);
            }
        }, 300);
        // Shown at once, before the delayed runnable has run.
        Toast.makeText(getContext(), "刷新完毕！", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onLoadMoreRequested() {
        // Both this disable and the re-enable below run synchronously, so pull-to-refresh is off
        // only while this method decides, not while the request runs.
        mSwipeRefreshLayout.setEnabled(false);
        // A last page shorter than the page size of 20 means there is no more data, so load-more
        // ends; otherwise the next page is requested.
        if (dataList == null || dataList.size() < 20) {
            mBuyEarnAdapter.loadMoreEnd();
        } else {
            Toast.makeText(getActivity(), "还有数据,正在加载！", Toast.LENGTH_SHORT).show();
            // The page is advanced before the fetch, and onError in initData moves it back so a
            // retry asks for the same page.
            currentPage++;
            initData();
        }
        mSwipeRefreshLayout.setEnabled(true);
        Toast.makeText(getContext(), "加载完成", Toast.LENGTH_SHORT).show();
    }

    private void initData() {
        // On page 1, existing rows are cleared so that onNext sees an empty dataList and replaces
        // the rows instead of appending them.
        if (dataList != null && dataList.size() > 0&&currentPage==1) {
            dataList.clear();
            mBuyEarnAdapter.notifyDataSetChanged();
        }
        // Sends the token, the page number as a string and a page size of 20, which matches the 20
        // checked in onLoadMoreRequested.
        HashMap<String, String> map = new HashMap<>();
        map.put("key", mUserInfo.getToken());
        map.put("curpage", currentPage + "");
        map.put("page_c", "20");
        apiService.mGeekTopic(map)
                .compose(RxUtil.<GeekTopicBean>rxSchedulerHelper())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        Log.e(TAG, "订阅已经终止.....................");
                    }
                })
                .subscribe(new Observer<GeekTopicBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.w("getMyCollectGoodsList onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("getMyCollectGoodsList onError", e);
                        // A failed later page rolls currentPage back and shows the adapter's
                        // load-more failure state. A failed first page only shows the toast.
                        if (currentPage > 1) {
                            currentPage--;
                            mBuyEarnAdapter.loadMoreFail();
                        }
                        Toast.makeText(getContext(), "加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(GeekTopicBean geekTopicBean) {
                        LogUtil.de(TAG,"请求成功"+currentPage);
                        if (geekTopicBean.getCode() == 200) {

                            // With a non-empty previous page the new page is appended, and
                            // otherwise it replaces all rows. For example, page 1 after the clear
                            // in initData goes to setNewData, and page 2 after a 20-row page 1
                            // goes to addData.
                            if (dataList != null && dataList.size() > 0) {
                                dataList=geekTopicBean.getDatas().getTheme_list();
                                mBuyEarnAdapter.addData(dataList);
                            } else {
                                dataList = geekTopicBean.getDatas().getTheme_list();
                                mBuyEarnAdapter.setNewData(dataList);
                            }
                        }
                        // Runs for every response code, so the load-more footer is reset even when
                        // the code is not 200.
                        mBuyEarnAdapter.loadMoreComplete();
                    }
                });

    }


    /**
     * The floating button opens the publish screen for logged-in users only.
     */
    @OnClick({R.id.floatLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.floatLayout:
                if (mUserInfo.isLogin()) {
                    startActivity(new Intent(getActivity(), PublishTopicActivity.class));
                } else {
                    PublicIntentUtil.gotoLogin(getActivity());
                }
                break;
        }
    }
}
