/*
 * Binds each row of a lecturer list: name, member count, introduction, a partner-role label and a
 * level label mapped from code strings, and an avatar loaded through Glide with a crop
 * transformation. The follow button depends on the row's position and its lecturer_state. Only row
 * 0 gets state-specific text, background and tip. The other rows read the isRequesting flag, which
 * binding row 0 sets, and grey out when row 0 is pending. While row 0 is pending, one
 * CountDownUtil held by the adapter counts down in the tip, and the owner stops it through
 * cancelTimer.
 */
package com.selnerex.plum.adapter.home;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.geekcollege.MasterList;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.view.CountDownUtil;

import java.util.List;

import jp.wasabeef.glide.transformations.CropTransformation;

/***
 * 俱乐部拜师长
 */
public class MasterListAdapter extends BaseQuickAdapter<MasterList.Datas.LList,BaseViewHolder> {

    /**
     * Written only while binding row 0, and true only when row 0's state is "2". Rows bound later
     * read it to disable their button, so their look depends on row 0 having been bound first.
     */
    private boolean isRequesting = false;

    private String mType;

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    /**
     * The given list becomes the adapter's mData, which convert searches with indexOf to find each
     * item's position.
     */
    public MasterListAdapter(List<MasterList.Datas.LList> dataList) {
        super(R.layout.item_master_list, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MasterList.Datas.LList item) {
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        TextView tvLevel = helper.getView(R.id.tv_level);
        TextView tvPartner = helper.getView(R.id.tv_partner);
        TextView tvTip = helper.getView(R.id.tv_result_tip);
        helper.setText(R.id.tv_name,item.getLecturer_name())
                .setText(R.id.tv_num,item.getTeammember_number())
                .setText(R.id.tv_content,item.getIntroduce());
        TextView tvState = helper.getView(R.id.tv_do_teacher);

        // Stays empty when is_role_new is null or empty, so the partner label is blank. Any
        // non-empty code other than 3, 4 or 5 falls to default and gets the same label as "0".
        String strP = "";
        String p = item.getIs_role_new();
        if (!TextUtils.isEmpty(p)) {
            switch (p) {
                case "0":
                    strP = "平台讲师";
                    break;
                case "3":
                    strP = "初级合伙人";
                    break;
                case "4":
                    strP = "高级合伙人";
                    break;
                case "5":
                    strP = "区县合伙人";
                    break;
                default:
                    strP = "平台讲师";
                    break;
            }
        }
        tvPartner.setText(strP);

        // Level codes "0" to "3" each map to a label. Any other code leaves strL empty, so the
        // level view is cleared rather than keeping an old label.
        String strL = "";
        String l = item.getLevel();
        switch (l) {
            case "0":
                strL = "普通讲师";
                break;
            case "1":
                strL = "金牌讲师";
                break;
            case "2":
                strL = "行业大咖";
                break;
            case "3":
                strL = "极客之星";
                break;
        }
        tvLevel.setText(strL);

        //lecturer_state 0-未拜师（可拜） 1-是我的老师 2-待审核（可取消） 3-拒绝（可拜）
        String state = item.getLecturer_state();
        // The position is the first index in mData whose element equals item. It is -1 if the item
        // is absent, which takes the else branch.
        int position = mData.indexOf(item);

        // Only the first row shows the real follow state and always uses white text. Every other
        // row starts from the default "拜他为师" (take him as teacher) look.
        if (position == 0) {
            tvState.setTextColor(Color.WHITE);
            switch (state) {
                case "0":
                    tvTip.setVisibility(View.GONE);
                    tvState.setText("拜他为师");
                    tvState.setBackgroundResource(R.drawable.shape_teacher_selected);
                    isRequesting = false;
                    break;
                case "1":
                    tvTip.setVisibility(View.GONE);
                    tvState.setText("我的老师");
                    tvState.setBackgroundResource(R.drawable.shape_teacher_normal);
                    isRequesting = false;
                    break;
                case "2":
                    // Set before the countdown so that rows bound after this one are greyed out
                    // and lose their click listener.
                    isRequesting = true;
                    tvState.setText("取消拜师");
                    tvTip.setVisibility(View.VISIBLE);
                    tvTip.setTextColor(Color.parseColor("#ff926f"));
                    String startTime = item.getLecturer_role_time();
                    if (!TextUtils.isEmpty(startTime)) {

                        // Seconds left in a 24-hour window that starts at lecturer_role_time, in
                        // epoch seconds. For example, a start of 1000 and a current time of 4600
                        // give 86400 - 3600 = 82800 s. That becomes a countdown of 82,800,000 ms
                        // ticking every 1000 ms. A non-numeric start time makes Long.parseLong
                        // throw NumberFormatException.
                        long time = 24*3600 - (System.currentTimeMillis()/1000 - Long.parseLong(startTime)) ;
                        LogUtil.e("time is " + time);
                        // Once the 24 hours have passed, no timer is started.
                        if (time > 0) {
                            // The adapter keeps at most one timer. Any running one is cancelled
                            // before it is replaced, so two countdowns never write into the same
                            // tip view when row 0 is rebound.
                            if (cdu == null) {
                                cdu = new CountDownUtil(time*1000,1000, tvTip);
                            } else {
                                cdu.cancel();
                                cdu = null;
                                cdu = new CountDownUtil(time*1000,1000, tvTip);
                            }
                            cdu.start();
                        }
                    }
                    tvState.setBackgroundResource(R.drawable.shape_teacher_cancel);
                    break;
                case "3":
                    tvState.setText("重新拜师");
                    tvTip.setVisibility(View.VISIBLE);
                    tvTip.setText("老师拒绝您的拜师");
                    tvTip.setTextColor(ContextCompat.getColor(mContext,R.color.red_6b6d));
                    isRequesting = false;
                    tvState.setBackgroundResource(R.drawable.shape_teacher_selected);
                    break;
            }
            // The index is looked up again at click time, so the listener reports the item's
            // current place in mData and not the place it had when bound.
            tvState.setOnClickListener(v -> {
                if (lecturerClickListener != null) {
                    lecturerClickListener.doLecturer(mData.indexOf(item));
                }
            });

        } else {
            tvTip.setVisibility(View.GONE);
            tvState.setText("拜他为师");

            // Inside this branch position is never 0. A row with position -1 fails the check and
            // gets the enabled button.
            if (isRequesting && position > 0) {
                tvState.setOnClickListener(null);
                tvState.setBackgroundResource(R.drawable.shape_teacher_normal);
                tvState.setTextColor(ContextCompat.getColor(mContext,R.color.gray_89));
            } else {
                tvState.setTextColor(Color.WHITE);
                tvState.setBackgroundResource(R.drawable.shape_teacher_selected);
                tvState.setOnClickListener(v -> {
                    if (lecturerClickListener != null) {
                        lecturerClickListener.doLecturer(mData.indexOf(item));
                    }
                });
            }

            // For rows after the first, only state "2" changes the look, switching to the cancel
            // text, background and visible tip. No countdown runs for these rows, and the listener
            // chosen above is kept.
            switch (state) {
                case "0":break;
                case "1":break;
                case "2":
                    tvState.setText("取消拜师");
                    tvTip.setVisibility(View.VISIBLE);
                    tvTip.setTextColor(Color.parseColor("#ff926f"));
                    tvState.setBackgroundResource(R.drawable.shape_teacher_cancel);
                    break;
                case "3":break;
            }
        }

        GlideLoadingUtil.loadCropTransformation(ivAvatar.getContext(),ivAvatar,item.getLecturer_avatar(), new CropTransformation(ivAvatar.getContext()));
    }

    /**
     * A single countdown held across binds. It is replaced whenever row 0 is bound in state "2"
     * with time left, and released by cancelTimer.
     */
    private CountDownUtil cdu;
    /**
     * Gets the index in mData of the row whose button was tapped.
     */
    public interface LecturerClickListener {
        void doLecturer(int position);
    }

    /**
     * Taps are ignored while this is null.
     */
    private LecturerClickListener lecturerClickListener;

    public void setLecturerClickListener(LecturerClickListener lecturerClickListener) {
        this.lecturerClickListener = lecturerClickListener;
    }

    // 清除定时任务
    public void cancelTimer() {
        // Safe to call repeatedly, because the null check and the reset make a second call do
        // nothing.
        if (cdu != null) {
            cdu.cancel();
            cdu = null;
        }
    }
}
