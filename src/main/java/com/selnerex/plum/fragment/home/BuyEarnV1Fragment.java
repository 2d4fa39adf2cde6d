/*
 * Shows one type's goods as a paged two-column grid under a top image, loading 10 items per page
 * from the server and opening a tapped item's detail page in a web view. onViewCreated starts the
 * first load through initData. Pull-to-refresh goes back to page 1, and scrolling to the end asks
 * for the next page while currentPage * 10 is below TOTAL_COUNTER. Each response writes dataList,
 * TOTAL_COUNTER and the top-image URL, appends items to the adapter and shows or hides the header.
 * onDestroyView drops any request still pending.
 */
package com.selnerex.plum.fragment.home;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selnerex.plum.R;
import com.selnerex.plum.adapter.home.BuyEarnAdapterV1;
import com.selnerex.plum.bean.BuyEarnV1;
import com.selnerex.plum.common.UrlConfig;
import com.selnerex.plum.common.base.BaseLazyLoadFragment;
import com.selnerex.plum.common.base.BaseWebViewActivity;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.RxUtil;

import java.util.HashMap;
import java.util.List;

import rx.Observer;
import rx.functions.Action0;
import rx.subscriptions.CompositeSubscription;

public class BuyEarnV1Fragment extends BaseLazyLoadFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener
{

  private static final String TAG = "BuyEarnV1Fragment";
  @BindView(R.id.myRecyclerView)
  RecyclerView mRecyclerView;
  private BuyEarnAdapterV1 mBuyEarnAdapter;
  private SwipeRefreshLayout mSwipeRefreshLayout;
  private String mType = "1";        //分享赚钱类型
  private int mCurrentCounter = 0;    //模拟当前条目

  private boolean isErr = false;
  /**
   * Holds only the page just received. The adapter keeps every loaded item.
   */
  private List<BuyEarnV1.Data.GoodsVos> dataList;

  /**
   * Set from each response's getTotalNum and compared with currentPage * 10 before loading another
   * page.
   */
  private int TOTAL_COUNTER = 0;    //总条目
  /**
   * Starts at 1. Refresh sets it back to 1, load-more increases it, and a failed later page
   * decreases it.
   */
  private int currentPage = 1;    //当前页
  private final CompositeSubscription mSubscriptions = new CompositeSubscription();

  private View headerView;
  /**
   * A URL string from the response's getTopImg, loaded into the header image.
   */
  private String buyearnTheme;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    super.onCreateView(inflater, container, savedInstanceState);
    if (getArguments() != null)
    {
      // If the arguments have no "type" key, getString returns null and mType becomes null.
      mType = getArguments().getString("type");
      Log.i("推广", mType);
    }

    View rootView = inflater.inflate(R.layout.fragment_tab_shareearn, container, false);
    ButterKnife.bind(this, rootView);

