/*
 * Shows a static list of TestBean items in a RecyclerView and toasts how many items are on sale.
 * onCreateView inflates the layout, binds the view and then calls initView, which needs the bound
 * list.
 */
package com.selnerex.plum.fragment.mine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.TestBean;
import com.selnerex.plum.util.ToastUtils;

import java.util.List;

public class StockFragment extends Fragment {

    @BindView(R.id.rcl_stock)
    RecyclerView rclStock;
    private StockAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock, container, false);
        // Binding must come before initView, which uses rclStock.
        ButterKnife.bind(this, view);
        initView();
        return view;
        }


    private void initView() {
        rclStock.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Test data fills the list, and its size is shown in the toast below.
        List<TestBean> tests = TestBean.getDataList();
        adapter = new StockAdapter(tests);
        rclStock.setAdapter(adapter);
        adapter.openLoadAnimation(5);

        ToastUtils.makeShortText(getActivity(),"共"+tests.size()+"件商品销售中");
    }






    /**
     * Inflates item_mine_stock for every TestBean; convert is empty, so rows show the layout as
     * designed without any item data.
     */
    class StockAdapter extends BaseQuickAdapter<TestBean,BaseViewHolder> {

        public StockAdapter(List<TestBean> data) {
            super(R.layout.item_mine_stock,data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, TestBean testBean) {

        }
    }


}
