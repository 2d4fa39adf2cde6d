/*
 * Shows the shopping cart as a sectioned list, one store header row followed by that store's
 * goods, and lets the user change quantities, select goods, delete them or go on to checkout. Each
 * resume fetches the cart in mode 1 and flattens the response into ShoppingTrolleySectionBean rows
 * for ShoppingTrolleyAdapter. A successful delete refetches in mode 2, which updates the data,
 * clears the adapter's selection state and resets the total. The plus and minus buttons in a row
 * send an edit request; on success the row's bean is patched and only that item is redrawn. The
 * isCkbSetListener flag stops checkbox changes made from code by setCkb_select_all from re-running
 * select-all.
 */
package com.selnerex.plum.activity.mall;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.selnerex.plum.R;
import com.selnerex.plum.adapter.mall.ShoppingTrolleyAdapter;
import com.selnerex.plum.bean.CartBatchDeleteBean;
import com.selnerex.plum.bean.CartEditQuantityBean;
import com.selnerex.plum.bean.ShoppingTrolleyBean;
import com.selnerex.plum.bean.ShoppingTrolleySectionBean;
import com.selnerex.plum.ioc.api.ApiService;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.ioc.component.AppComponent;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.RxUtil;
import com.selnerex.plum.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

/**
 * 购物车页面
 */

public class ShoppingTrolleyActivity extends BaseActivity{

