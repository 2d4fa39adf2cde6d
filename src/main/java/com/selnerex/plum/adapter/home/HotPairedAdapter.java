/*
 * Binds the PintuanHot list. Each row shows a rank badge, goods name, price, order count and an
 * image loaded with CropTransformation. Every row is sized to a third of the screen width, and the
 * badge is taken from the row's layout position, so ranks follow list order. A null or empty input
 * list is swapped for an empty sample list, so the base adapter never receives null.
 */
package com.selnerex.plum.adapter.home;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.HomeV2;
import com.selnerex.plum.common.Constant;
import com.selnerex.plum.util.DpPxUtils;
import com.selnerex.plum.util.GlideLoadingUtil;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropTransformation;

public class HotPairedAdapter extends BaseQuickAdapter<HomeV2.Datas.PintuanHot, BaseViewHolder> {

    private String mType;

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }


    public HotPairedAdapter(List<HomeV2.Datas.PintuanHot> dataList) {
        // getSampleData(0) returns an empty list, so missing data yields zero rows instead of a
        // null list.
        super(R.layout.item_home_hot_paired, (dataList == null || dataList.size() <= 0) ? getSampleData(0) : dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeV2.Datas.PintuanHot item) {

        int windowWidth = DpPxUtils.getScreenWidth(mContext);
        // A width of one third of the screen gives 360-pixel rows on a 1080-pixel screen, and the
        // height follows the content.
        helper.itemView.setLayoutParams(new LinearLayout.LayoutParams(windowWidth / 3, ViewGroup.LayoutParams.WRAP_CONTENT));

        int position = helper.getLayoutPosition();

        ImageView mImageViewGood = helper.getView(R.id.imageViewGood);

        TextView sort = helper.getView(R.id.sort);

        // Positions 0 to 2 get their own badge backgrounds, and position 3 onward shares sort4.
        if (position == 0) {
            sort.setBackgroundResource(R.drawable.sort1);
        } else if (position == 1) {
            sort.setBackgroundResource(R.drawable.sort2);
        } else if (position == 2) {
            sort.setBackgroundResource(R.drawable.sort3);
        } else {
            sort.setBackgroundResource(R.drawable.sort4);
        }
        // The badge text is one-based, so position 4 shows 5.
        sort.setText("" +( position + 1));

        // The price is prefixed with the yuan sign, and the order count is followed by 件.
        helper.setText(R.id.title, item.getGoods_name())
                .setText(R.id.price, "￥" + item.getPintuan_price())
                .setText(R.id.rebate, item.getOrder_num()+"件");

        if (Constant.share_recieve.equals(mType)) {

        }

        // The image view's own context is used both for the load and for the crop transformation.
        GlideLoadingUtil.loadCropTransformation(mImageViewGood.getContext(), mImageViewGood, item.getGoods_image(), new CropTransformation(mImageViewGood.getContext()));
    }

    /**
     * Each row carries only the placeholder name; all other fields keep the bean's default values.
     */
    public static List<HomeV2.Datas.PintuanHot> getSampleData(int lenth) {
        List<HomeV2.Datas.PintuanHot> list = new ArrayList<>();
        for (int i = 0; i < lenth; i++) {
            HomeV2.Datas.PintuanHot data = new HomeV2.Datas.PintuanHot();
            data.setGoods_name("服务端数据出错了");
            list.add(data);
        }
        return list;
    }
}
