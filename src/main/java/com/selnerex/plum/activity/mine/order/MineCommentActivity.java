/*
 * Shows the goods of one order and lets the user write a review for each item, choose a rating for
 * it and pick up to five photos, with three store ratings in a list footer, then posts it all.
 * initViews reads the order id, builds the list and fetches the goods. Each row bind in
 * CommentAdapter keeps that row's CommentPostBean in postBean at the row's index, and the row's
 * text watcher, rating clicks and photo picker write into it. Tapping the right title text runs
 * publish, which sends one photo upload per goods row; each successful upload marks its index in
 * isFin and calls setEva. setEva posts the review only after every row's upload has succeeded and
 * every row has text, and it Base64-encodes each comment inside the JSON it sends.
 */
package com.selnerex.plum.activity.mine.order;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultSubscriber;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;
import cn.finalteam.rxgalleryfinal.ui.RxGalleryListener;
import cn.finalteam.rxgalleryfinal.ui.base.IMultiImageCheckedListener;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.selnerex.plum.R;
import com.selnerex.plum.adapter.mine.CommentImageAdapter;
import com.selnerex.plum.bean.CommentBean;
import com.selnerex.plum.bean.CommentPostBean;
import com.selnerex.plum.bean.CommonResponse;
import com.selnerex.plum.bean.GetPhotoBean;
import com.selnerex.plum.bean.UpLoadPhotoBean;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.ioc.component.AppComponent;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.StringUtil;
import com.selnerex.plum.util.ToastUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 发布评论页面
 */

public class MineCommentActivity extends BaseActivity {

    @BindView(R.id.activity_mine_comment)
    LinearLayout activityMineComment;

