/*
 * Shows one type's goods as a paged vertical list under a theme header, loading 10 items per page
 * from the server and opening a tapped item's detail page in a web view. onViewCreated starts the
 * first load through initData. Pull-to-refresh resets currentPage to 1 and loads again. Scrolling
 * to the end asks for the next page while currentPage * 10 is below TOTAL_COUNTER. Each response
 * writes the shared fields dataList, TOTAL_COUNTER and buyearnTheme, appends items to the adapter
 * and sets up headerView. onDestroyView drops any request still pending.
 */
package com.selnerex.plum.fragment.home;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selnerex.plum.R;
import com.selnerex.plum.adapter.home.BuyEarnAdapter;
import com.selnerex.plum.bean.BuyEarn;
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

/**
 * Serves as its own load-more and refresh listener, so the adapter and the swipe layout call back
 * into onLoadMoreRequested and onRefresh.
 */
public class BuyEarnFragment extends BaseLazyLoadFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener
{

  private static final String TAG = "BuyEarnFragment";
  @BindView(R.id.myRecyclerView)
  RecyclerView mRecyclerView;
  private BuyEarnAdapter mBuyEarnAdapter;
  private SwipeRefreshLayout mSwipeRefreshLayout;
  /**
   * Stays "1" when the fragment has no arguments. It is sent as the "id" request parameter and
   * given to the adapter. If arguments exist but have no "type" key, getString returns null and
   * that null is used.
   */
  private String mType = "1";        //分享赚钱类型
  private int mCurrentCounter = 0;    //模拟当前条目

  private boolean isErr = false;
  /**
   * Holds only the most recent page from onNext, not every loaded item. The adapter keeps the full
   * list.
   */
  private List<BuyEarn.Data.BuyearnGoodVos> dataList;

  /**
   * Set from each response's getTotalNum. onLoadMoreRequested compares it with currentPage * 10 to
   * decide whether another page exists.
   */
  private int TOTAL_COUNTER = 0;    //总条目
  /**
   * Starts at 1. onRefresh sets it back to 1, onLoadMoreRequested increases it, and a failed load
   * of a later page decreases it again.
   */
  private int currentPage = 1;    //当前页
  /**
   * Collects the subscription of every request so onDestroyView can cancel them all together.
   */
  private final CompositeSubscription mSubscriptions = new CompositeSubscription();

  /**
   * Inflated once and added as the adapter's single header. onNext changes its visibility and
   * content.
   */
  private View headerView;
  private BuyEarn.Data.BuyearnTheme buyearnTheme;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    super.onCreateView(inflater, container, savedInstanceState);
    if (getArguments() != null)
    {
      mType = getArguments().getString("type");
      Log.i("推广", mType);
    }

    View rootView = inflater.inflate(R.layout.fragment_tab_shareearn, container, false);
    // Fills mRecyclerView through BuyEarnFragment_ViewBinding. This must run before any line below
    // that uses mRecyclerView.
    ButterKnife.bind(this, rootView);

    mSwipeRefreshLayout = rootView.findViewById(R.id.swipeLayout);
    mSwipeRefreshLayout.setOnRefreshListener(this);
    mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

    mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

