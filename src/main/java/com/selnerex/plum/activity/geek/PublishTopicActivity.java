/*
 * Runs the screen for publishing a new topic or joining an existing one with text and images.
 * onCreate reads the topic id extra and derives type from it: 1 means join, which hides the title
 * row and allows nine images, and 2 means publish, which allows one. The grid adapter's list holds
 * the chosen MediaBean items plus a trailing null "add" cell while below the limit. Tapping that
 * cell opens the gallery picker, tapping an image opens a preview, and both results replace the
 * list. Publishing strips the placeholder, sends token, topic id and images to the presenter, and
 * completeUpLoadImage posts bus events and closes the screen.
 */
package com.selnerex.plum.activity.geek;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBus;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultSubscriber;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;
import cn.finalteam.rxgalleryfinal.ui.RxGalleryListener;
import cn.finalteam.rxgalleryfinal.ui.base.IMultiImageCheckedListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selnerex.plum.R;
import com.selnerex.plum.adapter.geek.GeekUploadImageTextAdapter;
import com.selnerex.plum.bean.CommonResponse;
import com.selnerex.plum.bean.event.GeekEvent;
import com.selnerex.plum.bean.event.TopicDetailEvent;
import com.selnerex.plum.bean.geek.GeekThumsup;
import com.selnerex.plum.common.eventbus.MessageEvent;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.ioc.component.ActivityComponent;
import com.selnerex.plum.listenner.SimpleTextWatcher;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.mvp.base.BaseContract;
import com.selnerex.plum.mvp.contract.PublishTopicContract;
import com.selnerex.plum.mvp.presenter.PublishTopicPresenterImpl;
import com.selnerex.plum.util.ToastUtils;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

/**
 * Serves as the publish view for the presenter, which reads the title, content and picture state
 * through the getters at the end of the class.
 */
public class PublishTopicActivity extends BaseActivity implements PublishTopicContract.IPublishTopicView {

    //发布话题九宫格图片相关
    @BindView(R.id.et_content)
    EditText                       mEtContent;
    /**
     * Shows the content length as "count/70", kept up to date by setLimitSize.
     */
    @BindView(R.id.tv_remain_size)
    TextView                       mTvRemainSize;

