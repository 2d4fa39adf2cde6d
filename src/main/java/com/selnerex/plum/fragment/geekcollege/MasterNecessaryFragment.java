/*
 * Shows a paged, pull-to-refresh list of required courses from the gcMasterClassRoom API,
 * rendering each course as a big or small row depending on its picture count. onCreateView reads
 * the "type" argument, builds a MultipleItemQuickAdapter seeded with getMultipleItemData, and
 * starts the first page request itself. initData sends currentPage with the token and type, and
 * its observer converts each response with convertList before appending it, keeps the response for
 * the has-more check, and steps the page back on a failed load-more. onRefresh restarts at page 1,
 * and onLoadMoreRequested advances the page only while the last response reports more data.
 */
package com.selnerex.plum.fragment.geekcollege;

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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selnerex.plum.R;
import com.selnerex.plum.activity.geekcollege.CourseDetailActivity;
import com.selnerex.plum.adapter.geekcollege.MultipleItemQuickAdapter;
import com.selnerex.plum.adapter.geekcollege.MultipleItemQuickAdapter.MultipleItem;
import com.selnerex.plum.bean.geekcollege.Course;
import com.selnerex.plum.common.base.BaseLazyLoadFragment;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.RxUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observer;
import rx.functions.Action0;

/**
 * info:  极客大师 必修课
 */
public class MasterNecessaryFragment extends BaseLazyLoadFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "MasterNecessaryFragment";

    private int mCurrentCounter = 0;
    private static final int TOTAL_COUNTER = 0;
    private boolean isErr = false;
    /**
     * Defaults to "0" but is overwritten by the "type" argument whenever arguments are present.
     */
    private String mType = "0";

    private int currentPage = 1; // 该用来请求服务器数据
    /**
     * Converted rows of the latest response only; earlier pages live only in the adapter.
     */
    private List<MultipleItem> dataList;
    private Course dataCourse;

    @BindView(R.id.myRecyclerView)
    RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    private MultipleItemQuickAdapter mAdapter;



    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (getArguments() != null) {
            mType = getArguments().getString("type");
            Log.i(TAG, mType);
        }
        View rootView = inflater.inflate(R.layout.fragment_tab_shareearn, container, false);
        ButterKnife.bind(this, rootView);

        mSwipeRefreshLayout = rootView.findViewById(R.id.swipeLayout);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // The adapter is seeded with the rows from getMultipleItemData; onViewCreated then
        // replaces them with dataList.
        List<MultipleItemQuickAdapter.MultipleItem> data = MultipleItemQuickAdapter.getMultipleItemData();

        mAdapter = new MultipleItemQuickAdapter(getActivity(), data);
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's wrapped course supplies the id sent as courseId to
                // CourseDetailActivity.
                MultipleItem mData = (MultipleItem)adapter.getData().get(position);
                startActivity(new Intent(getActivity(), CourseDetailActivity.class).putExtra("courseId",mData.getCourse().getCourse_id()));
            }
        });

        // The first page is requested before the view is returned, so onViewCreated runs after the
        // request has been sent.
        currentPage = 1;
        initData();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On a new fragment dataList is still null here unless onNext has already run, so the seed
        // rows are replaced by that value.
        mAdapter.setNewData(dataList);
    }

    @Override
    public void lazyInitData(View view, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public String getFragmentName() {
        return TAG;
    }

    @Override
    public void onRefresh() {
        // Restart paging at page 1; initData swaps in a fresh dataList before sending.
        currentPage = 1;
       initData();
        // Either way the adapter ends with just the new first page: if the response came within
        // 300 ms, this replaces the rows onNext appended with that page; if not, this empties the
        // list and onNext appends the page afterwards.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mAdapter.setNewData(dataList);
                isErr = false;
                mSwipeRefreshLayout.setRefreshing(false);
                mAdapter.setEnableLoadMore(true);
            }
        }, 300);
        // The toast is shown when the request is sent, before any response.
        Toast.makeText(getContext(), "刷新完毕！", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is disabled only while the request is being issued and is re-enabled
        // right after, before the response arrives.
        mSwipeRefreshLayout.setEnabled(false);

        // A null dataCourse, meaning no response yet, or a false hasmore ends paging through
        // loadMoreEnd.
        if (dataCourse != null && dataCourse.isHasmore()) {
            currentPage++;
            initData();
        } else {
            mAdapter.loadMoreEnd();
        }

        mSwipeRefreshLayout.setEnabled(true);
    }


    private void initData() {
        // On page 1 with rows present a new empty list replaces dataList instead of clearing it,
        // so a list the adapter already holds is not emptied here; the adapter changes only when
        // onNext or the delayed refresh step updates it.
        if(dataList!=null && dataList.size()>0 && currentPage ==1) {
            dataList = new ArrayList<>();
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("key", UserInfo.instance(getActivity()).getToken());
        map.put("id", mType);
        // cc_id is fixed at "2" for this list, while id and cc_id2 both carry mType; each page
        // asks for 10 items.
        map.put("cc_id", "2");
        map.put("cc_id2", mType);
        map.put("page", currentPage + "");
        map.put("currentPageSize", "10");   //每页数量
        apiService.gcMasterClassRoom(map)
                .compose(RxUtil.rxSchedulerHelper())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        Log.e(TAG, "订阅已经终止.....................");
                    }
                }).subscribe(new Observer<Course>() {
            @Override
            public void onCompleted() {
                LogUtil.w("getMyCollectGoodsList onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.e("getMyCollectGoodsList onError", e);
                // A failed load-more steps back one page, e.g. a failed page 2 returns currentPage
                // to 1 so the next load-more asks for page 2 again; a failed first page only shows
                // the toast.
                if (currentPage > 1) {
                    currentPage--;
                    mAdapter.loadMoreFail();
                }
                Toast.makeText(getContext(), "加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(Course data) {
                dataCourse = data;
                // convertList can drop entries, so a non-empty response may still yield an empty
                // list and take the setNewData branch, clearing the adapter.
                dataList = convertList(data.getDatas());
                if(dataList!=null && dataList.size()>0) {
                    mAdapter.addData(dataList);
                    mAdapter.loadMoreComplete();
                }else {
                    mAdapter.setNewData(dataList);
                }
            }
        });
    }

    // item type 1 for courses with one picture, 2 for courses without pictures
    private List<MultipleItem> convertList(List<Course.Datas> inList) {
        // Keeps input order and drops any course whose pic_size is neither 0 nor 1, e.g. sizes 1,
        // 0, 3 give a big row then a small row; inList must not be null, since the loop
        // dereferences it.
        List<MultipleItem> list =  new ArrayList<>();
        for(Course.Datas item : inList ) {
            if(1 == item.getPic_size()) {
                list.add(new MultipleItem(MultipleItem.TYPE_BIG, item));
            }else if(item.getPic_size() == 0) {
                list.add(new MultipleItem(MultipleItem.TYPE_SMALL, item));
            }
        }
        return list;
    }
}
