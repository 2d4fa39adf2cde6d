/*
 * Binds material posts into list rows. Each row shows the description and a share button that
 * passes the post to the registered listener. Based on material_type, a row shows a nine-image
 * grid for "0", a video thumbnail area for "1", or neither. The view fields are overwritten on
 * every convert, so they refer to the row bound most recently, while the click listener captures
 * its own item.
 */
package com.selnerex.plum.adapter.geekcollege;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.geekcollege.MaterialCatergyBean;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.view.geek.NineImageLayoutImpl;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.List;

public class GeekCircleListAdapter extends BaseQuickAdapter<MaterialCatergyBean.DatasBean, BaseViewHolder> {
    /**
     * Set in the constructor and used as the context for Glide image loads.
     */
    private Context mContext;

    /**
     * These references are replaced on each bind and so point only at the last row bound. Code
     * outside convert cannot use them to reach a particular row.
     */
    private TextView geekcollegeShare;
    private TextView geekcollegeTv;
    private ImageView svvThumbImage;
    private RelativeLayout flVideo;
    private ImageView svvPlayImage;
    private NineImageLayoutImpl rclGeekcollegePic;
    /**
     * Assigned by setOnShareItemClicListener. While it is null, share taps do nothing.
     */
    private OnShareItemClickListener mListener;
    private ImageView jcImage;
    private RelativeLayout video_play_rl;
    private JCVideoPlayerStandard jcVideo;
    private ImageView iv_imageview;
    private TextView textView;

    public GeekCircleListAdapter(Context context, List<MaterialCatergyBean.DatasBean> geekdetaillist) {
        super(R.layout.item_geekcollege_materialcatergy, geekdetaillist);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MaterialCatergyBean.DatasBean item) {
        rclGeekcollegePic = helper.getView(R.id.rcl_geekcollege_pic);
        svvThumbImage = helper.getView(R.id.svv_thumb_image);
        svvPlayImage = helper.getView(R.id.svv_play_image);
        flVideo = helper.getView(R.id.fl_video);
        geekcollegeTv = helper.getView(R.id.geekcollege_tv);
        geekcollegeShare = helper.getView(R.id.geekcollege_share);
        jcImage = helper.getView(R.id.materialImage);
        jcVideo = helper.getView(R.id.jc_materialvideo);
        video_play_rl = helper.getView(R.id.video_play_rl);
        iv_imageview = helper.getView(R.id.iv_imageview);


        //分享
        geekcollegeShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one registered after binding still receives
                // clicks.
                if (mListener != null) {
                    mListener.onShareItemClick(item);
                }
            }
        });


        geekcollegeTv.setText(item.getMaterial_describe());
        String resType = item.getMaterial_type();
        String banner = item.getMaterial_banner();
        List<MaterialCatergyBean.DatasBean.ImagesBean> images = item.getImages();
        String video_src = item.getVideo_src();
        // A null or empty type hides both the image grid and the video area.
        if (!TextUtils.isEmpty(resType)) {
            if ("0".equals(resType)) {
                video_play_rl.setVisibility(View.GONE);
                rclGeekcollegePic.setVisibility(View.VISIBLE);
                ArrayList<String> imgLists = new ArrayList();
                // For type "0", images must be non-null, because its size is read without a check.
                for (int i = 0; i < images.size(); i++) {
                    imgLists.add(images.get(i).getFile_name());
                }
                // With a single image, the grid gets the banner's height-to-width ratio. For
                // example, 600 wide by 400 high gives 400 * 1.0f / 600 ≈ 0.667. The division is
                // done in float, so a width of 0 yields Infinity, or NaN when the height is 0 too,
                // and does not throw.
                if(imgLists.size() == 1) {
                    int banner_width = item.getMaterial_banner_width();
                    int banner_height = item.getMaterial_banner_height();
                    float scale = banner_height * 1.0f / banner_width;
                    rclGeekcollegePic.setScale(scale);
                }
                // Posts with several images do not call setScale, so the grid keeps whatever scale
                // it already had.
                rclGeekcollegePic.setImageUrlList(imgLists);
            } else if ("1".equals(resType)) {
                rclGeekcollegePic.setVisibility(View.GONE);
                video_play_rl.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty("" + video_src)) {
                    // The video_src value itself is loaded as the thumbnail into the materialImage
                    // view, with a placeholder while it loads.
                    GlideLoadingUtil.loadImage(mContext, video_src, jcImage, R.drawable.good);
                }
            } else {
                // Any type other than "0" or "1" hides both areas.
                rclGeekcollegePic.setVisibility(View.GONE);
                video_play_rl.setVisibility(View.GONE);
            }
        } else {
            rclGeekcollegePic.setVisibility(View.GONE);
            video_play_rl.setVisibility(View.GONE);
        }

    }

    /**
     * 对外提供分享点击事件
     */
    public void setOnShareItemClicListener(OnShareItemClickListener listener) {
        // Replaces any listener set before. Passing null turns share clicks off.
        this.mListener = listener;
    }

    //定义一个对外公开的分享点击事件接口
    public interface OnShareItemClickListener {

        /**
         * item点击事件
         */
        void onShareItemClick(MaterialCatergyBean.DatasBean bean);
    }
}
