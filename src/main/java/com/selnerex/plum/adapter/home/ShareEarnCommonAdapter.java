/*
 * Fills a share list with 1000 generated sample items and sets each row's text to the item text
 * plus a direction word. The word depends on mType: when mType equals Constant.share_recieve the
 * row gets "来自" (from), otherwise "发给" (sent to). setType must be called before rows are bound for
 * the word to match.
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

public class ShareEarnCommonAdapter extends BaseQuickAdapter<TestBean,BaseViewHolder> {

    private String mType;

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public ShareEarnCommonAdapter() {
        // The constructor takes no data and always starts with 1000 generated items, numbered 0 to
        // 999.
        super(R.layout.item_share_earn, getSampleData(1000));
    }

    @Override
    protected void convert(BaseViewHolder helper, TestBean item) {
        // Calling equals on the constant means a null mType simply takes the "发给" branch.
        if (Constant.share_recieve.equals(mType)) {
            helper.setText(R.id.textView, item.getText() + "来自");
        }else{
            helper.setText(R.id.textView, item.getText() + "发给");
        }

    }
    /**
     * Item i gets the text "这个宝贝不错哦 " followed by i, so lenth 3 gives the suffixes 0, 1 and 2.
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
    @BindView(R.id.imageViewGood)
    ImageView mImageViewGood;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.price)
    TextView mPrice;
    @BindView(R.id.sendOrRecieve)
    TextView mSendOrRecieve;
    @BindView(R.id.imageView)
    ImageView mImageView;
    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.time)
    TextView mTime;

}
