/*
 * Shows the user's saved delivery addresses in a list and lets them set the default, delete an
 * entry, or open the add/edit screen. Every server call sends the user token as "key", runs on an
 * io thread and delivers its answer on the main thread. getAddress refills addressDatas in place
 * and rebuilds the position-to-checked map array from each entry's is_default before handing it to
 * the adapter. Setting a default rebuilds that map locally instead of refetching. The adapter
 * callbacks registered in initData turn row actions into these requests, so the adapter built in
 * initViews must exist first.
 */
package com.selnerex.plum.activity.mine.setting.address;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnerex.plum.R;
import com.selnerex.plum.adapter.mine.MineAddressAdapter;
import com.selnerex.plum.bean.MineAddressData;
import com.selnerex.plum.common.Constant;
import com.selnerex.plum.ioc.api.ApiService;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.ioc.component.AppComponent;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 收货地址Activity
 */
public class MineAddressActivity extends BaseActivity {

    @BindView(R.id.btn_setting_back)
    Button btnSettingBack;
    @BindView(R.id.spinner_title_more)
    ImageView spinnerTitleMore;
    @BindView(R.id.linear_address_null)
    LinearLayout linearAddressNull;
    @BindView(R.id.recycle_address_list)
    RecyclerView recycleAddressList;
    @BindView(R.id.btn_address_add)
    Button btnAddressAdd;
    @BindView(R.id.activity_mine_address)
    LinearLayout activityMineAddress;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    /**
     * Created in initViews over addressDatas; initData registers its callbacks, so initData relies
     * on initViews having run.
     */
    private MineAddressAdapter addressAdapter;
    /**
     * Source of the token sent as "key" by checkListen and deleteAddress.
     */
    private UserInfo userInfo;
    private ApiService apiService;
    /**
     * The same list object given to the adapter's constructor; it is refilled with clear/addAll
     * rather than replaced, and row positions from the adapter index into it.
     */
    private List<MineAddressData.DatasBean.AddressListBean> addressDatas;
    /**
     * Maps row position to whether that row's default check box is ticked; keys run from 0 to
     * addressDatas.size() - 1 after each rebuild.
     */
    private SparseBooleanArray array = new SparseBooleanArray();
    /**
     * Only feeds the log line in checkListen, counting successful default changes.
     */
    private int count = 0 ;
    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_address;
    }

    @Override
    protected void setupActivityComponent(@org.jetbrains.annotations.NotNull AppComponent appComponent) {

    }

    @Override
    public void initData() {
        // addressAdapter comes from initViews; if initData ran first these calls would hit null.
        recycleAddressList.setLayoutManager(new LinearLayoutManager(this));
        recycleAddressList.setAdapter(addressAdapter);
        addressAdapter.setItemOnclick(new MineAddressAdapter.MyAddressOnclick() {
            @Override
            public void itemOnclick(View view, int pos) {
                // Opens the edit form for the tapped row: ADDRESS_SET mode plus that row's
                // address_id, read from addressDatas at the adapter's position.
                Intent intent = new Intent(MineAddressActivity.this, AddAddressActivity.class);
                intent.putExtra("type", Constant.ADDRESS_SET);
                intent.putExtra("addressid", addressDatas.get(pos).getAddress_id());
                startActivity(intent);
            }

            @Override
            public void listenSize() {
                // Called by the adapter; shows the empty layout and hides the list without
                // touching addressDatas.
                linearAddressNull.setVisibility(View.VISIBLE);
                recycleAddressList.setVisibility(View.INVISIBLE);
            }

            @Override
            public void checkListen(int position) {
                // Asks the server to make the row at position the default; the check marks change
                // only after a 200 answer.
                Map<String, String> map = new HashMap<>();
                map.put("key", userInfo.getToken());
                map.put("address_id", addressDatas.get(position).getAddress_id());
                map.put("is_default", "1");//设置为默认地址
                LogUtil.i("默认参数", "address_id=" + map.get("address_id") + ", is_default=" + map.get("is_default"));
                apiService.setCheckAddress(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<MineAddressData>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.makeShortText(MineAddressActivity.this, "设置失败,请稍后重试");

                            }

                            @Override
                            public void onNext(MineAddressData mineAddressData) {
                                int code = mineAddressData.getCode();
                                if (code == 200) {
                                    LogUtil.i("默认地址", "次数" + count++);
                                    ToastUtils.makeShortText(MineAddressActivity.this, "设置成功");//当点击了某一项的时候,其他的设置为false,自己本身设置为true
                                    // Rebuilds the map so exactly one row is ticked: with three
                                    // rows and position 1 it becomes {0:false, 1:true, 2:false}.
                                    for (int i = 0; i < addressDatas.size(); i++) {
                                        if (i == position) {
                                            array.put(i, true);
                                        } else {
                                            array.put(i, false);
                                        }
                                    }
                                    addressAdapter.setCheckBox(array);
                                    addressAdapter.notifyDataSetChanged();
                                }
                                // Any code other than 200 or 400 shows nothing and leaves the
                                // check marks as they were.
                                if (code == 400) {
                                    ToastUtils.makeShortText(MineAddressActivity.this, mineAddressData.getError());
                                }
                            }
                        });
            }

            @Override
            public void deleteAddress(int position) {
                Map<String, String> map = new HashMap<>();
                // Nothing is removed from addressDatas here; the list is updated by the getAddress
                // that follows the answer.
                map.put("address_id", addressDatas.get(position).getAddress_id());
                map.put("key", userInfo.getToken());

                apiService.deleteAddress(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<MineAddressData>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.makeShortText(MineAddressActivity.this, "删除失败,请稍后重试");
                            }

                            @Override
                            public void onNext(MineAddressData mineAddressData) {
                                int code = mineAddressData.getCode();

                                // The list is refetched after any answer, including a 400, but not
                                // when the request itself fails in onError.
                                if (code == 200)
                                    ToastUtils.makeShortText(MineAddressActivity.this, "删除成功");
                                if (code == 400) {
                                    ToastUtils.makeShortText(MineAddressActivity.this, mineAddressData.getError());
                                }
                                // the check marks follow positions: reread them for the rows that moved up
                                getAddress();

                            }
                        });

            }
        });

    }

    @Override
    public void initViews() {
        tvTitleCenter.setText("收货地址");
        spinnerTitleMore.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.GONE);
        linearAddressNull.setVisibility(View.GONE);
        userInfo = UserInfo.instance(this);

        addressDatas = new ArrayList<>();
        apiService = appComponent.getApiService();
        addressAdapter = new MineAddressAdapter(this, addressDatas);

        getAddress();


    }

    /**
     * Fetches the full address list; runs from initViews and again from every onResume, so edits
     * made in AddAddressActivity show on return.
     */
    private void getAddress() {

        Map<String, String> map = new HashMap<>();
        map.put("key", UserInfo.getToken());
        apiService.getAddressList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MineAddressData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.makeShortText(MineAddressActivity.this, "获取失败,请稍后重试");
                        LogUtil.i("获取错误", e.toString());
                    }

                    @Override
                    public void onNext(MineAddressData mineAddressData) {
                        int code = mineAddressData.getCode();
                        if (code == 200) {
                            // Only a 200 answer replaces the list; on 400 or an error the rows
                            // already shown stay.
                            addressDatas.clear();
                            addressDatas.addAll(mineAddressData.getDatas().getAddress_list());

                            for (int i = 0; i < addressDatas.size(); i++) {
                                // An is_default of "1" ticks the row; any other value clears it,
                                // so is_default ["0","1","0"] gives {0:false, 1:true, 2:false}.
                                // Each entry needs a non-null is_default or equals throws.
                                if (addressDatas.get(i).getIs_default().equals("1")) {
                                    array.put(i, true);
                                } else {
                                    array.put(i, false);
                                }
                            }

                            addressAdapter.setCheckBox(array);
                            addressAdapter.notifyDataSetChanged();
                            // Switches between empty layout and list now that the new size is
                            // known.
                            isSize();
                        }
                        if (code == 400) {
                            ToastUtils.makeShortText(MineAddressActivity.this, mineAddressData.getError());
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Together with the call in initViews, the first start sends two list requests.
        getAddress();
    }

    /**
     * INVISIBLE, not GONE, hides the inactive view while keeping its space in the layout.
     */
    private void isSize() {
        LogUtil.i("获取长度", addressDatas.size() + "");
        if (addressDatas.size() == 0) {
            linearAddressNull.setVisibility(View.VISIBLE);
            recycleAddressList.setVisibility(View.INVISIBLE);
        } else {
            linearAddressNull.setVisibility(View.INVISIBLE);
            recycleAddressList.setVisibility(View.VISIBLE);
        }
        addressAdapter.notifyDataSetChanged();
    }

    /**
     * The title's more icon is bound to this method but matches no case, so its clicks do nothing.
     */
    @OnClick({R.id.btn_setting_back, R.id.spinner_title_more, R.id.btn_address_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_address_add://新增地址
                startActivity(new Intent(MineAddressActivity.this, AddAddressActivity.class)
                        .putExtra("type", Constant.ADDRESS_ADD)
                );
                break;
            case R.id.btn_setting_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and click listeners through MineAddressActivity_ViewBinding;
        // it runs after super.onCreate.
        ButterKnife.bind(this);
    }
}