    private static final String TAG = "TAG";
    @BindView(R.id.activity_shopping_trolley)
    LinearLayout activityShoppingTrolley;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.ckb_select_all)
    CheckBox ckb_select_all;
    @BindView(R.id.tv_to_pay)
    TextView tvToPay;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.rcl_shopping_trolley)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_favor)
    TextView tvFavor;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_delete)
    TextView tvDelete;

    /**
     * Token read from UserInfo when the activity is instantiated; every cart request in this class
     * sends it as the "key" parameter.
     */
    String key = UserInfo.getMockToken();
    @BindView(R.id.tv_total_fee)
    TextView tvTotalFee;

    /**
     * Created in initViews. The click handlers and request callbacks all dereference it, so
     * initViews must have run before any of them fire.
     */
    private ShoppingTrolleyAdapter adapter;
    /**
     * True normally. It is false only inside setCkb_select_all, so the checked-change listener
     * skips operationAllCkb while the box is being set from code.
     */
    private boolean isCkbSetListener = true;
    /**
     * Filled in setupActivityComponent from the AppComponent; all three requests in this class go
     * through it.
     */
    ApiService apiService;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Mode 1 makes the result replace the adapter's data through setNewData, so coming back
        // from checkout shows the server's current cart. The select-all box is unchecked right
        // away, before the request returns. Because isCkbSetListener is true here, unchecking a
        // checked box also runs operationAllCkb(false) and recalculates the total.
        requestInternetGetOrderList(1);
        ckb_select_all.setChecked(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shopping_trolley;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        apiService = appComponent.getApiService();
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.tv_to_pay, R.id.tv_edit, R.id.tv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_to_pay:
                // Mode 1 is the mode used for checkout and mode 2 the one used for deletion. An
                // empty result means nothing is selected, so the user gets a toast instead of
                // being sent on.
                String cartId = adapter.getCheckedGoods(1);
                if (TextUtils.isEmpty(cartId)) {
                    ToastUtils.makeShortText(this, "请选择商品");
                    return;
                }
                ToastUtils.makeShortText(this, cartId);
                // MallOrderActivity receives the selected id string as "cart_id" and a true
                // "isfromCart" flag.
                startActivity(new Intent(this, MallOrderActivity.class)
                        .putExtra("cart_id", cartId)
                        .putExtra("isfromCart", true));
                break;
            case R.id.tv_edit:
                // The footer has two groups, total plus pay and share plus favor plus delete, and
                // they are always shown opposite each other. The current visibility of tvTotalFee
                // decides which way the next tap flips them.
                if (tvTotalFee.getVisibility() == View.VISIBLE) {
                    tvTotalFee.setVisibility(View.GONE);
                    tvToPay.setVisibility(View.GONE);

                    tvShare.setVisibility(View.VISIBLE);
                    tvFavor.setVisibility(View.VISIBLE);
                    tvDelete.setVisibility(View.VISIBLE);
                } else {
                    tvTotalFee.setVisibility(View.VISIBLE);
                    tvToPay.setVisibility(View.VISIBLE);

                    tvShare.setVisibility(View.GONE);
                    tvFavor.setVisibility(View.GONE);
                    tvDelete.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_delete:
                // Mode 2 id string. The same empty check as checkout keeps a delete request from
                // being sent with no ids.
                String cartIds = adapter.getCheckedGoods(2);
                Log.i(TAG, "onClick: " + cartIds);
                if (TextUtils.isEmpty(cartIds)) {
                    ToastUtils.makeShortText(this, "请选择要删除的商品");
                    return;
                }
                requestInternetDeleteCart(cartIds);
                break;
            default:
                break;
        }
    }

    /**
     * 请求接口删除购物车
     *
     * @param cartIds
     */
    private void requestInternetDeleteCart(String cartIds) {
        // Sends the key and the checked ids as cart_id. Only a response code of 200 triggers a
        // refetch; other codes, and errors, leave the list as it is.
        Map<String, String> map = new HashMap<>();
        map.put("key", key);
        map.put("cart_id", cartIds);
        apiService.cartBatchDelete(map)
                .compose(RxUtil.<CartBatchDeleteBean>rxSchedulerHelper())
                .subscribe(new Observer<CartBatchDeleteBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(CartBatchDeleteBean batchDeleteBean) {
                        if (batchDeleteBean.getCode() == 200){
                            // Mode 2 keeps the current adapter and calls updateData, then clears
                            // its selection array so that checked states from deleted rows do not
                            // carry over.
                            requestInternetGetOrderList(2);
                        }
                    }
                });
    }

    @Override
    public void initViews() {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Handles the increase and decrease buttons inside the goods rows.
        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Adapter positions count header views, but getData does not. For example, with
                // one header view, adapter position 3 is data index 2. The raw position is still
                // passed on, because notifyItemChanged needs the adapter position.
                final int dataPosition = position - adapter.getHeaderLayoutCount();
                List data = adapter.getData();
                final ShoppingTrolleySectionBean dataBean = (ShoppingTrolleySectionBean) data.get(dataPosition);
                String count = dataBean.t.getGoods_num();
                // goods_num is stored as text and must parse as an integer here.
                int countNum = Integer.parseInt(count);
                final String cartId = dataBean.t.getCart_id();
                switch (view.getId()) {
                    case R.id.tv_increase:
                        // Quantities stay within 1 to 99. At 99 an increase only shows a toast and
                        // sends nothing, and at 1 a decrease does the same. For example, 5 becomes
                        // 6 on increase and that value is sent.
                        if (countNum >= 99) {
                            ToastUtils.makeShortText(ShoppingTrolleyActivity.this, "不能再多了");
                            return;
                        }
                        countNum++;
                        break;
                    case R.id.tv_decrease:
                        if (countNum <= 1) {
                            ToastUtils.makeShortText(ShoppingTrolleyActivity.this, "不能再少了");
                            return;
                        }
                        countNum--;
                        break;
                    // Any other child view id sends the current count unchanged.
                    default:
                        break;
                }
                requestInternetEditCartCount(cartId, countNum, position, dataBean);
            }
        });
        // Built with the goods row layout and the section header layout, and with no data; rows
        // arrive later through setNewData.
        adapter = new ShoppingTrolleyAdapter(ShoppingTrolleyActivity.this, R.layout.item_shopping_trolley_good, R.layout.item_shopping_trolley_section, null);
        mRecyclerView.setAdapter(adapter);
        ckb_select_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Skips the update when the change came from setCkb_select_all; otherwise it
                // checks or unchecks every item and recomputes the total.
                if (isCkbSetListener) {
                    adapter.operationAllCkb(isChecked);
                    adapter.calculateTotalFee();
                }
            }
        });
    }

    /**
     * 请求接口修改购物车数量
     *
     * @param cartId
     * @param countNum
     * @param position
     * @param dataBean
     */
    private void requestInternetEditCartCount(String cartId, final int countNum, final int position, final ShoppingTrolleySectionBean dataBean) {
        // Sends key, cart_id and the new quantity. On code 200 the row shows the quantity returned
        // by the server, not countNum. Another code that comes with an error message shows that
        // message, and failures are ignored.
        Map<String,String> map=new HashMap<>();
        map.put("key",key);
        map.put("cart_id",cartId);
        map.put("quantity",String.valueOf(countNum));
        apiService.cartEditQuantity(map)
                .compose(RxUtil.<CartEditQuantityBean>rxSchedulerHelper())
                .subscribe(new Observer<CartEditQuantityBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(CartEditQuantityBean editQuantityBean) {
                        if (editQuantityBean.getCode()==200){
                            ToastUtils.makeShortText(ShoppingTrolleyActivity.this,"成功");
                            int quantity = editQuantityBean.getDatas().getQuantity();
                            // Writing the value back into the bean keeps later taps on plus or
                            // minus counting from the confirmed quantity.
                            dataBean.t.setGoods_num(String.valueOf(quantity));
                            //跟新界面当前条目的item
                            Bundle bundle = new Bundle();
                            // The payload bundle carries only the new count, so the adapter can
                            // update that one field without rebinding the whole row.
                            bundle.putString("count", String.valueOf(quantity));
                            adapter.notifyItemChanged(position, bundle);
                            adapter.calculateTotalFee();
                        }else if (!TextUtils.isEmpty(editQuantityBean.getError())){
                            ToastUtils.makeShortText(mContext,editQuantityBean.getError());
                        }
                    }
                });
    }

    /**
     * The order of these three lines matters. setChecked calls the listener synchronously, so the
     * flag has to be false during the call, or syncing the box from code would check or uncheck
     * every item.
     */
    public void setCkb_select_all(boolean ckbSelectAll) {
        isCkbSetListener = false;
        ckb_select_all.setChecked(ckbSelectAll);
        isCkbSetListener = true;
    }

    public void setTvTotalFee(String totalFee) {
        // Adds a yuan sign around the amount. The mode 2 reset in requestInternetGetOrderList
        // writes "0.00" directly without this prefix.
        tvTotalFee.setText(" ¥ " + totalFee);
    }


    /**
     * 请求接口获取购物车列表
     */
    private void requestInternetGetOrderList(final int what) {
        // A what value of 1 replaces the data. Any other value updates it in place and also clears
        // selections and the total.
        Map<String,String> map=new HashMap<>();
        map.put("key",key);
        apiService.getShoppingTrolleyListWithMap(map)
                .compose(RxUtil.<ShoppingTrolleyBean>rxSchedulerHelper())
                .subscribe(new Observer<ShoppingTrolleyBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only this request reports failures, by logging the message and showing
                        // it as a toast.
                        Log.i(TAG, "onError: "+e.getMessage());
                        ToastUtils.makeShortText(ShoppingTrolleyActivity.this,e.getMessage());
                    }

                    @Override
                    public void onNext(ShoppingTrolleyBean trolleyBean) {
                        // Each store adds a header row carrying its name, id and free-freight
                        // value, followed by one row per good. For example, stores with 2 and 1
                        // goods give five rows: header, good, good, header, good.
                        List<ShoppingTrolleySectionBean> dataList = new ArrayList<>();
                        for (int i = 0; i < trolleyBean.getDatas().getCart_list().size(); i++) {
                            ShoppingTrolleyBean.DatasBean.CartListBean cartListBean = trolleyBean.getDatas().getCart_list().get(i);
                            //先加头
                            dataList.add(new ShoppingTrolleySectionBean(true, cartListBean.getStore_name(), cartListBean.getStore_id(), cartListBean.getFree_freight()));
                            //再加商品
                            for (int j = 0; j < cartListBean.getGoods().size(); j++) {
                                dataList.add(new ShoppingTrolleySectionBean(cartListBean.getGoods().get(j)));
                            }
                        }
                        if (what == 1){
                            adapter.setNewData(dataList);
                        }else {
                            adapter.updateData(dataList);
                            adapter.clearSparseBooleanArray();
                            tvTotalFee.setText("0.00");
                        }
                    }
                });
    }

}
