/*
 * Shows the signed-in user's saved shops in a paged, pull-to-refresh list. getShopData requests
 * one page for currentPage. Its subscriber replaces the rows on page 1 or appends later pages,
 * records the server's page total, and tells the adapter whether more pages remain.
 * Pull-to-refresh and the all-shops text both reset to page 1, and the adapter's load-more
 * callback advances the page. Each row's more button opens a bottom dialog that can delete the
 * entry on the server, open the shop's page in a web view, or share a store link.
 */
package com.selnerex.plum.fragment.mine.collect;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.CommonResponse;
import com.selnerex.plum.bean.MyCollectStore;
import com.selnerex.plum.chat.group.MyDialog;
import com.selnerex.plum.common.UrlConfig;
import com.selnerex.plum.common.base.BaseWebViewActivity;
import com.selnerex.plum.fragment.BaseFragment;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.ShareSDKUtil;
import com.selnerex.plum.util.StringUtil;
import com.selnerex.plum.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements the refresh listener itself, so the swipe gesture lands in onRefresh.
 */
public class CollectShopFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.rcl_shop)
    RecyclerView rclShop;
    @BindView(R.id.tv_allshop)
    TextView tvAllshop;
    @BindView(R.id.swip_shop)
    SwipeRefreshLayout swipShop;
    @BindView(R.id.ll_noshop)
    LinearLayout llNoshop;
    private ShopAdapter adapter;
    /**
     * The adapter is built over this list, and the positions passed to the click callbacks index
     * straight into it.
     */
    private List<MyCollectStore.DatasBean.FavoritesListBean> stores;
    /**
     * currentPage starts at 1 and total_page at 0 until the first successful response sets it; a
     * refresh resets currentPage to 1.
     */
    private int currentPage = 1, total_page;
    private UserInfo userInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_collect_shop, container, false);
        // Must run before initView, which uses every bound view.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public String getFragmentName() {
        return "CollectShopFragment";
    }

    private void initView() {
        userInfo = UserInfo.instance(getContext());
        stores = new ArrayList<>();
        // Page-1 results are written into stores directly and then the adapter is notified, so
        // both must keep referring to the same list.
        adapter = new ShopAdapter(stores);
        rclShop.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);//设置打开动画
        rclShop.setAdapter(adapter);
        // Loads the first page as soon as the views exist; currentPage is still 1 here.
        getShopData();
        // Reloads from page 1, as a pull-to-refresh does.
        tvAllshop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        // Tapping a row opens that shop's info URL in the web view activity.
        rclShop.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                String shop_url = stores.get(position).getShop_info_url();
                BaseWebViewActivity.jumpto(CollectShopFragment.this.getContext(), shop_url);
            }
        });

        // Only the more button is registered as a child click in convert, so the switch handles
        // that one id.
        rclShop.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_shop_more:
                        setMore(position);
                        break;
                }
            }
        });
        swipShop.setOnRefreshListener(this);
        swipShop.setColorSchemeColors(Color.rgb(47, 223, 189));
        // The page number is advanced before the check. With total_page 3 and currentPage 3, the
        // callback makes it 4, which exceeds 3, so the adapter is told everything is loaded and no
        // request is sent.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                currentPage++;
                if (currentPage > total_page) {
                    adapter.loadMoreEnd();//全部加载完成
                } else {
                    getShopData();
                }

            }
        }, rclShop);
    }

    /**
     * Builds the action dialog for one row. Each action reads stores at click time, so position
     * must still point at the same row when an option is tapped.
     */
    private void setMore(final int position) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_commod_more, null);
        LinearLayout ll_delete = view.findViewById(R.id.delete_commod);
        LinearLayout ll_into = view.findViewById(R.id.into_commod);
        LinearLayout ll_share = view.findViewById(R.id.share_commod);
        TextView tvExit = view.findViewById(R.id.exit_commod);

        final MyDialog builder = new MyDialog(getContext(), view, R.style.DialogTheme);
        // BOTTOM with FILL_HORIZONTAL anchors the dialog to the bottom edge at full screen width.
        builder.getWindow().setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL);
        builder.setCancelable(true);
        builder.show();
        tvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.cancel();
            }
        });
        ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete request is asynchronous, so the dialog closes before the server
                // replies.
                deleteShop(position);
                builder.cancel();
            }
        });
        ll_into.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = stores.get(position).getShop_info_url();
                BaseWebViewActivity.jumpto(getContext(),url);
            }
        });

        ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String storeid = stores.get(position).getStore_id();
                // The link is built from BASE_URL and the store id: store id 42 gives BASE_URL
                // followed by wap/tmpl/store.html?store_id=42. The same URL is passed as both link
                // arguments.
                final String url = UrlConfig.BASE_URL + "wap/tmpl/store.html?store_id=" + storeid;
                //分享
                ShareSDKUtil.share(getActivity(), "分享店铺", stores.get(position).getStore_name(), stores.get(position).getStore_avatar_url(), url, url, new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(Platform platform, int i) {

                    }
                }, rclShop);
                builder.cancel();

            }

        });
    }

    //删除店铺
    private void deleteShop(final int position) {
        // The request carries the session token and the store id of the row being removed.
        Map<String, String> map = new HashMap<>();
        map.put("key", UserInfo.getToken());
        map.put("store_id", stores.get(position).getStore_id());
        // The call runs on the IO scheduler and the result is delivered on the main thread, which
        // the view changes in onNext need.
        apiService.deleteCommentShop(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<CommonResponse>() {
            @Override
            public void onCompleted() {

            }

            // Failures are ignored and the list is left unchanged.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(CommonResponse commonResponse) {
                int code = commonResponse.getCode();
                // On 200 the row is removed locally. Once no rows remain, the empty-state layout
                // replaces the list.
                if (code == 200) {
                    adapter.remove(position);
                    adapter.notifyDataSetChanged();
                    if (adapter.getItemCount() == 0) {
                        rclShop.setVisibility(View.GONE);
                        llNoshop.setVisibility(View.VISIBLE);
                    } else {
                        rclShop.setVisibility(View.VISIBLE);
                        llNoshop.setVisibility(View.GONE);
                    }
                    ToastUtils.makeShortText(getContext(),"取消关注");
                }
                // A 400 shows the server's error text; any other code produces no visible change.
                if (code == 400) {
                    ToastUtils.makeShortText(getContext(), commonResponse.getError());
                }
            }
        });
    }

    private void getShopData() {
        Map<String, String> map = new HashMap<>();
        map.put("key", UserInfo.getToken());
        // page is always sent as 10, while curpage carries the current page number.
        map.put("page", "10");
        map.put("curpage", currentPage + "");
        apiService.getStoresList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<MyCollectStore>() {
            // Stops the refresh spinner after a normal finish; onError does the same on failure.
            @Override
            public void onCompleted() {
                swipShop.setRefreshing(false);
            }

            // Clears the refresh spinner and marks load-more as failed so the user can retry;
            // currentPage is stepped back so the retry requests the same page.
            @Override
            public void onError(Throwable e) {
                swipShop.setRefreshing(false);
                LogUtil.i("获取失败", e.toString());
                if (currentPage > 1) {
                    currentPage--;
                }
                adapter.loadMoreFail();
            }

            @Override
            public void onNext(MyCollectStore myCollectStore) {
                int code = myCollectStore.getCode();
                if (code == 200) {
                    LogUtil.i("收藏店铺", myCollectStore.getDatas().getFavorites_list().size() + "");
                    // A non-empty page shows the list, stores the server's page total, and then
                    // either replaces or appends the rows.
                    if (myCollectStore.getDatas().getFavorites_list().size() > 0) {
                        rclShop.setVisibility(View.VISIBLE);
                        llNoshop.setVisibility(View.GONE);
                        total_page = myCollectStore.getPage_total();
                        // Page 1 clears the old rows so a refresh does not duplicate them, while
                        // later pages are appended through addData.
                        if (currentPage == 1) {
                            stores.clear();
                            stores.addAll(myCollectStore.getDatas().getFavorites_list());
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter.addData(myCollectStore.getDatas().getFavorites_list());
                        }
                        // With total_page 3, pages 1 and 2 call loadMoreComplete and page 3 calls
                        // loadMoreEnd, which marks the list as fully loaded.
                        if (currentPage >= total_page) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.loadMoreComplete();
                        }

                    } else if (currentPage == 1) {
                        rclShop.setVisibility(View.GONE);
                        llNoshop.setVisibility(View.VISIBLE);
                    } else {
                        adapter.loadMoreEnd();
                    }

                }
                // A 400 shows the server's error text. Any other code leaves the spinner to
                // onCompleted and the load-more state untouched.
                if (code == 400) {
                    ToastUtils.makeShortText(getContext(), myCollectStore.getError());
                }
            }
        });
    }

    //下拉刷新
    @Override
    public void onRefresh() {
        // Resetting to 1 makes getShopData replace the rows rather than append to them.
        currentPage = 1;
        getShopData();
    }

    /**
     * Binds each saved shop to item_collect_shop: the avatar is loaded with Glide, then the name
     * and own-shop tag text are set.
     */
    class ShopAdapter extends BaseQuickAdapter<MyCollectStore.DatasBean.FavoritesListBean, BaseViewHolder> {

        public ShopAdapter(List<MyCollectStore.DatasBean.FavoritesListBean> data) {
            super(R.layout.item_collect_shop, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, MyCollectStore.DatasBean.FavoritesListBean testBean) {
            Glide.with(getContext()).load(testBean.getStore_avatar_url()).into((ImageView) baseViewHolder.getView(R.id.iv_shop_photo));
            if (StringUtil.isEmpty(testBean.getIs_own_shop_text())) {
                //没有自营标签  就不显示出来
                baseViewHolder.setVisible(R.id.tv_shop_ziying, false);
            }
            // addOnClickListener registers the more button, so its taps reach the
            // OnItemChildClickListener set in initView.
            baseViewHolder.setText(R.id.tv_shop_name, testBean.getStore_name()).
                    setText(R.id.tv_shop_ziying, testBean.getIs_own_shop_text()).
                    addOnClickListener(R.id.tv_shop_more);
        }
    }
}