    /**
     * One entry per goods row, at the same index as in goodsBeen; rows create or reuse their entry
     * when bound, and setEva serializes the whole list as the goods JSON.
     */
    private List<CommentPostBean> postBean = new ArrayList<>();
    /**
     * Gets one GetPhotoBean on every bind, including rebinds, so its size can exceed the number of
     * goods.
     */
    private List<GetPhotoBean> itemPhoto = new ArrayList<>();
    /**
     * Upload results per goods index, cleared by each publish; setEva waits until every index from
     * 0 to goodsBeen.size()-1 maps to true.
     */
    private Map<Integer, Boolean> isFin = new HashMap<>();
    /**
     * Last rating chosen in any row, as "5", "3" or "1"; it is shared by all rows, while each
     * row's own choice is copied into its ComBean.
     */
    private String score = "5";

    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.btn_setting_back)
    Button btnSettingBack;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.spinner_title_more)
    ImageView spinnerTitleMore;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.rcl_comment)
    RecyclerView rclComment;
    private CommentAdapter adapter;
    private List<CommentBean.DatasBean.OrderGoodsBean> goodsBeen;
    private String orderId;
    private RatingBar rbMiaoshu, rbTaidu, rbWuliu;
    /**
     * Store ratings; the defaults of 5 are replaced by the footer bars' values in setEva before
     * sending.
     */
    private float miaoshu=5, wuliu=5, taidu=5;
    /**
     * Photos picked per row, keyed by the adapter position from the picker callback; publish reads
     * it by goods index, so the two agree only while the adapter has no header views.
     */
    private Map<Integer, List<MediaBean>> photos = new HashMap<>();
    private UserInfo userInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_comment;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData() {
        // Drives only the look of the three rating choices in a row: clicks on the child ids
        // registered in convert arrive here, the row's six views are found with getViewByPosition,
        // setCbBack resets them and the clicked choice gets its red icon and text. The adapter
        // field is read when a click happens, so it only has to exist by then.
        rclComment.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

                TextView tvhaoping = (TextView) adapter.getViewByPosition(position, R.id.tvhaoping);
                TextView tvzhongping = (TextView) adapter.getViewByPosition(position, R.id.tvzhongping);
                TextView tvchaping = (TextView) adapter.getViewByPosition(position, R.id.tvchaping);
                ImageView cbChaping = (ImageView) adapter.getViewByPosition(position, R.id.cb_chaping);
                ImageView cbHaoping = (ImageView) adapter.getViewByPosition(position, R.id.cb_haoping);
                ImageView cbZhongping = (ImageView) adapter.getViewByPosition(position, R.id.cb_zhongping);

                switch (view.getId()) {
                    case R.id.ll_haoping:

                        setCbBack(tvchaping, tvzhongping, tvhaoping, cbHaoping, cbZhongping, cbChaping);

                        Glide.with(mContext).load(R.drawable.commemt_haoping).into(cbHaoping);

                        tvhaoping.setTextColor(Color.parseColor("#e81941"));
                        score = "5";

                        break;
                    // Example: tapping ll_zhongping leaves only the middle icon and text
                    // highlighted and sets score to "3".
                    case R.id.ll_zhongping:
                        setCbBack(tvchaping, tvzhongping, tvhaoping, cbHaoping, cbZhongping, cbChaping);

                        Glide.with(mContext).load(R.drawable.comment_zhongping_yes).into(cbZhongping);
                        tvzhongping.setTextColor(Color.parseColor("#e81941"));
                        score = "3";

                        break;
                    case R.id.ll_chaping:
                        setCbBack(tvchaping, tvzhongping, tvhaoping, cbHaoping, cbZhongping, cbChaping);
                        tvchaping.setTextColor(Color.parseColor("#e81941"));

                        Glide.with(mContext).load(R.drawable.comment_chanping_yes_red).into(cbChaping);
                        score = "1";

                        break;
                }

            }
        });

    }


    /**
     * Resets all three choices of a row to their unselected icons and black text, so the caller
     * can then highlight exactly one.
     */
    private void setCbBack(TextView tvchaping, TextView tvzhongping, TextView tvhaoping, ImageView cbHaoping, ImageView cbZhongping, ImageView cbChaping) {
        Glide.with(mContext).load(R.drawable.comment_haoping_no).into(cbHaoping);
        Glide.with(mContext).load(R.drawable.comment_zhongping).into(cbZhongping);
        Glide.with(mContext).load(R.drawable.comment_chaping).into(cbChaping);
        tvhaoping.setTextColor(Color.BLACK);
        tvzhongping.setTextColor(Color.BLACK);
        tvchaping.setTextColor(Color.BLACK);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //用完回调要滞空，否则会出现内存溢出
        RxGalleryListener.getInstance().setMultiImageCheckedListener(null);
    }

    @Override
    public void initViews() {
        // goodsBeen starts empty and is filled later by getOrderData; the adapter holds this same
        // list, so the additions appear after notifyDataSetChanged.
        goodsBeen = new ArrayList<>();
        userInfo = UserInfo.instance(this);


        tvTitleRight.setVisibility(View.VISIBLE);
        spinnerTitleMore.setVisibility(View.GONE);

        tvTitleCenter.setText("发表评论");
        tvTitleRight.setText("发布");

        apiService = appComponent.getApiService();
        // A missing or empty "orderid" extra is replaced by the fixed id below.
        orderId = getIntent().getStringExtra("orderid");
        if (StringUtil.isEmpty(orderId)) {
            orderId = "25";
        }

        // The footer holds the three store RatingBars; they are found in this inflated view, not
        // in the activity layout, and their values are read when the review is sent.
        LinearLayout ll_last_commet = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.llast_comment, null);

        rclComment.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new CommentAdapter(goodsBeen);
        adapter.addFooterView(ll_last_commet);

        rclComment.setAdapter(adapter);

        // Binding the adapter to rclComment lets getViewByPosition in the click listener find the
        // row views.
        adapter.bindToRecyclerView(rclComment);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        rbMiaoshu = ll_last_commet.findViewById(R.id.rb_miaoshu);
        rbTaidu = ll_last_commet.findViewById(R.id.rb_taidu);
        rbWuliu = ll_last_commet.findViewById(R.id.rb_wuliu);


        getOrderData();
    }

    /**
     * Fetches the goods of orderId, with the user token sent as "key", on the io scheduler; the
     * result is handled on the main thread, where code 200 fills the list and code 400 shows the
     * server's error text.
     */
    private void getOrderData() {
        Map<String, String> map = new HashMap<>();
        map.put("key", userInfo.getToken());
        map.put("order_id", orderId);

        LogUtil.i("评论参数", "order_id=" + orderId);
        apiService.getCommentData(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommentBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.makeShortText(MineCommentActivity.this, "获取错误,请稍后重试");
                        LogUtil.i("评价订单数据错误", e.toString());
                    }

                    @Override
                    public void onNext(CommentBean commentBean) {
                        int code = commentBean.getCode();
                        if (code == 200) {
                            // Rows are appended and the list is refreshed. The first bind of a row
                            // in convert registers that row's CommentPostBean.
                            goodsBeen.addAll(commentBean.getDatas().getOrder_goods());
                            adapter.notifyDataSetChanged();
                        }
                        if (code == 400) {
                            ToastUtils.makeShortText(MineCommentActivity.this, commentBean.getError());
                        }
                    }
                });

    }

    /**
     * The right title text, made visible in initViews, starts the upload-then-post sequence.
     */
    @OnClick(R.id.tv_title_right)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_right:
                publish();
                break;
        }
    }

    /**
     * Sends one upload request per goods row, even for rows with no photos, where parts stays
     * null, so that every row reports back before setEva can go on. The requests run in parallel
     * and may finish in any order. A failed upload or a code 400 upload leaves its index unmarked,
     * so the review is not sent until publish runs again.
     */
    private void publish() {


        LogUtil.i("发布评价555", photos.toString());
        // Clearing first makes each tap wait for a complete new set of uploads instead of reusing
        // results from an earlier tap.
        isFin.clear();
        for (int i = 0; i < goodsBeen.size(); i++) {
            // Looked up by goods index; see photos for how its keys line up.
            List<MediaBean> list = photos.get(i);
            MultipartBody.Part[] parts;
            if (list == null) {

                parts = null;

            } else {
                parts = new MultipartBody.Part[list.size()];
                LogUtil.i("发布评价333", list.size() + "");
                for (int j = 0; j < list.size(); j++) {
                    LogUtil.i("发布评价444", list.get(j).getThumbnailBigPath() + "");
                    // Each selected image is sent from its big thumbnail path as one "pic[]" form
                    // part, named after the file.
                    File file = new File(list.get(j).getThumbnailBigPath());
                    RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    MultipartBody.Part part = MultipartBody.Part.createFormData("pic[]", file.getName(), imageBody);
                    parts[j] = part;
                }
            }


            // Every request also carries the token and the method "evaluate" as plain-text parts
            // next to the images.
            RequestBody key = RequestBody.create(MediaType.parse("text/plain"), userInfo.getToken());
            RequestBody method = RequestBody.create(MediaType.parse("text/plain"), "evaluate");

            // Copy of the loop index for the callback, which runs after the loop has moved on.
            final int index = i;
            apiService.upLoadPhoto(key, parts, method).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

                    .subscribe(new Subscriber<UpLoadPhotoBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                            LogUtil.i("上传失败", e.toString());
                        }

                        @Override
                        public void onNext(UpLoadPhotoBean upLoadPhotoBean) {
                            int code = upLoadPhotoBean.getCode();
                            LogUtil.i("发布评价参数2", "上传图片" + code);
                            if (code == 200) {
                                isFin.put(index, true);
                                // The returned list becomes the row's evaluate_image; when its
                                // first entry is the marker string "未上传图片" the list is emptied, so
                                // a row without photos sends an empty image list.
                                List<String> photoList = upLoadPhotoBean.getDatas();

                                CommentPostBean.ComBean comBean = postBean.get(index).getComBean();

                                if ("未上传图片".equals(photoList.get(0))) {
                                    photoList.clear();
                                    comBean.setEvaluate_image(photoList);
                                } else {
                                    comBean.setEvaluate_image(upLoadPhotoBean.getDatas());
                                }
                                LogUtil.i("发布评价参数1", upLoadPhotoBean.getDatas().toString());
                                setEva();
                            }
                            if (code == 400) {
                                ToastUtils.makeShortText(mContext, upLoadPhotoBean.getError());
                            }
                        }
                    });


        }


    }

    /**
     * Runs after each successful upload but goes on only when all rows are done. Example with
     * three goods: after uploads 0 and 2 succeed, isFin.get(1) is null and it returns; when upload
     * 1 succeeds, it passes the first loop. A row whose text was never typed has a null comment
     * and stops the post with a prompt.
     */
    private void setEva() {

        for (int i = 0; i < goodsBeen.size(); i++) {
            LogUtil.i("发布评价", "判断图片");
            Boolean isCan = isFin.get(i);
            if (isCan == null || !isCan) {
                return;
            }

        }
        for (int i = 0; i < goodsBeen.size(); i++) {
            LogUtil.i("发布评价", "判断内容");
            String comment = postBean.get(i).getComBean().getComment();
            if (comment == null) {
                LogUtil.i("发布评价", "内容为空");
                ToastUtils.makeShortText(mContext, "请输入评价内容");
                return;
            }
        }


        Map<String, String> params = new HashMap<>();
        // Store ratings are read from the footer bars at send time and sent as float text through
        // string concatenation, so 4.0 becomes "4.0".
        miaoshu = rbMiaoshu.getRating();
        wuliu = rbWuliu.getRating();
        taidu = rbTaidu.getRating();


        // Each comment is Base64-encoded only for the JSON. The plain texts are saved in originals
        // and restored after toJson, so the bound rows keep plain text and a second send does not
        // encode twice. Example: "ok" is sent as "b2s=".
        Gson gson = new Gson();
        List<String> originals = new ArrayList<>();
        for (CommentPostBean bean : postBean) {
            String content = bean.getComBean().getComment();
            originals.add(content);
            String outPut = "";
            try {
                // getBytes uses the platform default charset; NO_WRAP keeps line breaks out of the
                // output, and the Base64 output is ASCII, so reading it as UTF-8 gives the encoded
                // text. If this throws, the comment is sent as an empty string.
                outPut = new String(Base64.encode(content.getBytes(), Base64.NO_WRAP), "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            bean.getComBean().setComment(outPut);
        }

        String goods = gson.toJson(postBean);
        for (int i = 0; i < postBean.size(); i++) {
            postBean.get(i).getComBean().setComment(originals.get(i));
        }
        LogUtil.i("评价的json字符串", goods);
        goods.replaceAll("\\n", "");


        // Form fields of the post: desccredit takes rbMiaoshu, servicecredit takes rbTaidu and
        // deliverycredit takes rbWuliu, while goods carries the JSON array of CommentPostBean.
        params.put("key", userInfo.getToken());
        params.put("order_id", orderId);
        params.put("store_desccredit", miaoshu + "");
        params.put("store_servicecredit", taidu + "");
        params.put("store_deliverycredit", wuliu + "");
        params.put("goods", goods);


        LogUtil.i("发布评价参数3", "order_id=" + orderId + ", goods=" + goods);

        // On code 200 the screen closes. On code 400 the server text is shown and the screen stays
        // open, so the user can tap publish again, which redoes every upload.
        apiService.menberEva(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommonResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        ToastUtils.makeShortText(MineCommentActivity.this, "发布失败,请稍后重试");
                        LogUtil.i("发布失败", e.toString());
                    }

                    @Override
                    public void onNext(CommonResponse commonResponse) {
                        int code = commonResponse.getCode();
                        if (code == 200) {
                            ToastUtils.makeShortText(MineCommentActivity.this, "发表成功");
                            finish();
                        }
                        if (code == 400) {
                            ToastUtils.makeShortText(MineCommentActivity.this, commonResponse.getError());

                        }
                    }
                });


    }

    /**
     * Binds nothing per item, so each item shows only its layout as inflated.
     */
    class CommentPhotoAdapter extends BaseQuickAdapter<MediaBean, BaseViewHolder> {

        public CommentPhotoAdapter(List<MediaBean> data) {
            super(R.layout.item_comment_photo, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, MediaBean imageEntity) {

        }
    }

    /**
     * One row per ordered good. A row keeps its CommentPostBean across rebinds at the same
     * position, but each bind builds new photo and picker state for the row.
     */
    class CommentAdapter extends BaseQuickAdapter<CommentBean.DatasBean.OrderGoodsBean, BaseViewHolder> {

        public CommentAdapter(List<CommentBean.DatasBean.OrderGoodsBean> data) {
            super(R.layout.item_comment, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CommentBean.DatasBean.OrderGoodsBean item) {


            //已选图片
            final List<MediaBean> bitmaps = new ArrayList<>();
            //评价内容

            final int pos = helper.getLayoutPosition() - getHeaderLayoutCount();
            // pos is the index into goodsBeen; an existing entry is reused so that text, score and
            // image data survive a rebind of the same row.
            CommentPostBean post = pos < postBean.size() ? postBean.get(pos) : new CommentPostBean();
            GetPhotoBean getPhotoBean = new GetPhotoBean();

            // post.new ComBean() is required because ComBean is an inner class of CommentPostBean;
            // the new instance is attached to post further down.
            final CommentPostBean.ComBean comBean = post.getComBean() != null ? post.getComBean() : post.new ComBean();

            post.setGoodId(item.getGoods_id());

            Glide.with(mContext).load(item.getGoods_image_url()).into((ImageView) helper.getView(R.id.iv_comment_photo));
            // Registers these child ids so their clicks reach the OnItemChildClickListener set up
            // in initData.
            helper.addOnClickListener(R.id.ll_haoping)
                    .addOnClickListener(R.id.ll_zhongping)
                    .addOnClickListener(R.id.ll_chaping)
                    .addOnClickListener(R.id.rcl_comment_photo);


            RecyclerView rclPhoto = helper.getView(R.id.rcl_comment_photo);
            // bitmaps is a new empty list on every bind and is shared by this adapter, the picker
            // callback and getPhotoBean, so replacing its contents updates all three.
            final CommentImageAdapter photoAdapter = new CommentImageAdapter(mContext, bitmaps);
            // The footer acts as the add-photo tile at the end of the strip; inflating with a null
            // parent gives it no layout params, hence the explicit ones.
            LinearLayout llPhotos = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_comment_photo, null);
            llPhotos.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
            photoAdapter.addFooterView(llPhotos);
            // A single span laid out horizontally makes the row's photos one scrolling strip.
            rclPhoto.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
            rclPhoto.setAdapter(photoAdapter);


            llPhotos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens a multi-image picker capped at 5, with the current picks preselected;
                    // the result replaces the contents of bitmaps, is stored in photos under the
                    // row's adapter position and refreshes the strip.
                    RxGalleryFinal.with(mContext)
                            .image()
                            .multiple()
                            .maxSize(5)
                            .imageLoader(ImageLoaderType.GLIDE)
                            .selected(photoAdapter.getData())
                            .subscribe(new RxBusResultSubscriber<ImageMultipleResultEvent>() {
                                @Override
                                protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
                                    List<MediaBean> result = imageMultipleResultEvent.getResult();
                                    bitmaps.clear();
                                    bitmaps.addAll(result);
                                    LogUtil.i("发布评价666", helper.getAdapterPosition() + "" + "->" + bitmaps.size() + "==" + result.size());
                                    photos.put(helper.getAdapterPosition(), bitmaps);
                                    photoAdapter.notifyDataSetChanged();

                                }

                            })
                            .openGallery();

                    // The listener lives on a process-wide singleton and is set again on every
                    // open; it only shows a warning when the selection limit is reached, and
                    // onDestroy clears it.
                    RxGalleryListener.getInstance().setMultiImageCheckedListener(new IMultiImageCheckedListener() {
                        @Override
                        public void selectedImg(Object o, boolean isChecked) {

                        }

                        @Override
                        public void selectedImgMax(Object o, boolean isChecked, int maxSize) {
                            ToastUtils.makeShortText(mContext, "你最多选择5张图片");

                        }

                    });

                }
            });


            //评价内容
            EditText etComment = helper.getView(R.id.et_comment);
            final TextView tvMaxlenth = helper.getView(R.id.tv_maxlenth);
            // A recycled row keeps its EditText, so the watcher from the previous bind is kept in
            // a view tag and removed first; otherwise typing would also write into the old row's
            // ComBean.
            if (etComment.getTag(R.id.et_comment) instanceof TextWatcher) {
                etComment.removeTextChangedListener((TextWatcher) etComment.getTag(R.id.et_comment));
            }
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each edit stores the full text in the row's ComBean and updates the counter;
                    // for example, 12 characters show "12/80".
                    comBean.setComment(s.toString());
                    tvMaxlenth.setText(s.length() + "/80");
                }
            };
            etComment.addTextChangedListener(watcher);
            etComment.setTag(R.id.et_comment, watcher);


            //评价评分
            final LinearLayout llhaoping = helper.getView(R.id.ll_haoping);
            final LinearLayout llzhongping = helper.getView(R.id.ll_zhongping);
            final LinearLayout llchaping = helper.getView(R.id.ll_chaping);


            // These listeners set both the shared score and this row's ComBean score, which is the
            // value that gets sent; rows never tapped keep whatever score their ComBean starts
            // with.
            llhaoping.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    score = "5";
                    comBean.setScore(score);

                }
            });
            llzhongping.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    score = "3";
                    comBean.setScore(score);

                }
            });
            llchaping.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    score = "1";
                    comBean.setScore(score);

                }
            });
            getPhotoBean.setPhotos(bitmaps);

            LogUtil.i("测试评分", score);
            post.setComBean(comBean);
            // Each row is added to postBean once, at its position; itemPhoto grows in bind order.
            // publish and setEva look rows up by index and assume the same order as goodsBeen.
            if (pos >= postBean.size()) {
                postBean.add(post);
            }

            itemPhoto.add(getPhotoBean);
            LogUtil.i("上传图片1", itemPhoto.toString());


        }
    }

}