    /**
     * Shows the title length as "count/16".
     */
    @BindView(R.id.tv_title_remain_size)
    TextView                       mTvTitleRemainSize;
    @BindView(R.id.et_title_content)
    EditText                       mEtTitleContent;
    /**
     * Hidden when joining a topic (type 1), since only a new topic takes a title.
     */
    @BindView(R.id.title_layout)
    RelativeLayout                 mTitleLayout;
    /**
     * Filled by PublishTopicActivity_MembersInjector through setupActivityComponent, and returned
     * from getPresenter.
     */
    @Inject
    PublishTopicPresenterImpl      mPresenter;
    /**
     * Laid out as a three-column grid in initViews.
     */
    @BindView(R.id.gv_nine_image)
    RecyclerView                   mRclNineImage;
    private GeekUploadImageTextAdapter mAdapter;
    private UserInfo mUserInfo;
    private RxPermissions rxPermissions;
    /**
     * Null or empty means a new topic is being published, and otherwise it names the topic being
     * joined.
     */
    private String topicId;
    /**
     * 1 for join and 2 for publish, as returned by publishOrJoinTopic.
     */
    private int    type;
    public static final int JOIN_SUBJECT_OK_REQUEST_CODE    = 2;
    public static final int RELEASE_SUBJECT_OK_REQUEST_CODE = 4;
    public static final  String T_ID                        = "t_id";
    /**
     * Request code for the preview screen, matched in onActivityResult.
     */
    private static final int    GEEK_ADD_IMAGE              = 200;
    /**
     * Largest number of images allowed: 9 when joining and 1 when publishing, set in initViews.
     */
    private              int    mImageSize                  = 1;
    private static final String TAG                         = "PublishTopicActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // topicId must be assigned before publishOrJoinTopic runs on the next line, because that
        // method reads it.
        this.topicId = getIntent().getStringExtra(T_ID);
        this.type = publishOrJoinTopic();
        mUserInfo = UserInfo.instance(this);
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void setupActivityComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected BaseContract.BasePresenter<? extends BaseContract.BaseView> getPresenter() {
        return mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_topic;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
        // When joining, the title row is hidden and up to nine images are allowed.
        if (type == 1) {
            mTitleLayout.setVisibility(View.GONE);
            this.mImageSize = 9;
        } else {
            this.mImageSize = 1;
        }
        mRclNineImage.setLayoutManager(new GridLayoutManager(this, 3));
        final List<MediaBean> list = new ArrayList<>();

        // The single null is the "add image" cell, and hasAnyPic treats a list holding only this
        // null as having no pictures.
        list.add(null);
        rxPermissions = new RxPermissions(this);
        mAdapter = new GeekUploadImageTextAdapter(this, list);

        mRclNineImage.setAdapter(mAdapter);
        /**
         * item 点击
         */
        mRclNineImage.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Copies the adapter data without the trailing placeholder, so the picker
                // preselection and the preview get only real images; for example [a, b, null]
                // becomes [a, b].
                ArrayList<MediaBean> list = new ArrayList<>((ArrayList<MediaBean>) adapter.getData());
                if (list.get(list.size() - 1) == null) {
                    list.remove(list.size() - 1);
                }
                //判断有无添加图片,添加图片跳转九宫格 查看图片跳转预览类
                if (adapter.getData().get(position) == null) {
                    // RxPermissions emits true only if both storage and camera are granted, and
                    // otherwise the user gets a toast.
                    rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                    )
                            .subscribe(new Action1<Boolean>() {
                                @Override
                                public void call(Boolean aBoolean) {
                                    if (aBoolean) {
                                        selectImage(list);
                                    } else {
                                        ToastUtils.makeShortText(mContext,  "请开启读取权限");
                                    }

                                }
                            });
                } else {
                    // A real image was tapped; since the placeholder is only ever last, position
                    // is also valid in the trimmed copy.
                    imageBrowser(position, list);
                }

            }
        });

        //内容字数显示
        setLimitSize(mEtContent, mTvRemainSize, 70);
        setLimitSize(mEtTitleContent, mTvTitleRemainSize, 16);

    }

    /**
     * Asks for storage permission again, then opens the preview with all real images and the
     * tapped index, and expects its result under GEEK_ADD_IMAGE. The local rxPermissions hides the
     * field of the same name.
     */
    protected void imageBrowser(int position, ArrayList<MediaBean> urls) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>
                () {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean) {
                    Intent intent = new Intent(PublishTopicActivity.this,
                            GeekImageToPreviewActivity.class);
                    // 传递需要显示的图片集合过去
                    intent.putExtra("image_urls", urls);
                    // 传递用户点击的图片的位置
                    intent.putExtra("image_index", position);
                    startActivityForResult(intent, GEEK_ADD_IMAGE);
                } else {
                    ToastUtils.makeShortText(PublishTopicActivity.this,
                            "打开相机失败");
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results from the preview are handled; the "image_info" list returned by
        // the preview replaces the grid contents.
        if (resultCode == RESULT_OK) {
            if (requestCode == GEEK_ADD_IMAGE) {
                // 获取预览图片返回的结果集
                ArrayList<MediaBean> newList = (ArrayList<MediaBean>) data.getSerializableExtra
                        ("image_info");
                if (newList != null) {
                    // Re-adds the add cell only if there is room, so with a limit of 9 and 3
                    // images the list becomes [a, b, c, null], and with a limit of 1 and 1 image
                    // no add cell is shown.
                    if (newList.size() < mImageSize) {
                        newList.add(null);
                    }
                    mAdapter.refreshDataWithDiffUtil(newList);
                }
            }
        }
    }

    @SuppressWarnings("ConstantConditions")
    @OnClick({R.id.back_img, R.id.public_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            // Publishing sends only the first grid item, and joining sends every item with the
            // trailing placeholder removed.
            case R.id.public_img:
                List<MediaBean> list = new ArrayList<>();
                if (type == 2) {
                    list.add(mAdapter.getData().get(0));
                }else
                {
                    list.addAll(mAdapter.getData());
                    if (list.get(list.size() - 1) == null) {
                        list.remove(list.size() - 1);
                    }
                }
                mPresenter.uploadImage(mUserInfo.getToken(),topicId,list);
                break;
        }
    }

    /**
     * Opens the multi-image picker capped at mImageSize, with the current images preselected; the
     * chosen set comes back in onEvent and replaces the grid, padded with the add cell by the same
     * rule as onActivityResult.
     */
    private void selectImage(final List<MediaBean> list) {
        /* 参数Context或者Activity */
        RxGalleryFinal.with(this)
                .image()
                .multiple()
                .maxSize(mImageSize)
                .imageLoader(ImageLoaderType.GLIDE)
                .selected(list)
                .subscribe(new RxBusResultSubscriber<ImageMultipleResultEvent>() {
                    @Override
                    protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
                        Toast.makeText(getBaseContext(), "已选择" +
                                imageMultipleResultEvent.getResult().size() + "张图片", Toast.LENGTH_SHORT).show();
                       List<MediaBean>  mediaResultList =    imageMultipleResultEvent.getResult();
                       // A null result leaves the grid as it was.
                       if(mediaResultList!=null)
                       {
                           List<MediaBean> list = new ArrayList<>();
                           for (int i = 0; i < mediaResultList.size(); i++) {
                               list.add(mediaResultList.get(i));
                           }
                           // With a limit of 9 and 4 picked images, the grid gets [p1, p2, p3, p4,
                           // null]; with a limit of 1 and one picked, no add cell remains.
                           if (list.size() < mImageSize) {
                               list.add(null);
                           }
                           mAdapter.refreshDataWithDiffUtil(list);
                       }

                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        Toast.makeText(getBaseContext(), "OVER", Toast.LENGTH_SHORT).show();
                    }
                })
                .openGallery();

        // This listener is registered on the gallery's shared instance after the gallery has been
        // opened; a check only logs, and going past the cap shows a toast with maxSize.
        RxGalleryListener.getInstance().setMultiImageCheckedListener(new IMultiImageCheckedListener() {
            @Override
            public void selectedImg(Object t, boolean isChecked) {
                //  当你选中了一张图片的时候,这个方法会被调用,t为当前选中的图片的信息,isChecked是否选中
                Log.d(TAG, "selectedImg: ");
            }

            @Override
            public void selectedImgMax(Object t, boolean isChecked, int maxSize) {
                //当你选中的图片数量大于你设置的最大数时,这个方法会被调用
                Toast.makeText(getBaseContext(), "你最多只能选择" + maxSize + "张图片", Toast
                        .LENGTH_SHORT)
                        .show();
            }
        });
    }

    /**
     * After each edit, writes the current length over num, so 12 characters with num 70 reads
     * "12/70"; the counter changes only once the text does.
     */
    private void setLimitSize(EditText et, final TextView tv, final int num) {
        et.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                int number = s.length();
                tv.setText(number + "/" + num);
            }
        });
    }

    @Override
    public int publishOrJoinTopic() {
        return TextUtils.isEmpty(topicId) ? 2 : 1;
    }

    @Override
    public boolean hasAnyPic() {
        return mAdapter.getData().size() != 1 || mAdapter.getData().get(0) != null;
    }

    @Override
    public String getPublishTitle() {
        return mEtTitleContent.getText().toString().trim();
    }

    @Override
    public String getPublishContent() {
        return mEtContent.getText().toString().trim();
    }

    @Override
    public void completeUpLoadImage(CommonResponse bean) {
        if (type == 1) {
            ToastUtils.makeShortText(this, "参与话题成功");
            RxBus.getDefault().post(new TopicDetailEvent(true, 0));
            EventBus.getDefault().postSticky(new GeekThumsup("1"));
            finish();
        } else {
            ToastUtils.makeShortText(this, "发布话题成功");
            RxBus.getDefault().post(new GeekEvent(0, 0, true));
            EventBus.getDefault().postSticky(new GeekThumsup("1"));
            EventBus.getDefault().postSticky(new MessageEvent(0, "thumps_up"));
            finish();
        }

    }



}
