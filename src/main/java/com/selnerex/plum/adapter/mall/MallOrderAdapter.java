/*
 * Flattens step-one order data into typed rows and renders each row with its own layout and
 * holder. addData lays the rows out as the address first, then for each store a store row, one row
 * per goods and a message row. getItemViewType and onBindViewHolder both read the row's type, so
 * holder and row always match. Message rows keep what the user types through a watcher on the
 * holder's EditText, and getTotlaMoney and getBuyMessage walk the same rows to build what the next
 * order step needs.
 */
package com.selnerex.plum.adapter.mall;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnerex.plum.R;
import com.selnerex.plum.bean.BuyStepOneBean;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.view.mall.PriceTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The order being confirmed (MallOrderActivity): the delivery address, then per store its name,
 * its goods and a note to the store. Gives the order total and the notes for buy step two.
 */
public class MallOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These values serve both as RecyclerView view types and as the Row kind; onCreateViewHolder
     * treats any value other than 0 to 2 as a message row.
     */
    private static final int TYPE_ADDRESS = 0;
    private static final int TYPE_STORE = 1;
    private static final int TYPE_GOODS = 2;
    private static final int TYPE_MESSAGE = 3;

    private Context mContext;
    /**
     * Rows only grow: addData appends and nothing here removes rows, so calling addData twice
     * lists the address and the stores twice.
     */
    private List<Row> mRows = new ArrayList<>();

    /**
     * One line of the list; store rows and message rows carry the store, goods rows the goods.
     */
    private static class Row {
        int type;
        BuyStepOneBean.DatasBean.AddressInfoBean address;
        BuyStepOneBean.DatasBean.StoreCartListBean store;
        BuyStepOneBean.DatasBean.StoreCartListBean.GoodsListBean goods;
        /**
         * Starts empty so that a store whose note was never edited is left out of getBuyMessage.
         */
        String message = "";

        Row(int type) {
            this.type = type;
        }
    }

    public MallOrderAdapter(Context context) {
        mContext = context;
    }

    /**
     * Appends the rows of one step-one answer: its address (when there is one) and its stores.
     */
    public void addData(BuyStepOneBean.DatasBean datas) {
        if (datas == null) {
            return;
        }
        if (datas.getAddress_info() != null) {
            Row row = new Row(TYPE_ADDRESS);
            row.address = datas.getAddress_info();
            mRows.add(row);
        }
        if (datas.getStore_cart_list() != null) {
            // For an address and then stores A (2 goods) and B (1 goods), the rows come out as
            // address, A, goods, goods, A-message, B, goods, B-message: 8 rows.
            for (BuyStepOneBean.DatasBean.StoreCartListBean store : datas.getStore_cart_list()) {
                Row storeRow = new Row(TYPE_STORE);
                storeRow.store = store;
                mRows.add(storeRow);
                if (store.getGoods_list() != null) {
                    for (BuyStepOneBean.DatasBean.StoreCartListBean.GoodsListBean goods : store.getGoods_list()) {
                        Row goodsRow = new Row(TYPE_GOODS);
                        goodsRow.goods = goods;
                        mRows.add(goodsRow);
                    }
                }
                Row messageRow = new Row(TYPE_MESSAGE);
                messageRow.store = store;
                mRows.add(messageRow);
            }
        }
        // One full refresh runs after all rows are appended, not one per row.
        notifyDataSetChanged();
    }

    /**
     * Sum of price times quantity over all goods rows, with two decimals, e.g. "25.80".
     */
    public String getTotlaMoney() {
        BigDecimal total = BigDecimal.ZERO;
        for (Row row : mRows) {
            // Goods with an empty price or count are skipped; a value that is not a decimal number
            // makes the BigDecimal constructor throw NumberFormatException.
            if (row.type == TYPE_GOODS && !TextUtils.isEmpty(row.goods.getGoods_price())
                    && !TextUtils.isEmpty(row.goods.getGoods_num())) {
                // BigDecimal keeps the product exact; for example, "3.335" times "3" is 10.005,
                // which the rounding below turns into "10.01".
                total = total.add(new BigDecimal(row.goods.getGoods_price())
                        .multiply(new BigDecimal(row.goods.getGoods_num())));
            }
        }
        // toPlainString keeps large totals out of exponent notation.
        return total.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * The notes typed for the stores as "store_id|note", joined by commas; stores without a note
     * are left out.
     */
    public String getBuyMessage() {
        StringBuilder sb = new StringBuilder();
        for (Row row : mRows) {
            if (row.type == TYPE_MESSAGE && !TextUtils.isEmpty(row.message)) {
                // The comma goes before every entry except the first, so there is no trailing
                // separator.
                if (sb.length() > 0) {
                    sb.append(",");
                }
                // For example, store 3 with the note "fast", store 5 with no note and store 8 with
                // "gift" give "3|fast,8|gift".
                sb.append(row.store.getStore_id()).append("|").append(row.message);
            }
        }
        return sb.toString();
    }

    @Override
    public int getItemViewType(int position) {
        return mRows.get(position).type;
    }

    @Override
    public int getItemCount() {
        return mRows.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case TYPE_ADDRESS:
                return new AddressHolder(inflater.inflate(R.layout.item_mall_order_address, parent, false));
            case TYPE_STORE:
                return new StoreHolder(inflater.inflate(R.layout.item_mall_order_store, parent, false));
            case TYPE_GOODS:
                return new GoodsHolder(inflater.inflate(R.layout.order_detail_goods, parent, false));
            default:
                return new MessageHolder(inflater.inflate(R.layout.item_mall_order_message, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Row row = mRows.get(position);
        switch (row.type) {
            case TYPE_ADDRESS: {
                AddressHolder h = (AddressHolder) holder;
                h.tvName.setText("收货人: " + row.address.getTrue_name());
                h.tvPhone.setText(row.address.getMob_phone());
                // The area and the street address are joined with one space into a single line.
                h.tvAddress.setText(row.address.getArea_info() + " " + row.address.getAddress());
                break;
            }
            case TYPE_STORE:
                ((StoreHolder) holder).tvStoreName.setText(row.store.getStore_name());
                break;
            case TYPE_GOODS: {
                GoodsHolder h = (GoodsHolder) holder;
                h.tvTitle.setText(row.goods.getGoods_name());
                h.tvPrice.setPrice(row.goods.getGoods_price());
                // The count is shown with an asterisk in front, for example "*2".
                h.tvCount.setText("*" + row.goods.getGoods_num());
                // A square placeholder image shows while the goods picture loads.
                GlideLoadingUtil.loadImage(mContext, row.goods.getGoods_image_url(), h.ivImage, R.drawable.place_holder_image_square);
                break;
            }
            default: {
                MessageHolder h = (MessageHolder) holder;
                // The watcher writes to the bound row, so the row is switched before the text is.
                h.row = row;
                h.etMessage.setText(row.message);
                break;
            }
        }
    }

    static class AddressHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvPhone;
        TextView tvAddress;

        AddressHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_address_name);
            tvPhone = view.findViewById(R.id.tv_address_phone);
            tvAddress = view.findViewById(R.id.tv_address_address);
        }
    }

    static class StoreHolder extends RecyclerView.ViewHolder {
        TextView tvStoreName;

        StoreHolder(View view) {
            super(view);
            tvStoreName = view.findViewById(R.id.tv_store_name);
        }
    }

    static class GoodsHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        TextView tvTitle;
        PriceTextView tvPrice;
        TextView tvCount;

        GoodsHolder(View view) {
            super(view);
            ivImage = view.findViewById(R.id.iv_goods_image);
            tvTitle = view.findViewById(R.id.tv_goods_title);
            tvPrice = view.findViewById(R.id.tv_goods_price);
            tvCount = view.findViewById(R.id.tv_goods_count);
        }
    }

    static class MessageHolder extends RecyclerView.ViewHolder {
        EditText etMessage;
        Row row;

        MessageHolder(View view) {
            super(view);
            etMessage = view.findViewById(R.id.et_buy_message);
            // The watcher is added once per holder rather than once per bind, so reused holders
            // never stack several watchers.
            etMessage.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // row is null only before the first bind. After that, each edit lands in the
                    // row the holder currently shows, including the echo of setText during bind,
                    // which writes the same text back.
                    if (row != null) {
                        row.message = s.toString();
                    }
                }
            });
        }
    }
}
