/*
 * Shows a paged, single-column list of visitor records for one type, fetched ten at a time. It
 * also has a layout that appears when the latest page is empty and three buttons that open other
 * screens or a store page. onViewCreated requests page 1, and pull-to-refresh and the adapter's
 * load-more callback both go back through initData. The latest reply is kept in mData. Its hasmore
 * flag decides whether load-more fetches again, and the generalize button opens its store url.
 * dataList holds only the latest page's items, while the adapter accumulates them.
 */
package com.selnerex.plum.fragment.home;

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
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selnerex.plum.R;
import com.selnerex.plum.activity.home.BuyEarnV1Activity;
import com.selnerex.plum.activity.partner.PartnerEarnActivity;
import com.selnerex.plum.adapter.home.VisitorAdapter;
import com.selnerex.plum.bean.VisitorRecord;
import com.selnerex.plum.common.UrlConfig;
import com.selnerex.plum.common.base.BaseLazyLoadFragment;
import com.selnerex.plum.common.base.BaseWebViewActivity;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.RxUtil;
import com.selnerex.plum.util.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;
import rx.functions.Action0;

/**
 * DESC:    访客记录 Fragment
 */
public class VisitorFragment extends BaseLazyLoadFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

	private static final String TAG = "VisitorFragment";

	@BindView(R.id.rootLayout)
	LinearLayout mRootLayout;
	@BindView(R.id.myRecyclerView)
	RecyclerView mRecyclerView;

	/**
	 * When arguments exist, this is overwritten by their "type" value and sent as the request id.
	 */
	private String mType = "1";
	private VisitorAdapter mAdapter;
	private List<VisitorRecord.Datas.DataList> dataList;
	/**
	 * Holds the latest reply. While it is null, load-more ends the list and the generalize button
	 * does nothing.
	 */
	private VisitorRecord mData;
	private SwipeRefreshLayout mSwipeRefreshLayout;

	private int TOTAL_COUNTER = 0;
	/**
	 * A 1-based page index: refresh resets it to 1 and load-more raises it by one.
	 */
	private int currentPage = 1;

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		if (getArguments() != null) {
			mType = getArguments().getString("type");
		}
		View rootView = inflater.inflate(R.layout.fragment_visitor, container, false);
		ButterKnife.bind(this, rootView);

		mSwipeRefreshLayout = rootView.findViewById(R.id.swipeLayout);
		mSwipeRefreshLayout.setOnRefreshListener(this);
		mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

		LinearLayoutManager manager = new LinearLayoutManager(getActivity());
		mRecyclerView.setLayoutManager(manager);

		// dataList is still null here; items arrive later through addData and setNewData.
		mAdapter = new VisitorAdapter(dataList);
		mAdapter.setType(mType);
		mAdapter.setOnLoadMoreListener(this, mRecyclerView);
		mRecyclerView.setAdapter(mAdapter);
		mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
			@Override
			public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
				// This adapter has no header, so the tapped position indexes the data directly.
				VisitorRecord.Datas.DataList data = (VisitorRecord.Datas.DataList) adapter.getData().get(position);
				UserInfo.instance(getActivity());
				// The record's link value is used as goods_id in the detail address, with the
				// user's token as key and type fixed at 1.
				String url = UrlConfig.BASE_URL+"wap/tmpl/product_detail.html?goods_id="
						+data.getLink()+"&key="+ UserInfo.getToken()+"&type="+"1";
				BaseWebViewActivity.jumpto(getActivity(),url);
			}
		});

		return rootView;

	}

	private View.OnClickListener getRemoveHeaderListener() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mAdapter.removeHeaderView(v);
			}
		};
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The first page request comes after the bound views exist, because onNext toggles
		// mRootLayout.
		initData();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void lazyInitData(View rootView, Bundle savedInstanceState) {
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
		return TAG;
	}

	@Override
	public void onRefresh() {
		// Page 1 makes initData drop the items already held before it requests again.
		currentPage = 1;
		initData();

		Handler handler = new Handler();
		// After 300 ms, the adapter gets whatever dataList holds at that moment, the spinner stops
		// and load-more is turned back on. The toast below appears at once.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				mAdapter.setNewData(dataList);
				mSwipeRefreshLayout.setRefreshing(false);
				mAdapter.setEnableLoadMore(true);
			}
		}, 300);// 300ms后刷新列表
		Toast.makeText(getContext(), "刷新完毕！", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onLoadMoreRequested() {

		// Refresh is switched off only while the decision is made. initData is asynchronous, so
		// refresh is back on before the page arrives.
		mSwipeRefreshLayout.setEnabled(false);
		// When there is no reply yet, or the latest reply says nothing more remains, the footer
		// shows the end of the list.
		if (mData == null || !mData.isHasmore()) {
			// the end
			mAdapter.loadMoreEnd();
		} else {
			++currentPage;
			initData();
		}
		mSwipeRefreshLayout.setEnabled(true);
	}

	private void initData() {
		// Only page 1 clears the held items; later pages are appended after them.
		if (dataList != null && dataList.size() > 0 && currentPage == 1) {
			dataList.clear();
			mAdapter.notifyDataSetChanged();
		}
		// The parameters are the token, the id, the page number as text (page 3 sends "3") and a
		// page size of 10.
		Map<String, String> options = new HashMap<>();
		UserInfo.instance(getActivity());
		options.put("key", UserInfo.getToken());
		options.put("id", mType);
		options.put("currentPage", currentPage + "");
		options.put("currentPageSize", "10");
		apiService.visitorRecord(options)
				.compose(RxUtil.<VisitorRecord>rxSchedulerHelper())
				.doAfterTerminate(new Action0() {
					@Override
					public void call() {
						Log.e(TAG, "订阅已经终止.....................");
					}
				})
				.subscribe(new Observer<VisitorRecord>() {
					@Override
					public void onCompleted() {
						LogUtil.w("getMyCollectGoodsList onCompleted");
					}

					@Override
					public void onError(Throwable e) {
						// Only logs the error; currentPage is not stepped back here.
						LogUtil.e("getMyCollectGoodsList onError", e);
					}

					@Override
					public void onNext(VisitorRecord data) {
						// Kept for the hasmore check in onLoadMoreRequested and for the generalize
						// button's store url.
						mData = data;
						dataList = data.getDatas().getData_list();
						if (dataList != null && dataList.size() > 0) {
							// A non-empty page is appended after the items already shown, and the
							// footer stops loading.
							mAdapter.addData(dataList);
							mAdapter.loadMoreComplete();
						} else {
							// An empty or null page replaces everything the adapter shows.
							mAdapter.setNewData(dataList);
						}
						// The root layout's visibility follows only the page just received: it is
						// hidden when that page has items and shown when it is empty or null.
						if(dataList != null && dataList.size() > 0){
							mRootLayout.setVisibility(View.GONE);
						}else {
							mRootLayout.setVisibility(View.VISIBLE);
						}
					}
				});
	}

	@OnClick({R.id.opengroup, R.id.buyreturn, R.id.generalize})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.opengroup:
				// Both activity buttons pass the fragment's own string form as the "id" extra.
				startActivity(new Intent(getActivity(), PartnerEarnActivity.class).putExtra("id", "" + this));
				break;
			case R.id.buyreturn:
				startActivity(new Intent(getActivity(), BuyEarnV1Activity.class).putExtra("id", "" + this));
				break;
			case R.id.generalize:
				// 数据未加载完成时忽略点击
				if (mData == null) {
					break;
				}
				String url = mData.getDatas().getStore_url();
				// If StringUtil reports the store url as empty, nothing opens.
				if(!StringUtil.isEmpty(url)){
					BaseWebViewActivity.jumpto(getActivity(), ""+mData.getDatas().getStore_url());
				}
				break;

		}
	}
}
