/*
 * Quick adapter over TestBean rows using item_grab_earn. It starts with six generated sample rows,
 * and a type string set by callers is compared with Constant.share_recieve during binding.
 */
package com.selnerex.plum.adapter.home;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.TestBean;
import com.selnerex.plum.common.Constant;

import java.util.ArrayList;
import java.util.List;

public class GrabEarnAdapter extends BaseQuickAdapter<TestBean, BaseViewHolder> {


    @BindView(R.id.imageViewGood)
    ImageView mImageViewGood;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.price)
    TextView mPrice;
    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.imageView)
    ImageView mImageView;
    @BindView(R.id.sendOrRecieve)
    TextView mSendOrRecieve;

    /**
     * Mode string set through setType; it is null until then, and null never equals the constant
     * checked in convert.
     */
    private String mType;

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }


    /**
     * Starts at 6 to match the six sample rows the constructor supplies; setDataSize changes only
     * this counter, not the list.
     */
    int dataSize = 0;

    public int getDataSize() {
        return dataSize;
    }

    public void setDataSize(int dataSize) {
        this.dataSize = dataSize;
    }

    public GrabEarnAdapter() {
        // The argument to super cannot use instance members, so the rows come from the static
        // helper.
        super(R.layout.item_grab_earn, getSampleData(6));
        dataSize = 6;
    }

    @Override
    protected void convert(BaseViewHolder helper, TestBean item) {
        if (Constant.share_recieve.equals(mType)) {

        }
    }

    /**
     * Builds lenth beans whose text ends with their index, 0 to 5 for a length of 6; zero or a
     * negative length gives an empty list.
     */
    public static List<TestBean> getSampleData(int lenth) {
        List<TestBean> list = new ArrayList<>();
        for (int i = 0; i < lenth; i++) {
            TestBean status = new TestBean();
            status.setText("这个宝贝不错哦 " + i);
            list.add(status);
        }
        return list;
    }
}
