/*
 * Product detail screen. initData reads the goods id from the intent, and onCreate requests the
 * goods detail and spreads the response over the banner, price, sales, store, freight, service
 * badges, comment list and recommendation grid. The collect and add-to-cart buttons post the
 * current goods id with the user token. Buy opens the order screen with a one-item cart id, and
 * the comment count opens the full comment list. goodsId is shared by the request, the response
 * handler and every click, and the handler overwrites it with the server's id.
 */
package com.selnerex.plum.activity.mall;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnerex.plum.R;
import com.selnerex.plum.adapter.mall.GoodDetailCommentAdapter;
import com.selnerex.plum.adapter.mall.GoodDetailMayLikeAdapter;
import com.selnerex.plum.bean.CartAddBean;
import com.selnerex.plum.bean.CartBatchDeleteBean;
import com.selnerex.plum.bean.GoodDetailBean;
import com.selnerex.plum.ioc.api.ApiService;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.ioc.component.AppComponent;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.util.RxUtil;
import com.selnerex.plum.util.ToastUtils;
import com.selnerex.plum.view.FlowLayout;
import com.selnerex.plum.view.FullyGridLayoutManager;
import com.selnerex.plum.view.FullyLinearLayoutManager;
import com.selnerex.plum.view.mall.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class GoodDetailActivity extends BaseActivity {

    /**
     * Used both as the intent extra name and as the request parameter name, so both sides must
     * spell it the same way.
     */
    public static final String GOODS_ID = "goods_id";
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.sell_number_month)
    TextView sellNumberMonth;
    @BindView(R.id.tv_shop_sell_count)
    TextView tvShopSellCount;
    @BindView(R.id.price_now)
    TextView priceNow;
    @BindView(R.id.good_price_former)
    TextView goodPriceFormer;
    @BindView(R.id.iv_head_propaganda)
    ImageView ivHeadPropaganda;
    @BindView(R.id.iv_ticket)
    ImageView ivTicket;

    @BindView(R.id.tv_goods_sell_way)
    TextView tvGoodsSellWay;
    @BindView(R.id.tv_goods_title)
    TextView tvGoodsTitle;
    @BindView(R.id.tv_goods_desc)
    TextView tvGoodsDesc;
    @BindView(R.id.tv_send_address)
    TextView tvSendAddress;
    @BindView(R.id.tv_send_address_mark)
    TextView tvSendAddressMark;
    @BindView(R.id.iv_send_address)
    ImageView ivSendAddress;
    @BindView(R.id.tv_freight_mask)
    TextView tvFreightMask;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_goods_size)
    TextView tvGoodsSize;
    @BindView(R.id.iv_size)
    ImageView ivSize;
    @BindView(R.id.tv_contractList_01)
    TextView tvContractList01;
    @BindView(R.id.tv_contractList_02)
    TextView tvContractList02;
    @BindView(R.id.tv_contractList_03)
    TextView tvContractList03;
    @BindView(R.id.tv_contractList_04)
    TextView tvContractList04;
    @BindView(R.id.iv_contractList_01)
    ImageView ivContractList01;
    @BindView(R.id.iv_contractList_02)
    ImageView ivContractList02;
    @BindView(R.id.iv_contractList_03)
    ImageView ivContractList03;
    @BindView(R.id.iv_contractList_04)
    ImageView ivContractList04;
    @BindView(R.id.tv_comment_count)
    TextView tvCommentCount;
    @BindView(R.id.rcl_comment_good_detail)
    RecyclerView rclCommentGoodDetail;
    @BindView(R.id.tv_kefu)
    TextView tvKefu;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_cartList)
    TextView tvCartList;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.flow_layout)
    FlowLayout flowLayout;
    @BindView(R.id.rcl_good_detail_may_like)
    RecyclerView rclGoodDetailMayLike;
    @BindView(R.id.tv_go_to_cartList)
    TextView tvGoToCartList;
    /**
     * Assigned in setupActivityComponent and used by every request on this screen.
     */
    private ApiService apiService;
    private String goodsId;
    /**
     * User token sent as "key" with the collect and cart requests.
     */
    private String key;

    /**
     * The token is read once here, so every request from this screen sends the value current when
     * the activity was constructed. UserInfo.instance is called before getToken.
     */
    public GoodDetailActivity() {
        //初始化key值
        UserInfo.instance(this);
        key = UserInfo.getToken();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These calls read banner, apiService and goodsId. They must come after super.onCreate, by
        // which point the layout binding, setupActivityComponent and initData must have run.
        setViewsPlaceHolder();
        requestInternet();
    }

    private void setViewsPlaceHolder() {
        banner.setBannerPlaceHolder();
    }

    private void requestInternet() {

        Map<String, String> map = new HashMap<>();
        // With no "goods_id" extra in the intent this sends a null value.
        map.put(GOODS_ID, goodsId);
        apiService.goodsDetail(map)
                .compose(RxUtil.<GoodDetailBean>rxSchedulerHelper())
                .subscribe(new Observer<GoodDetailBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows the raw exception message, which may be null for some errors.
                        ToastUtils.makeShortText(GoodDetailActivity.this, e.getMessage());
                        Log.i("TAG", "onError: " + e.getMessage());
                    }

                    @Override
                    public void onNext(GoodDetailBean goodDetailBean) {

                        Log.i("TAG", "onNext: " + goodDetailBean);
                        parseData(goodDetailBean);
                    }
                });

    }

    private void parseData(GoodDetailBean goodDetailBean) {

        // Every setter below reads from this one response object. A missing section in the
        // response makes the setter that reads it fail.
        GoodDetailBean.DatasBean datas = goodDetailBean.getDatas();

        // Replaces the intent's id with the server's id, so later clicks use the id from the
        // response.
        goodsId = goodDetailBean.getDatas().getGoods_info().getGoods_id();

        //设置banner的图片
        setBanner(datas);
        //设置价格和销量
        setPriceAndSellCount(datas);
        //设置卖家及标题
        setShopNameAndGoodsDetail(datas);

        //设置运费
        setFreight(datas);
        // Fills up to four service badges.
        setContractlist(datas);
        // 设置评论
        setComment(datas);
        // 设置店家
        setShopDetail(datas);

        //设置猜你喜欢
        setGoodsUMayLike(datas);
    }

    private void setGoodsUMayLike(GoodDetailBean.DatasBean datas) {

        // Shows recommendations three per row. The Fully* managers are used because this list sits
        // inside a larger scrolling detail page.
        rclGoodDetailMayLike.setLayoutManager(new FullyGridLayoutManager(this, 3));
        GoodDetailMayLikeAdapter goodDetailMayLikeAdapter = new GoodDetailMayLikeAdapter(this);
        rclGoodDetailMayLike.setAdapter(goodDetailMayLikeAdapter);
        // A new adapter is built on each call, so a second response would replace the grid rather
        // than append to it.
        goodDetailMayLikeAdapter.addData(datas.getGoods_commend_list(), true);

    }

    private void setShopDetail(GoodDetailBean.DatasBean datas) {

        // Only the store name is shown. The same name is also written to tvGoodsSellWay in
        // setShopNameAndGoodsDetail.
        tvShopName.setText(datas.getStore_info().getStore_name());


    }

    private void setComment(GoodDetailBean.DatasBean datas) {

        // For example, a total of 12 displays as "共12条评价".
        tvCommentCount.setText("共" + datas.getGoods_evaluate_info().getAll() + "条评价");

        rclCommentGoodDetail.setLayoutManager(new FullyLinearLayoutManager(GoodDetailActivity.this));
        // The adapter gets the comment list directly together with the row layout for each
        // comment.
        GoodDetailCommentAdapter goodDetailCommentAdapter = new GoodDetailCommentAdapter(GoodDetailActivity.this, R.layout.item_good_detail_comment, datas.getGoods_eval_list());

        rclCommentGoodDetail.setAdapter(goodDetailCommentAdapter);
    }

    private void setContractlist(GoodDetailBean.DatasBean datas) {

        GoodDetailBean.DatasBean.GoodsInfoBean.ContractlistBean contractlistBean = datas.getGoods_info().getContractlist();

        // Each slot is filled only when the server returned that entry. An absent entry keeps
        // whatever the layout shows by default, and a placeholder image is shown while an icon
        // loads.
        if (contractlistBean.getA1() != null) {
            tvContractList01.setText(contractlistBean.getA1().getCti_name());
            GlideLoadingUtil.loadImage(GoodDetailActivity.this, contractlistBean.getA1().getCti_icon_url_60(), ivContractList01, R.drawable.place_holder_image);
        }

        if (contractlistBean.getA2() != null) {
            tvContractList02.setText(contractlistBean.getA2().getCti_name());
            GlideLoadingUtil.loadImage(GoodDetailActivity.this, contractlistBean.getA2().getCti_icon_url_60(), ivContractList02, R.drawable.place_holder_image);
        }

        if (contractlistBean.getA3() != null) {
            tvContractList03.setText(contractlistBean.getA3().getCti_name());
            GlideLoadingUtil.loadImage(GoodDetailActivity.this, contractlistBean.getA3().getCti_icon_url_60(), ivContractList03, R.drawable.place_holder_image);
        }

        if (contractlistBean.getA4() != null) {
            tvContractList04.setText(contractlistBean.getA4().getCti_name());
            GlideLoadingUtil.loadImage(GoodDetailActivity.this, contractlistBean.getA4().getCti_icon_url_60(), ivContractList04, R.drawable.place_holder_image);
        }

    }

    private void setFreight(GoodDetailBean.DatasBean datas) {
        // Freight is shown as the server's ready-made text, not computed here.
        tvFreight.setText(datas.getGoods_hair_info().getContent());
    }

    private void setShopNameAndGoodsDetail(GoodDetailBean.DatasBean datas) {

        tvGoodsSellWay.setText(datas.getStore_info().getStore_name());
        tvGoodsTitle.setText(datas.getGoods_info().getGoods_name());
        tvGoodsDesc.setText(datas.getGoods_info().getGoods_jingle());
    }

    private void setPriceAndSellCount(GoodDetailBean.DatasBean datas) {


        priceNow.setText(datas.getGoods_info().getGoods_price());
        // The market price goes into the "former price" view next to the current price.
        goodPriceFormer.setText(datas.getGoods_info().getGoods_marketprice());
        // For example, a sales total of 35 displays as "累计销量: 35 件".
        sellNumberMonth.setText("累计销量: " + datas.getGoods_info().getGoods_salenum() + " 件");
    }

    private void setBanner(GoodDetailBean.DatasBean datas) {

        List<String> imageList = new ArrayList<>();
        // Collects the mid-size URL of each image entry in order, so three entries give three
        // banner pages in the same order.
        for (int i = 0; i < datas.getImage_list().size(); i++) {
            imageList.add(datas.getImage_list().get(i).get_mid());
        }
        // The banner starts cycling only after the full list is set.
        banner.setImageList(imageList).start();

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_good_detail;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        apiService = appComponent.getApiService();
    }

    @Override
    public void initData() {

        // Initial id for the detail request. parseData later overwrites it.
        goodsId = getIntent().getStringExtra(GOODS_ID);
        Log.i("TAG", "initData: " + goodsId);
    }

    @Override
    public void initViews() {

    }


    /**
     * The collect and add-to-cart requests run independently, so repeated taps each send a new
     * request.
     */
    @OnClick({R.id.tv_collect, R.id.tv_cartList, R.id.tv_buy, R.id.tv_comment_count, R.id.iv_send_address, R.id.tv_shop_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_collect:


                //添加到收藏
                Map<String, String> map = new HashMap<>();
                // The token captured in the constructor is sent so the server can tell which user
                // is adding the favourite.
                map.put("key", key);
                map.put("goods_id", goodsId);

                apiService.favoritesAdd(map)
                        .compose(RxUtil.<CartBatchDeleteBean>rxSchedulerHelper())
                        .subscribe(new Observer<CartBatchDeleteBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                                ToastUtils.makeShortText(GoodDetailActivity.this, e.getMessage());
                            }

                            @Override
                            public void onNext(CartBatchDeleteBean cartBatchDeleteBean) {

                                // Only code 200 counts as success. Any other code shows the
                                // server's error text.
                                if (cartBatchDeleteBean.getCode() == 200)
                                    ToastUtils.makeShortText(GoodDetailActivity.this, "收藏成功");
                                else
                                    ToastUtils.makeShortText(GoodDetailActivity.this, cartBatchDeleteBean.getError());
                            }
                        });

                break;
            case R.id.tv_cartList:

                //添加到购物车
                Map<String, String> mapCart = new HashMap<>();
                // Adds exactly one unit. There is no quantity choice on this screen.
                mapCart.put("quantity", "1");
                mapCart.put("goods_id", goodsId);
                mapCart.put("key", key);
                Log.i("TAG", "onClick: " + goodsId);

                apiService.cartAdd(mapCart)
                        .compose(RxUtil.<CartAddBean>rxSchedulerHelper())
                        .subscribe(new Observer<CartAddBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.makeShortText(GoodDetailActivity.this, e.getMessage());
                            }

                            @Override
                            public void onNext(CartAddBean cartAddBean) {
                                if (cartAddBean.getCode() == 200)
                                    ToastUtils.makeShortText(GoodDetailActivity.this, "加入购物车成功");
                                else
                                    ToastUtils.makeShortText(GoodDetailActivity.this, cartAddBean.getError());
                            }
                        });

                break;
            case R.id.tv_buy:

                //直接购买,跳转到订单界面
                startActivity(new Intent(GoodDetailActivity.this,MallOrderActivity.class)
                        .putExtra("cart_id", goodsId+"|1")
                        .putExtra("isfromCart", false));

                break;
            case R.id.tv_comment_count:

                //跳转到评论列表
                startActivity(new Intent(GoodDetailActivity.this, GoodDetailCommentActivity.class)
                        .putExtra(GOODS_ID, goodsId));
                break;
        }
    }
}
