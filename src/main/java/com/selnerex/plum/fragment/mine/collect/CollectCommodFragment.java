/*
 * Shows the signed-in user's favorited goods in a paged list with pull-to-refresh, and offers a
 * per-item menu to remove the favorite, open the store page or share it. onCreateView binds the
 * views, then initView builds userInfo, favoritesLists and the adapter; initData must run after
 * it, because it uses the adapter and the token. currentPage and page_total hold the paging state:
 * refresh sets currentPage to 1, load-more increments it, and getCommodData reads it to decide
 * whether to replace or append rows. Adapter positions are used directly as indexes into
 * favoritesLists, which is the list handed to the adapter as its data.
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
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.CommonResponse;
import com.selnerex.plum.bean.MyCollectGoods;
import com.selnerex.plum.chat.group.MyDialog;
import com.selnerex.plum.common.UrlConfig;
import com.selnerex.plum.common.base.BaseWebViewActivity;
import com.selnerex.plum.fragment.BaseFragment;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.ShareSDKUtil;
import com.selnerex.plum.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的关注-商品
 */

public class CollectCommodFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * The fields below are filled by CollectCommodFragment_ViewBinding when ButterKnife.bind runs
     * in onCreateView, and are null before that.
     */
    @BindView(R.id.tv_commod_all)
    TextView tvCommodAll;
    @BindView(R.id.tv_commod_jiangjia)
    TextView tvCommodJiangjia;
    @BindView(R.id.tv_commod_3)
    TextView tvCommod3;
    @BindView(R.id.rcl_commod)
    RecyclerView rclCommod;
    @BindView(R.id.swip_commod)
    SwipeRefreshLayout swipCommod;
    @BindView(R.id.iv_nocommod)
    ImageView ivNocommod;

    /**
     * Supplies the token that every request sends under "key"; set in initView.
     */
    private UserInfo userInfo;
    private CommodAdapter adapter;
    /**
     * Shared with the adapter as its data, so rows added or removed through the adapter show up
     * here too; the empty check after a delete relies on this.
     */
    private List<MyCollectGoods.Datas.FavoritesList> favoritesLists;

    /**
     * One-based page number sent as "curpage"; onRefresh resets it and load-more increments it.
     */
    private int currentPage = 1;
    /**
     * Last page number taken from the most recent non-empty response; it stays 0 until one
     * arrives.
     */
    private int page_total;

    /**
     * Binding has to come before initView, because initView touches rclCommod and swipCommod, and
     * those are null until ButterKnife.bind fills them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_collect_commod, container, false);
        ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    /**
     * Fetches page 1 with the default currentPage, then registers the row tap, load-more and
     * "more" button listeners on the list built in initView.
     */
    private void initData() {
        getCommodData();
        rclCommod.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's goods detail URL opens in the app's web view.
                String goodsDetail = favoritesLists.get(position).getGoods_detail_url();
                BaseWebViewActivity.jumpto(getContext(), goodsDetail);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // With page_total 3 and currentPage 3, the step gives 4 > 3, so the footer closes
                // without a request; onRefresh later puts currentPage back to 1.
                currentPage++;
                if (currentPage > page_total) {
                    adapter.loadMoreEnd();
                } else {
                    getCommodData();
                }
            }
        }, rclCommod);
        rclCommod.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only tv_commod_more is registered for child clicks in CommodAdapter.convert, so
                // this is the one case that can arrive.
                switch (view.getId()) {
                    case R.id.tv_commod_more:
                        setMore(position);
                        break;
                }
            }
        });
    }

    /**
     * Requests page currentPage of the favorites with the user token and sends "10" under "page";
     * the response either replaces the list (page 1) or is appended to it.
     */
    private void getCommodData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("key", userInfo.getToken());
        map.put("curpage", "" + currentPage);
        map.put("page", "10");
        // The request runs on the IO scheduler and results come back on the main thread, so the
        // callbacks below can update views directly.
        apiService.getMyCollectGoods(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyCollectGoods>() {
                    @Override
                    public void onCompleted() {
                        swipCommod.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("获取错误", e.toString());
                        swipCommod.setRefreshing(false);
                        // Reset the load-more footer so the user can retry; currentPage is stepped
                        // back so the retry requests the failed page again.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        adapter.loadMoreFail();
                    }

                    @Override
                    public void onNext(MyCollectGoods myCollectGoods) {

                        // Only 200 and 400 are handled; any other code leaves the list unchanged,
                        // and the spinner stops in onCompleted.
                        int code = myCollectGoods.getCode();
                        if (code == 200) {
                            swipCommod.setRefreshing(false);
                            // An empty first page hides the list and shows the empty image; an
                            // empty later page closes the footer. page_total is not updated.
                            if (myCollectGoods.getDatas().getFavorites_list().size() != 0) {
                                LogUtil.i("我的收藏", "!=0");
                                // Stored only from a non-empty page, so the load-more check in
                                // initData compares against the last non-empty response.
                                page_total = myCollectGoods.getPage_total();
                                rclCommod.setVisibility(View.VISIBLE);
                                ivNocommod.setVisibility(View.GONE);
                                // Page 1 comes from the first load or a pull-to-refresh, so it
                                // replaces the old rows; later pages are appended through addData.
                                if (currentPage == 1) {
                                    favoritesLists.clear();
                                    favoritesLists.addAll(myCollectGoods.getDatas().getFavorites_list());
                                    adapter.notifyDataSetChanged();
                                } else {
                                    adapter.addData(myCollectGoods.getDatas().getFavorites_list());
                                }

                                // With page_total 2, a reply for page 2 closes the footer for
                                // good, while a reply for page 1 re-arms it so a later scroll asks
                                // for page 2.
                                if (currentPage >= page_total) {
                                    adapter.loadMoreEnd();
                                } else {
                                    adapter.loadMoreComplete();
                                }
                                LogUtil.i("收藏商品", currentPage + "---" + page_total);
                                if (currentPage >= page_total) {
                                    adapter.loadMoreEnd();
                                } else {
                                    adapter.loadMoreComplete();
                                }
                            } else {
                                LogUtil.i("我的收藏", "=0");
                                if (currentPage == 1) {
                                    rclCommod.setVisibility(View.GONE);
                                    ivNocommod.setVisibility(View.VISIBLE);
                                } else {
                                    adapter.loadMoreEnd();
                                }
                            }
                        }
                        // On 400, the server's error text is shown as a toast and the list stays
                        // as it was.
                        if (code == 400) {
                            ToastUtils.makeShortText(getContext(), myCollectGoods.getError());
                        }

                    }
                });
    }

    /**
     * Opens a bottom sheet with delete, visit store, share and close actions; position is captured
     * when the sheet opens, and each action reads that row from favoritesLists.
     */
    private void setMore(final int position) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_commod_more, null);
        LinearLayout ll_delete = view.findViewById(R.id.delete_commod);
        LinearLayout ll_into = view.findViewById(R.id.into_commod);
        LinearLayout ll_share = view.findViewById(R.id.share_commod);
        TextView tvExit = view.findViewById(R.id.exit_commod);

        final MyDialog builder = new MyDialog(getContext(), view, R.style.DialogTheme);
        // Docks the dialog at the bottom of the screen at full width.
        builder.getWindow().setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL);
        builder.setCancelable(true);
        builder.show();
        ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet closes at once; the row is removed only later, if the server replies
                // with code 200.
                deleteMyCollectGoods(position);
                builder.cancel();
            }
        });
        ll_into.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The store page URL is built from UrlConfig.BASE_URL plus the row's store_id.
                String storeid = favoritesLists.get(position).getStore_id();
                String url = UrlConfig.BASE_URL + "wap/tmpl/store.html?store_id=" + storeid;
                BaseWebViewActivity.jumpto(getContext(), url);
                builder.cancel();
            }
        });
        ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String storeid = favoritesLists.get(position).getStore_id();
                String url = UrlConfig.BASE_URL + "wap/tmpl/store.html?store_id=" + storeid;
                // Shares the goods name and image, with the store page URL passed in both URL
                // parameters; the listener callbacks are empty, so the share result is not acted
                // on.
                ShareSDKUtil.share(getActivity(), "分享商品", favoritesLists.get(position).getGoods_name(), favoritesLists.get(position).getGoods_image_url(), url, url, new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(Platform platform, int i) {

                    }
                }, rclCommod);
                builder.cancel();
            }
        });
        tvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.cancel();
            }
        });

    }

    /**
     * Sends the row's fav_id with the token; on success it removes that row and swaps in the empty
     * image once no rows remain.
     */
    private void deleteMyCollectGoods(final int position) {
        HashMap<String, String> map = new HashMap<>();
        map.put("key", userInfo.getToken());
        map.put("fav_id", favoritesLists.get(position).getFav_id());
        apiService.deleteMyCollectGoods(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResponse>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.w("getMyCollectGoodsList onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("getMyCollectGoodsList onError", e);
                    }

                    @Override
                    public void onNext(CommonResponse commonResponse) {
                        int code = commonResponse.getCode();
                        if (code == 200) {
                            ToastUtils.makeShortText(getContext(), "取消关注");
                            // Uses the position captured when the menu opened, so it relies on the
                            // rows not having shifted while the request was in flight.
                            adapter.remove(position);
                            adapter.notifyDataSetChanged();
                            if (favoritesLists.size() == 0) {
                                ivNocommod.setVisibility(View.VISIBLE);
                                rclCommod.setVisibility(View.GONE);
                            }
                        }
                        if (code == 400) {
                            ToastUtils.makeShortText(getContext(), commonResponse.getError());
                        }
                    }
                });
    }

    @Override
    public String getFragmentName() {
        return "CollectCommodFragment";
    }

    /**
     * Binds one favorite row: photo, name, price tip and price, plus the "more" button that feeds
     * the child-click listener registered in initData.
     */
    class CommodAdapter extends BaseQuickAdapter<MyCollectGoods.Datas.FavoritesList, BaseViewHolder> {

        public CommodAdapter(List<MyCollectGoods.Datas.FavoritesList> data) {
            super(R.layout.item_collect_commod, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, MyCollectGoods.Datas.FavoritesList testBean) {
            // Glide loads the goods image from its URL into the row's ImageView.
            Glide.with(getContext()).load(testBean.getGoods_image_url()).into((ImageView) baseViewHolder.getView(R.id.iv_commod_photo));
            baseViewHolder.setText(R.id.tv_commod_name, testBean.getGoods_name())
                    .setText(R.id.tv_commod_bi, testBean.getPrice_tip())
                    .setText(R.id.tv_commod_price, testBean.getGoods_price())
                    .addOnClickListener(R.id.tv_commod_more);
        }
    }

    /**
     * Creates the shared list and the adapter, attaches them to the RecyclerView, and makes this
     * fragment the refresh handler; it must run before any request is made.
     */
    private void initView() {
        userInfo = UserInfo.instance(getContext());
        favoritesLists = new ArrayList<MyCollectGoods.Datas.FavoritesList>();
        adapter = new CommodAdapter(favoritesLists);
        rclCommod.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.openLoadAnimation(5);
        rclCommod.setAdapter(adapter);
        swipCommod.setOnRefreshListener(this);
        swipCommod.setColorSchemeColors(Color.rgb(47, 223, 189));
    }

    /**
     * Bound to the two filter labels by the view binding; neither branch changes the list.
     */
    @OnClick({R.id.tv_commod_all, R.id.tv_commod_jiangjia})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commod_all:
                break;
            case R.id.tv_commod_jiangjia:
                break;
        }
    }

    /**
     * Pull-to-refresh goes back to page 1, and the response then replaces the rows.
     */
    @Override
    public void onRefresh() {
        currentPage = 1;
        getCommodData();
    }
}