    mSwipeRefreshLayout = rootView.findViewById(R.id.swipeLayout);
    mSwipeRefreshLayout.setOnRefreshListener(this);
    mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
    // Two columns in a vertical grid, laid out by the same adapter that holds the header.
    GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
    layoutManager.setOrientation(GridLayoutManager.VERTICAL);
    mRecyclerView.setLayoutManager(layoutManager);
    mBuyEarnAdapter = new BuyEarnAdapterV1(dataList);
    mBuyEarnAdapter.setType(mType);
    mBuyEarnAdapter.setOnLoadMoreListener(this, mRecyclerView);
    initViewHeaderAndFooter();
    mRecyclerView.setAdapter(mBuyEarnAdapter);
    mRecyclerView.addOnItemTouchListener(new OnItemClickListener()
    {
      @Override
      public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position)
      {
        // The header count is subtracted because positions include the header. With one header, a
        // tap at position 1 reads item 0.
        BuyEarnV1.Data.GoodsVos data = (BuyEarnV1.Data.GoodsVos) adapter.getData().get(position - adapter.getHeaderLayoutCount());
        String url = UrlConfig.BASE_URL + "wap/tmpl/product_detail.html?goods_id=" + data.getGoodsid() + "&key=" + UserInfo.instance(getActivity()).getToken() + "&type=1";
        BaseWebViewActivity.jumpto(getActivity(), url);
      }
    });
    return rootView;
  }

  private void initViewHeaderAndFooter()
  {
    // The 0 has no effect, because getHeaderView ignores that argument. The listener does nothing.
    headerView = getHeaderView(0, new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
      }
    });
    mBuyEarnAdapter.addHeaderView(headerView);
  }

  private View getHeaderView(int layoutResId, View.OnClickListener listener)
  {
    // The layout is always head_view_buyearn_v1. The RecyclerView's parent supplies layout params
    // only, since attachToRoot is false.
    View view = getActivity().getLayoutInflater().inflate(R.layout.head_view_buyearn_v1, (ViewGroup) mRecyclerView.getParent(), false);

    view.setOnClickListener(listener);
    return view;
  }


  /**
   * Loads the URL into the header's secondImage, with place_holder_x shown while loading or if the
   * load fails.
   */
  private void initHeaderView(String buyearnTheme)
  {ImageView secondImage = headerView.findViewById(R.id.secondImage);
    GlideLoadingUtil
        .loadImage(getActivity(), buyearnTheme,
            secondImage, R.drawable.place_holder_x);
  }

  /**
   * Builds a listener that removes the clicked view from the adapter's headers.
   */
  private View.OnClickListener getRemoveHeaderListener()
  {
    return new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        mBuyEarnAdapter.removeHeaderView(v);
      }
    };
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    // Loads page 1 right away. lazyInitData is empty.
    initData();
  }

  @Override
  public void onResume()
  {
    super.onResume();
  }

  @Override
  public void lazyInitData(View view, Bundle state)
  {

  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState)
  {
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public void onDestroyView()
  {
    // clear() cancels pending requests so their callbacks skip destroyed views. The composite can
    // still be reused.
    mSubscriptions.clear();
    super.onDestroyView();
  }

  @Override
  public String getFragmentName()
  {
    return TAG;
  }

  //下拉刷新
  @Override
  public void onRefresh()
  {
    currentPage = 1;
    initData();
    // The 300 ms timer, not the response, decides when dataList is handed to the adapter and the
    // spinner stops.
    new Handler().postDelayed(new Runnable()
    {
      @Override
      public void run()
      {
        mBuyEarnAdapter.setNewData(dataList);
        isErr = false;
        mSwipeRefreshLayout.setRefreshing(false);
        mBuyEarnAdapter.setEnableLoadMore(true);
      }
    }, 300);
    // The toast appears before the request has finished.
    Toast.makeText(getContext(), "刷新完毕！", Toast.LENGTH_SHORT).show();
  }

  //上拉加载
  @Override
  public void onLoadMoreRequested()
  {
    mSwipeRefreshLayout.setEnabled(false);

    // Example with TOTAL_COUNTER 15: on page 1, 10 < 15 loads page 2; on page 2, 20 >= 15 calls
    // loadMoreEnd.
    if (currentPage * 10 >= TOTAL_COUNTER)
    {
      mBuyEarnAdapter.loadMoreEnd();
    }
    else
    {
      currentPage++;
      initData();
    }
    mSwipeRefreshLayout.setEnabled(true);
  }

  /**
   * 初始化数据
   */
  private void initData()
  {
    //清空原来数据
    if (dataList != null && dataList.size() > 0 && currentPage == 1)
    {
      // Runs only for page 1 when the last page held items.
      dataList.clear();
      mBuyEarnAdapter.notifyDataSetChanged();
    }

    HashMap<String, String> map = new HashMap<>();
    map.put("key", UserInfo.instance(getActivity()).getToken());
    map.put("id", mType);
    map.put("currentPage", "" + currentPage);
    // The page size is fixed at "10", matching the factor in onLoadMoreRequested.
    map.put("currentPageSize", "10");
    mSubscriptions.add(apiServiceInJava.getBuyearnThemeByTypeV1(map)
        .compose(RxUtil.<BuyEarnV1>rxSchedulerHelper())
        .doAfterTerminate(new Action0()
        {
          @Override
          public void call()
          {
            Log.e(TAG, "订阅已经终止.....................");
          }
        })
        .subscribe(new Observer<BuyEarnV1>()
        {
          @Override
          public void onCompleted()
          {
            LogUtil.w("getMyCollectGoodsList onCompleted");
          }

          @Override
          public void onError(Throwable e)
          {
            LogUtil.e("getMyCollectGoodsList onError", e);
            // Moves back to the failed page so the next load-more retries it. A failed first page
            // changes no state.
            if (currentPage > 1)
            {
              currentPage--;
              mBuyEarnAdapter.loadMoreFail();
            }
          }

          @Override
          public void onNext(BuyEarnV1 buyEarn)
          {
            dataList = buyEarn.getData().getGoodsVos();
            TOTAL_COUNTER = buyEarn.getTotalNum();
            buyearnTheme = buyEarn.getData().getTopImg();
            //数据不为空
            if (dataList != null && dataList.size() > 0)
            {
              // Appends the page and lets the adapter ask for the next one.
              mBuyEarnAdapter.addData(dataList);
              mBuyEarnAdapter.loadMoreComplete();
              headerView.setVisibility(View.VISIBLE);
            }
            else
            {
              // For a null or empty page, the adapter's items are replaced and the header is
              // hidden.
              mBuyEarnAdapter.setNewData(dataList);
              headerView.setVisibility(View.GONE);
            }

            // Runs after the branch above, so a non-null top-image URL shows the header even when
            // the page is empty.
            if (buyearnTheme != null)
            {
              headerView.setVisibility(View.VISIBLE);
              initHeaderView(buyearnTheme);
            }

          }
        }));
  }

}