    // On first creation dataList is still null here, so the adapter starts with no items until the
    // first response arrives.
    mBuyEarnAdapter = new BuyEarnAdapter(dataList);
    mBuyEarnAdapter.setType(mType);
    // Registers this fragment for load-more before the header is added and the adapter is
    // attached.
    mBuyEarnAdapter.setOnLoadMoreListener(this, mRecyclerView);
    initViewHeaderAndFooter();
    mRecyclerView.setAdapter(mBuyEarnAdapter);
    mRecyclerView.addOnItemTouchListener(new OnItemClickListener()
    {
      @Override
      public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position)
      {
        // Adapter positions include header rows, so the header count is subtracted to get the data
        // index. With one header, a tap at position 1 reads item 0.
        BuyEarn.Data.BuyearnGoodVos data = (BuyEarn.Data.BuyearnGoodVos) adapter.getData().get(position - adapter.getHeaderLayoutCount());
        // The detail URL carries the goods id and the user token. Its type parameter is always
        // "1", whatever mType holds.
        String url = UrlConfig.BASE_URL + "wap/tmpl/product_detail.html?goods_id=" + data.getGoodsid() + "&key=" + UserInfo.instance(getActivity()).getToken() +"&type=1";
        BaseWebViewActivity.jumpto(getActivity(), url);
      }
    });
    return rootView;
  }

  private void initViewHeaderAndFooter()
  {
    // Passes 0, so getHeaderView skips its theme branch and the header is created empty. The click
    // listener does nothing.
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
    // The RecyclerView's parent is passed only to supply layout params, because attachToRoot is
    // false.
    View view = getActivity().getLayoutInflater().inflate(R.layout.head_view_buyearn, (ViewGroup) mRecyclerView.getParent(), false);

    // Runs only for the value 1 and reads buyearnTheme, which is set only once a response has
    // arrived.
    if (layoutResId == 1)
    {
      ImageView iv = view.findViewById(R.id.iv);
      iv.setImageResource(R.drawable.delete_address);

      TextView tv = view.findViewById(R.id.title);
      TextView desc = view.findViewById(R.id.desc);
      tv.setText(buyearnTheme.getThemeName());
      desc.setText(buyearnTheme.getThemeContent());
    }

    view.setOnClickListener(listener);
    return view;
  }


  /**
   * Fills the existing header with the theme's title and content and loads two images. If an image
   * is missing, the mine_top_bg and good drawables are used as placeholders.
   */
  private void initHeaderView(BuyEarn.Data.BuyearnTheme buyearnTheme)
  {
    View view = headerView;
    TextView tv = view.findViewById(R.id.title);
    TextView desc = view.findViewById(R.id.desc);
    tv.setText(buyearnTheme.getThemeTitle());
    desc.setText(buyearnTheme.getThemeContent());

    ImageView topBg = view.findViewById(R.id.topBg);
    ImageView secondImage = view.findViewById(R.id.secondImage);
    GlideLoadingUtil
        .loadImage(getActivity(), buyearnTheme.getThemeBackImg(),
            topBg, R.drawable.mine_top_bg);
    GlideLoadingUtil
        .loadImage(getActivity(), buyearnTheme.getThemeImg(),
            secondImage, R.drawable.good);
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
    // Loads page 1 as soon as the view exists. lazyInitData below is empty, so all loading happens
    // here.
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
    // clear() cancels pending requests so their callbacks do not touch views that are being
    // destroyed. The composite can still accept new requests afterwards.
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
    // With currentPage back at 1, initData empties the old list and requests the first page again.
    currentPage = 1;
    initData();
    // After 300 ms this passes dataList to the adapter, stops the spinner and turns load-more back
    // on. It runs on a timer, not when the response arrives, so it uses whatever dataList holds at
    // that moment.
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
    // The toast appears as soon as the refresh starts, before the request finishes.
    Toast.makeText(getContext(), "刷新完毕！", Toast.LENGTH_SHORT).show();
  }

  //上拉加载
  @Override
  public void onLoadMoreRequested()
  {
    // Pull-to-refresh is switched off during the page check and back on right after. initData only
    // starts the request, so it is re-enabled before any response arrives.
    mSwipeRefreshLayout.setEnabled(false);

    // Example with TOTAL_COUNTER 25: on page 1, 10 < 25 loads page 2; on page 2, 20 < 25 loads
    // page 3; on page 3, 30 >= 25 calls loadMoreEnd.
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
      // Runs only for page 1 when the last page held items. It empties that list and tells the
      // adapter to redraw.
      dataList.clear();
      mBuyEarnAdapter.notifyDataSetChanged();
    }

    HashMap<String, String> map = new HashMap<>();
    map.put("key", UserInfo.instance(getActivity()).getToken());
    map.put("id", mType);
    map.put("currentPage", "" + currentPage);
    // The page size is fixed at "10", the same factor onLoadMoreRequested uses to count loaded
    // items.
    map.put("currentPageSize", "10");
    // The subscription is added to mSubscriptions so onDestroyView can cancel it.
    mSubscriptions.add(apiServiceInJava.getBuyearnThemeByType(map)
        .compose(RxUtil.<BuyEarn>rxSchedulerHelper())
        .doAfterTerminate(new Action0()
        {
          @Override
          public void call()
          {
            Log.e(TAG, "订阅已经终止.....................");
          }
        })
        .subscribe(new Observer<BuyEarn>()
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
            // A failed later page moves currentPage back so the next load-more asks for the same
            // page again, and it marks load-more as failed. A failed first page changes no state.
            if (currentPage > 1)
            {
              currentPage--;
              mBuyEarnAdapter.loadMoreFail();
            }
          }

          @Override
          public void onNext(BuyEarn buyEarn)
          {
            // Each of these three fields is replaced by the values in this response.
            dataList = buyEarn.getData().getBuyearnGoodVos();
            TOTAL_COUNTER = buyEarn.getTotalNum();
            buyearnTheme = buyEarn.getData().getBuyearnTheme();
            //数据不为空
            if (dataList != null && dataList.size() > 0)
            {
              // Appends the page to the adapter's items. loadMoreComplete lets the adapter ask for
              // the next page.
              mBuyEarnAdapter.addData(dataList);
              mBuyEarnAdapter.loadMoreComplete();
              headerView.setVisibility(View.VISIBLE);
            }
            else
            {
              // For a null or empty page, the adapter's items are replaced by that page and the
              // header is hidden.
              mBuyEarnAdapter.setNewData(dataList);
              headerView.setVisibility(View.GONE);
            }

            // Runs after the branch above, so a theme shows the header even when the page had no
            // goods.
            if (buyearnTheme != null)
            {
              headerView.setVisibility(View.VISIBLE);
              initHeaderView(buyearnTheme);
            }

          }
        }));
  }

}
