/*
 * Shows cart goods grouped under shop sections, with a checkbox on each section header and each
 * goods row. All checked state lives in one sparse boolean array keyed by adapter position,
 * header-layout offset included. Each checkbox change updates that array, then reports the "select
 * all" state and the recalculated total to the hosting activity before redrawing. getCheckedGoods
 * reads the same array to build the id string for the selected goods, and updateData swaps in a
 * new list through DiffUtil so count-only changes can be applied without rebinding images.
 */
package com.selnerex.plum.adapter.mall;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.util.DiffUtil;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.activity.mall.ShoppingTrolleyActivity;
import com.selnerex.plum.bean.ShoppingTrolleyBean;
import com.selnerex.plum.bean.ShoppingTrolleySectionBean;
import com.selnerex.plum.util.GlideLoadingUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ShoppingTrolleyAdapter extends BaseSectionQuickAdapter<ShoppingTrolleySectionBean, BaseViewHolder> {
    /**
     * Bundle key for a partial-update payload; onBindViewHolder reads it to replace just the count
     * text.
     */
    public static final String COUNT = "count";
    private Context mContext;
    /**
     * Keys are adapter positions, so they include getHeaderLayoutCount(); positions never stored
     * read as false.
     */
    private SparseBooleanArray mSparseBooleanArray; //保存全选和单选的状态
    /**
     * Set while setChecked runs during binding, so the listener left on a recycled view from an
     * earlier bind ignores that programmatic change instead of rewriting the array.
     */
    private boolean onBind;

    public ShoppingTrolleyAdapter(Context context, int layoutResId, int sectionHeadResId, List<ShoppingTrolleySectionBean> data) {
        super(layoutResId, sectionHeadResId, data);
        mContext = context;
        mSparseBooleanArray = new SparseBooleanArray();
    }

    @Override
    protected void convertHead(final BaseViewHolder helper, ShoppingTrolleySectionBean item) {
        helper.setText(R.id.ckb_shopping_trolley_section, item.header);
        onBind = true;
        helper.setChecked(R.id.ckb_shopping_trolley_section, mSparseBooleanArray.get(helper.getAdapterPosition()));
        onBind = false;
        // A header click sets the header's own position and every goods row after it, up to the
        // next header, to the same state.
        helper.setOnCheckedChangeListener(R.id.ckb_shopping_trolley_section, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!onBind) {
                    mSparseBooleanArray.put(helper.getAdapterPosition(), isChecked);
                    List<Integer> groupPositionList = getGroupPositionListWhenClickSection(helper.getAdapterPosition());
                    for (int i = 0; i < groupPositionList.size(); i++) {
                        mSparseBooleanArray.put(groupPositionList.get(i), isChecked);
                    }
                    // Order matters: the array is fully updated first, then the select-all box and
                    // the total are recomputed from it, and only then are the rows redrawn.
                    isCkbAllChecked();
                    calculateTotalFee();
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ShoppingTrolleySectionBean item) {

        GlideLoadingUtil.loadImage(mContext, item.t.getGoods_image_url(), (ImageView) helper.getView(R.id.iv_goodsImage), R.drawable.ease_default_image);

        helper.setText(R.id.tv_goods_count, item.t.getGoods_num())
                .setText(R.id.tv_goods_title, item.t.getGoods_name())
                .setText(R.id.tv_goods_price, "¥" + item.t.getGoods_price())
                .addOnClickListener(R.id.tv_increase)
                .addOnClickListener(R.id.tv_decrease);
        onBind = true;
        helper.setChecked(R.id.ckb_item, mSparseBooleanArray.get(helper.getAdapterPosition()));
        onBind = false;
        helper.setOnCheckedChangeListener(R.id.ckb_item, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!onBind) {
                    // Stores the row's own state first, because the group scan below reads this
                    // position too.
                    mSparseBooleanArray.put(helper.getAdapterPosition(), isChecked);

                    // A section becomes checked only when every row in its group is checked.
                    if (isChecked) {
                        // Index 0 of the returned list is the section header and the rest are its
                        // goods rows, which is why the loop starts at 1.
                        List<Integer> groupPositionList = getGroupListContainsSection(helper.getAdapterPosition());
                        boolean hasUnchecked = false;
                        for (int i = 1; i < groupPositionList.size(); i++) {
                            if (!mSparseBooleanArray.get(groupPositionList.get(i))) {
                                hasUnchecked = true;
                            }
                        }
                        if (!hasUnchecked) {
                            mSparseBooleanArray.put(groupPositionList.get(0), true);
                        }
                    } else {
                        // Unchecking any one row always unchecks its section header.
                        int sectionPosition = getSectionPosition(helper.getAdapterPosition());
                        mSparseBooleanArray.put(sectionPosition, false);
                    }

                    isCkbAllChecked();
                    calculateTotalFee();
                    notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 避免图片的刷新
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // With no payload this is a full bind through convert; with a payload only the fields
        // named in the Bundle are touched, so the goods image is not reloaded.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Only the first payload is read, and keys other than COUNT are ignored.
            Bundle bundle = (Bundle) payloads.get(0);
            for (String key : bundle.keySet()) {
                switch (key) {
                    case COUNT:
                        holder.setText(R.id.tv_goods_count, bundle.getString(key));
                        break;


                }
            }
        }

    }

    /**
     * Takes the adapter position of a section header and returns the adapter positions of the
     * goods rows under it. For example, with 1 header layout and data [section, goods, goods,
     * section], position 1 gives [2, 3]; the walk stops at the next header or at the end of the
     * data.
     */
    private List<Integer> getGroupPositionListWhenClickSection(int position) {
        int realPosition = position - getHeaderLayoutCount();  //得到实际的位置
        List<Integer> list = new ArrayList<>();
        for (int i = realPosition + 1; i < mData.size(); i++) {
            if (mData.get(i).isHeader) {
                break;
            }
            list.add(getHeaderLayoutCount() + i);
        }
        return list;
    }

    private int getSectionPosition(int position) {
        int realPosition = position - getHeaderLayoutCount(); //得到实际的位置
        // Walks back from the row to the nearest section in the data and returns it as an adapter
        // position; 0 is returned if no section is found.
        for (int i = realPosition; i >= 0; i--) {
            if (mData.get(i).isHeader) {
                return getHeaderLayoutCount() + i;
            }
        }
        return 0;
    }

    /**
     * Result is the section's adapter position followed by all of its goods rows, whichever row of
     * the group was passed in.
     */
    private List<Integer> getGroupListContainsSection(int position) {
        List<Integer> list = new ArrayList<>();
        int sectionPosition = getSectionPosition(position);
        List<Integer> groupPositionListWhenClickSection = getGroupPositionListWhenClickSection(sectionPosition);
        list.add(sectionPosition);
        list.addAll(groupPositionListWhenClickSection);
        return list;
    }

    /**
     * Sums price times quantity over the checked goods rows; checked headers are skipped. For
     * example, one checked row priced "12.5" with quantity "2" plus one priced "3" with quantity
     * "1" gives 28.0, shown as "28.00". The context must be a ShoppingTrolleyActivity, because of
     * the cast below.
     */
    public void calculateTotalFee() {
        double totalFee = 0.00;
        for (int i = 0; i < mSparseBooleanArray.size(); i++) {
            // Keys may be stale after a list change; each one is turned back into a data index by
            // removing the header-layout count.
            int position = mSparseBooleanArray.keyAt(i);
            if (mSparseBooleanArray.get(position)) {
                int checkedDataPosition = position - getHeaderLayoutCount();
                ShoppingTrolleySectionBean shoppingTrolleySectionBean = mData.get(checkedDataPosition);
                if (!shoppingTrolleySectionBean.isHeader) {
                    double goodsPrice = Double.valueOf(shoppingTrolleySectionBean.t.getGoods_price());
                    double goodsFee = goodsPrice * Integer.parseInt(shoppingTrolleySectionBean.t.getGoods_num());
                    totalFee += goodsFee;
                }
            }
        }
        // The double is rounded half-up to two decimals, so the text always has two fraction
        // digits.
        BigDecimal totalFeeDecimal = new BigDecimal(totalFee);
        totalFeeDecimal = totalFeeDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);  //保留两位小数，四舍五入

        ((ShoppingTrolleyActivity) mContext).setTvTotalFee(totalFeeDecimal.toString());
    }

    /**
     * Checking all marks every data position, headers included; unchecking clears the whole array.
     * Neither branch recomputes the total or the select-all box.
     */
    public void operationAllCkb(boolean isCheck) {
        if (isCheck) {
            for (int i = 0; i < mData.size(); i++) {
                int realPosition = i + getHeaderLayoutCount();
                mSparseBooleanArray.put(realPosition, true);
            }

        } else {

            mSparseBooleanArray.clear();

        }
        notifyDataSetChanged();
    }

    public void clearSparseBooleanArray() {
        mSparseBooleanArray.clear();
    }

    /**
     * Reports true to the activity only when every data position, section headers included, is
     * checked; an empty list also reports true.
     */
    public void isCkbAllChecked() {
        boolean isHasNoChoose = false;
        for (int i = 0; i < mData.size(); i++) {
            int realPosition = i + getHeaderLayoutCount();
            if (!mSparseBooleanArray.get(realPosition)) {
                isHasNoChoose = true;
                break;
            }
        }
        if (!isHasNoChoose) {
            //遍历了全部数据 ，并没有发现存在未选中的数据
            ((ShoppingTrolleyActivity) mContext).setCkb_select_all(true);
        } else {
            ((ShoppingTrolleyActivity) mContext).setCkb_select_all(false);
        }
    }

    /**
     * Builds "cartId|num,cartId|num" when what is 1, and "cartId|cartId" otherwise, in ascending
     * position order, and strips the one trailing separator. For example, checked rows with ids 7
     * and 9 and counts 2 and 1 give "7|2,9|1" for what 1 and "7|9" otherwise. Returns null when no
     * goods row is checked.
     */
    public String getCheckedGoods(int what) { //what 为 1 时附带商品数量，否则只有购物车id
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < mSparseBooleanArray.size(); i++) {
            int position = mSparseBooleanArray.keyAt(i);
            if (mSparseBooleanArray.get(position)) {
                int dataPosition = position - getHeaderLayoutCount();
                ShoppingTrolleySectionBean shoppingTrolleySectionBean = mData.get(dataPosition);
                if (!shoppingTrolleySectionBean.isHeader) {
                    if (what == 1) {
                        builder.append(shoppingTrolleySectionBean.t.getCart_id()).append("|").append(shoppingTrolleySectionBean.t.getGoods_num()).append(",");

                    } else {
                        builder.append(shoppingTrolleySectionBean.t.getCart_id()).append("|");
                    }
                }
            }
        }
        String checkedGoods = builder.toString();

        if (TextUtils.isEmpty(checkedGoods)) {
            checkedGoods = null;
        } else if ((checkedGoods.charAt(checkedGoods.length() - 1) == '|') || (checkedGoods.charAt(checkedGoods.length() - 1) == ',')) {
            checkedGoods = checkedGoods.substring(0, checkedGoods.length() - 1);
        }
        return checkedGoods;

    }


    /**
     * DiffUtil compares the current mData with the new list and dispatches the changes to this
     * adapter; only after that is mData replaced by the new list.
     */
    public void updateData(List<ShoppingTrolleySectionBean> list) {
        DiffUtil.calculateDiff(new MyDiffCallBack(mData, list)).dispatchUpdatesTo(this);
        mData = list;
    }

    /**
     * Sizes and positions include the header and footer layouts, so DiffUtil works in the same
     * adapter positions as the RecyclerView.
     */
    private class MyDiffCallBack extends DiffUtil.Callback {


        private List<ShoppingTrolleySectionBean> mOldList;
        private List<ShoppingTrolleySectionBean> mNewList;


        public MyDiffCallBack(List<ShoppingTrolleySectionBean> oldList, List<ShoppingTrolleySectionBean> newList) {
            mOldList = oldList;
            mNewList = newList;
        }


        @Override
        public int getOldListSize() {
            return mOldList.size() + getHeaderLayoutCount() + getFooterLayoutCount();
        }

        @Override
        public int getNewListSize() {
            return mNewList.size() + getHeaderLayoutCount() + getFooterLayoutCount();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Data rows match when both are sections with equal header text, or both are goods
            // with equal cart id; a section never matches a goods row. Positions in the header
            // layouts match when equal, and footer positions match when they sit at the same
            // offset after the end of each list.
            boolean result = false;
            // Bounds use the old list for the old position and the new list for the new position.
            if ((oldItemPosition >= getHeaderLayoutCount() && newItemPosition >= getHeaderLayoutCount()) &&
                    (oldItemPosition < getHeaderLayoutCount() + mOldList.size()) && newItemPosition < getHeaderLayoutCount() + mNewList.size()) {
                //不是头尾布局的情况
                int oldDataPosition = oldItemPosition - getHeaderLayoutCount();
                int newDataPosition = newItemPosition - getHeaderLayoutCount();
                ShoppingTrolleySectionBean oldShoppingTrolleySectionBean = mOldList.get(oldDataPosition);
                ShoppingTrolleySectionBean newShoppingTrolleySectionBean = mNewList.get(newDataPosition);
                if (oldShoppingTrolleySectionBean.isHeader && newShoppingTrolleySectionBean.isHeader) {
                    //都为section
                    result = oldShoppingTrolleySectionBean.header.equals(newShoppingTrolleySectionBean.header);
                } else if (!oldShoppingTrolleySectionBean.isHeader && !newShoppingTrolleySectionBean.isHeader) {
                    //都不是section
                    result = oldShoppingTrolleySectionBean.t.getCart_id().equals(newShoppingTrolleySectionBean.t.getCart_id());
                }
            } else if (oldItemPosition < getHeaderLayoutCount() || newItemPosition < getHeaderLayoutCount()
                    ? oldItemPosition == newItemPosition
                    : oldItemPosition - mOldList.size() == newItemPosition - mNewList.size()) {
                //头尾布局的情况
                result = true;
            }
            return result;
        }


        //areItemsTheSame返回true时才会被调用
        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Sections with the same identity always count as unchanged, while goods rows must
            // agree on count, image URL, price and name.
            boolean result = false;

            if ((oldItemPosition >= getHeaderLayoutCount() && newItemPosition >= getHeaderLayoutCount()) &&
                    (oldItemPosition < getHeaderLayoutCount() + mOldList.size()) && newItemPosition < getHeaderLayoutCount() + mNewList.size()) {

                //不是头尾布局的情况
                int oldDataPosition = oldItemPosition - getHeaderLayoutCount();
                int newDataPosition = newItemPosition - getHeaderLayoutCount();

                ShoppingTrolleySectionBean oldShoppingTrolleySectionBean = mOldList.get(oldDataPosition);
                ShoppingTrolleySectionBean newShoppingTrolleySectionBean = mNewList.get(newDataPosition);

                if (oldShoppingTrolleySectionBean.isHeader && newShoppingTrolleySectionBean.isHeader) {
                    //都为section
                    result = true;
                } else if (!oldShoppingTrolleySectionBean.isHeader && !newShoppingTrolleySectionBean.isHeader) {
                    //都不是section
                    ShoppingTrolleyBean.DatasBean.CartListBean.GoodsBean oldGoods = oldShoppingTrolleySectionBean.t;
                    ShoppingTrolleyBean.DatasBean.CartListBean.GoodsBean newGoods = newShoppingTrolleySectionBean.t;

                    // Any difference here makes DiffUtil report a change for that row, and the row
                    // is then rebound.
                    if (oldGoods.getGoods_num().equals(newGoods.getGoods_num())&&oldGoods.getGoods_image_url().equals(newGoods.getGoods_image_url())&&
                            oldGoods.getGoods_price().equals(newGoods.getGoods_price())&&oldGoods.getGoods_name().equals(newGoods.getGoods_name())) {
                        result = true;
                    }
                }
            } else if (oldItemPosition == newItemPosition) {
                //头尾布局的情况
                result = true;
            }
            return result;
        }
    }
}
