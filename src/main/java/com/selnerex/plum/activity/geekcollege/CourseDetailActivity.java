/*
 * Shows one course's detail screen. It reads the course id from the launching Intent and requests
 * the course from apiService. The response fills in the lecturer header, the video player or
 * header image, an audio player with a seek bar, and either a WebView page or HTML text. Audio is
 * a small state machine in goOrPause, driven by the play button and icon, with a Timer moving the
 * seek bar; EventBus events and onPause pause it. Starting audio pauses the JC video player first.
 * A topic list pages through currentPage via the adapter's load-more callback.
 */
package com.selnerex.plum.activity.geekcollege;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selnerex.plum.R;
import com.selnerex.plum.activity.geek.TopicDetailActivity;
import com.selnerex.plum.adapter.geek.SocialCenterAdapter;
import com.selnerex.plum.bean.GeekSocialCenter;
import com.selnerex.plum.bean.geekcollege.CourseDetail;
import com.selnerex.plum.common.base.BaseWebView;
import com.selnerex.plum.common.eventbus.MessageEvent;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.PublicIntentUtil;
import com.selnerex.plum.util.RxUtil;
import com.selnerex.plum.util.ShareSDKUtil;
import com.selnerex.plum.util.ToastUtils;
import com.selnerex.plum.view.JxVideoPlayer;
import com.squareup.picasso.Picasso;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import jp.wasabeef.glide.transformations.CropTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;
import rx.functions.Action0;

/**
 * Implements the adapter's load-more callback and the swipe-refresh callback for the topic list
 * shown under the course.
 */
public class CourseDetailActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "MasterClassRoomDetail";
    @BindView(R.id.avatar)
    ImageView mAvatar;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.masterLayout)
    RelativeLayout mMasterLayout;
    /**
     * Last course response. It is null until the first onNext, so the lecturer click, share and
     * initPlayer all depend on that request having succeeded.
     */
    private CourseDetail mData;
    @BindView(R.id.courseTitle)
    TextView mCourseTitle;
    @BindView(R.id.tv_header_center)
    TextView mTvHeaderCenter;
    @BindView(R.id.iv_header_right)
    ImageView mIvHeaderRight;
    @BindView(R.id.adVideo)
    ImageView mAdVideo;
    @BindView(R.id.allComment)
    TextView mAllComment;
    @BindView(R.id.recyclerViewTopic)
    RecyclerView mRecyclerViewTopic;

    /**
     * Topics from the latest list response. Whether it is non-empty decides whether the next page
     * is appended or replaces the adapter data.
     */
    private List<GeekSocialCenter.Datas.ThemeList> dataList;
    @BindView(R.id.imagetext)
    TextView mImagetext;
    private String courseId;
    @BindView(R.id.scrollViewCon)
    ScrollView mScrollView;
    @BindView(R.id.seekbar)
    SeekBar seekbar;
    @BindView(R.id.duration)
    TextView duration;
    @BindView(R.id.jc_video)
    JxVideoPlayer mJcVideo;
    @BindView(R.id.bt_play)
    Button bt_play;
    @BindView(R.id.iv_play)
    ImageView mIvPlay;
    @BindView(R.id.progress_webview)
    BaseWebView mWebview;
    @BindView(R.id.audioLayout)
    RelativeLayout mAudioLayout;
    /**
     * Audio player for the course. initPlayer replaces it on each course response, and onDestroy
     * releases it.
     */
    public MediaPlayer mediaplayer;
    private volatile Boolean isStop = false;
    private volatile Boolean isThreadStop = false;
    /**
     * Audio state: 0 means never started, 1 playing, 2 paused or finished. onClick sends 0 to
     * play() and 1 or 2 to pause(), which toggles between them.
     */
    private int goOrPause = 0;
    /**
     * True while the user drags the seek bar, so the timer task does not move the thumb under
     * their finger.
     */
    private boolean isChanging = false;
    private String dataSource;
    /**
     * Static handler shared by every instance, used here only to delay the scroll to the top.
     */
    public static Handler handler = new Handler();
    private String vedioUrl;
    /**
     * Created by timerSche on each play(). It is cancelled in initPlayer and onDestroy so its task
     * stops reading a released player.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;
    private String vedioPic;
    private GeekSocialCenter mGeekSocialCenter;
    private String isAttention;
    private UserInfo mUserInfo;
    private SocialCenterAdapter socialCenterAdapter;
    private static final int TOTAL_COUNTER = 0;
    private boolean isErr = false;
    private int mCurrentCounter = 0;
    /**
     * One-based page number sent as "page". onRefresh resets it to 1 and onLoadMoreRequested
     * increments it before each list request.
     */
    private int currentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before the seek bar listener is attached below, otherwise seekbar is
        // still null.
        ButterKnife.bind(this);
        // Registers for onMessageEvent; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        courseId = getIntent().getStringExtra("courseId");
        initDataFromServer();
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                CourseDetailActivity.this.isChanging = false;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                CourseDetailActivity.this.isChanging = true;
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // Only user drags seek. The timer's setProgress calls arrive with fromUser false,
                // so they do not feed back into seekTo.
                if (fromUser) {
                    // Progress is in milliseconds because play() sets the bar's max to the
                    // player's duration. A drag to 30000 therefore seeks to 30 s.
                    CourseDetailActivity.this.mediaplayer.seekTo(progress);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gc_course_detail;
    }

    @Override
    public void initData() {

    }

    /**
     * Sends the user's token and courseId, then builds the whole page from the single response.
     * Errors are only logged, so mData stays null and the views keep their layout defaults.
     */
    private void initDataFromServer() {
        HashMap<String, String> params = new HashMap<>();
        UserInfo userInfo = UserInfo.instance(this);
        params.put("key", userInfo.getToken());
        params.put("course_id", courseId);
        apiService.gcCourseDetail(params)
                .compose(RxUtil.rxSchedulerHelper())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        Log.e(TAG, "订阅已经终止..........");
                    }
                })
                .subscribe(new Observer<CourseDetail>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.w("getMyCollectGoodsList onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("getMyCollectGoodsList onError", e);
                    }

                    @Override
                    public void onNext(CourseDetail responseData) {
                        // Stored first because initPlayer, share and the lecturer click all read
                        // mData rather than the local data.
                        CourseDetailActivity.this.mData = responseData;
                        CourseDetail.Datas data = responseData.getDatas();
                        GlideLoadingUtil.loadCropCircle(CourseDetailActivity.this, mAvatar, data.getLecturer_avatar(), R.drawable.jx);
                        mTitle.setText(data.getLecturer_name());
                        GlideLoadingUtil.loadImage(CourseDetailActivity.this, data.getCourse_headpic(), mAdVideo, R.drawable.good);
                        mCourseTitle.setText(data.getCourse_title());
                        CourseDetailActivity.this.vedioUrl = data.getVideo_url();
                        CourseDetailActivity.this.vedioPic = data.getCourse_headpic();
                        // A non-empty video URL shows the player and course title and hides the
                        // header image; an empty one does the reverse.
                        if (!TextUtils.isEmpty(vedioUrl)) {
                            mAdVideo.setVisibility(View.GONE);
                            mJcVideo.setVisibility(View.VISIBLE);
                            mCourseTitle.setVisibility(View.VISIBLE);
                        } else {
                            mAdVideo.setVisibility(View.VISIBLE);
                            mJcVideo.setVisibility(View.GONE);
                            mCourseTitle.setVisibility(View.GONE);
                        }
                        if (TextUtils.isEmpty(vedioUrl)) {

                        }
                        // 0: normal screen layout
                        mJcVideo.setUp(TextUtils.isEmpty(vedioUrl) ?
                                "http://video.jiecao.fm/11/23/xin/%E5%81%87%E4%BA%BA.mp4" : vedioUrl, 0, "极享生活");
                        // Thumbnail for the player, with a fixed fallback image when
                        // course_headpic is empty.
                        Picasso.with(CourseDetailActivity.this)
                                .load(TextUtils.isEmpty(vedioPic) ?
                                        "http://img4.jiecaojingxuan.com/2016/11/23/00b026e7-b830-4994-bc87-38f4033806a6.jpg@!640_360" : vedioPic)
                                .into(mJcVideo.thumbImageView);
                        // Loads the header picture into mAdVideo a second time, now with a
                        // CropTransformation, after the plain load with placeholder above.
                        GlideLoadingUtil.loadCropTransformation(CourseDetailActivity.this,
                                mAdVideo, vedioPic,
                                new CropTransformation(CourseDetailActivity.this));
                        // The audio row is hidden when there is no audio URL, yet initPlayer below
                        // still prepares a fallback source.
                        if (TextUtils.isEmpty(mData.getDatas().getAudio_url())) {
                            mAudioLayout.setVisibility(View.GONE);
                        }
                        // Must run after mData is assigned, because initPlayer reads the audio URL
                        // from it.
                        initPlayer();
                        String canShare = data.getCan_share();
                        // The share icon stays visible only when can_share is exactly "1". This
                        // overrides the VISIBLE set in initViews; null or any other value hides
                        // it.
                        if ("1".equals(canShare)) {
                            mIvHeaderRight.setVisibility(View.VISIBLE);
                        } else {
                            mIvHeaderRight.setVisibility(View.GONE);
                        }
                        String webViewUrl = data.getContent_url();

                        // An empty content_url shows the course HTML as text; otherwise the page
                        // is loaded into the WebView.
                        if (TextUtils.isEmpty(webViewUrl)) {
                            mWebview.setVisibility(View.GONE);
                            mImagetext.setVisibility(View.VISIBLE);
                            // 设置图文详情
                            mImagetext.setText(Html.fromHtml(data.getCourse_content()));
                        } else {
                            mWebview.setVisibility(View.VISIBLE);
                            mImagetext.setVisibility(View.GONE);
                            // 进入详情页面，加载网页文件
                            setWebView();
                            // 清空Cookie
                            if (TextUtils.isEmpty(webViewUrl)) {
                                BaseWebView.clearCookie(getApplicationContext());
                            }
                            mWebview.loadUrl(webViewUrl);
                        }
                    }
                });
    }

    /**
     * Requests page currentPage of the topic list, 10 per page. In this activity it is called only
     * from onLoadMoreRequested.
     */
    public void initDataForList() {
        HashMap<String, String> params = new HashMap<>();
        UserInfo userInfo = UserInfo.instance(this);
        params.put("key", userInfo.getToken());
        params.put("page", currentPage + "");
        params.put("currentPageSize", "10");
        apiService.geekSocialCenter(params)
                .compose(RxUtil.rxSchedulerHelper())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        Log.e(TAG, "订阅已经终止.....................");
                    }
                })
                .subscribe(new Observer<GeekSocialCenter>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.w("getMyCollectGoodsList onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("getMyCollectGoodsList onError", e);
                    }

                    @Override
                    public void onNext(GeekSocialCenter responseData) {
                        CourseDetailActivity.this.mGeekSocialCenter = responseData;

                        // Overwrites the same mAvatar view that holds the lecturer avatar with the
                        // member avatar from this response.
                        GlideLoadingUtil.loadCropCircle(CourseDetailActivity.this, mAvatar,
                                mGeekSocialCenter.getDatas().getMember_small_info().getMember_avatar_img(),
                                R.drawable.jx);
                        isAttention = responseData.getDatas().getMember_small_info().getIs_gz();
                        // Appends when earlier topics exist and replaces otherwise. For example,
                        // the first response meets a null dataList and calls setNewData; the next
                        // one calls addData.
                        if (dataList != null && dataList.size() > 0) {
                            dataList = responseData.getDatas().getTheme_list();
                            socialCenterAdapter.addData(dataList);
                        } else {
                            dataList = responseData.getDatas().getTheme_list();
                            socialCenterAdapter.setNewData(dataList);
                        }
                    }
                });
    }

    @Override
    public void initViews() {
        // The adapter is created with dataList, which is still null here, so it starts empty.
        mUserInfo = UserInfo.instance(this);
        mTvHeaderCenter.setText("课程详情");
        mIvHeaderRight.setImageResource(R.drawable.share);
        mIvHeaderRight.setVisibility(View.VISIBLE);
        mRecyclerViewTopic.setLayoutManager(new LinearLayoutManager(this));
        socialCenterAdapter = new SocialCenterAdapter(dataList);
        socialCenterAdapter.setType("");
        // Nested scrolling is off so the list scrolls together with the enclosing ScrollView
        // instead of on its own.
        mRecyclerViewTopic.setNestedScrollingEnabled(false);
        mRecyclerViewTopic.setAdapter(socialCenterAdapter);
        socialCenterAdapter.setOnLoadMoreListener(this, mRecyclerViewTopic);
        mRecyclerViewTopic.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opening a topic needs a logged-in user; otherwise the login screen opens
                // instead.
                if (mUserInfo.isLogin()) {
                    GeekSocialCenter.Datas.ThemeList bean = (GeekSocialCenter.Datas.ThemeList) adapter.getData().get(position);
                    Intent intent = new Intent(CourseDetailActivity.this, TopicDetailActivity.class);
                    intent.putExtra("theme_id", bean.getTheme_id());
                    // The result comes back under request code 3.
                    startActivityForResult(intent, 3);
                } else {
                    PublicIntentUtil.gotoLogin(CourseDetailActivity.this);
                }
            }
        });
        // 滚动到顶部
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mScrollView.fullScroll(ScrollView.FOCUS_UP);
            }
        }, 200);
    }

    @Override
    public void onRefresh() {
        // Resets paging, clears the topics and re-requests the course detail, with load-more
        // disabled meanwhile.
        currentPage = 1;
        if (dataList != null && dataList.size() > 0) {
            dataList.clear();
        }
        initDataFromServer();
        socialCenterAdapter.setEnableLoadMore(false);
        // After 300 ms it hands the adapter the now-cleared dataList and re-enables load-more. The
        // toast below shows at once, not when data arrives.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                socialCenterAdapter.setNewData(dataList);
                isErr = false;
                mCurrentCounter = 10;
                socialCenterAdapter.setEnableLoadMore(true);
            }
        }, 300);
        Toast.makeText(getApplicationContext(), "刷新完毕！", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoadMoreRequested() {
        // Ends loading only once a list response exists and reports no more. Before the first
        // response it still requests: currentPage 1 becomes 2, so the request sends page=2.
        if (mGeekSocialCenter != null && !mGeekSocialCenter.isHasmore()) {
            socialCenterAdapter.loadMoreEnd();
        } else {
            Toast.makeText(getApplicationContext(), "还有数据！", Toast.LENGTH_SHORT).show();
            currentPage += 1;
            initDataForList();
        }
    }

    @OnClick({R.id.iv_back, R.id.allComment, R.id.iv_header_right, R.id.masterLayout, R.id.iv_play, R.id.bt_play})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.masterLayout:
                // Ignored until the course response has arrived.
                if (mData == null) break;
                startActivity(new Intent(this, LecturerCourseActivity.class)
                        .putExtra("id", mData.getDatas().getL_id()));
                break;
            case R.id.iv_play:
            case R.id.bt_play:
                // Video is paused before any audio toggle so the two don't play together.
                pauseOtherAudio();
                // Taps run 0 → play() and set 1; the next tap goes to pause() and pauses (2); the
                // one after resumes (1).
                if (goOrPause == 0) {
                    play();
                    goOrPause = 1;
                } else if (goOrPause == 1 || goOrPause == 2) {
                    pause();
                }
                break;
            case R.id.allComment:
                ToastUtils.ShowToast(this, "暂未实现");
                break;
            case R.id.iv_header_right:
                share();
                break;
        }
    }

    /**
     * Pauses the shared JC video player and puts its UI into the paused state, per the codes noted
     * below. IllegalStateException, thrown when the player is not in a pausable state, is caught
     * and logged.
     */
    private void pauseOtherAudio() {
        try {
            // 3: pause click action, 5: paused state
            mJcVideo.onEvent(3);
            Log.d(TAG, "pauseVideo [" + this.hashCode() + "] ");
            JCMediaManager.instance().mediaPlayer.pause();
            mJcVideo.setUiWitStateAndScreen(5);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if ("audio_onclick".equals(event.getName())) {
            pauseAudio();
        }
    }

    private void pauseAudio() {
        // Acts only while audio is playing. It sets state 2, so the next tap resumes through
        // pause().
        if (mediaplayer != null && mediaplayer.isPlaying()) {
            try {
                mediaplayer.pause();
                goOrPause = 2;
                bt_play.setText("播放");
                mIvPlay.setImageResource(R.drawable.sound);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled before release so its task does not call getCurrentPosition on a
        // released player.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mediaplayer != null) {
            mediaplayer.release();
        }
    }

    @Override
    public void onBackPressed() {
        // When the video player consumes the back press, the activity stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen stops all JC videos and pauses the audio; the audio can later resume
        // from state 2.
        JCVideoPlayer.releaseAllVideos();
        pauseAudio();
    }

    /**
     * Toggles between states 1 and 2. In state 1 with nothing playing, it only shows a toast.
     */
    private void pause() {
        if (goOrPause == 2) {
            mediaplayer.start();
            goOrPause = 1;
            bt_play.setText("暂停");
            mIvPlay.setImageResource(R.drawable.sound_pause);
        } else if (goOrPause == 1) {
            if (mediaplayer != null && mediaplayer.isPlaying()) {
                {
                    mediaplayer.pause();
                    goOrPause = 2;
                    bt_play.setText("播放");
                    mIvPlay.setImageResource(R.drawable.sound);
                }
            } else {
                Toast.makeText(this, "请先播放音频", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void showDuration() {
    }

    /**
     * Formats milliseconds as minutes:seconds through a Date. 125000 gives "02:05"; the minutes
     * field wraps at 60, so 3725000 (62 min 5 s) also gives "02:05".
     */
    private String getTimeStr(long times) {

        Date dates = new Date(times);
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
        return sdf.format(dates);
    }

    /**
     * Resets audio for a new course: stops the old timer, releases the old player, returns to
     * state 0 and disables the controls until preparation finishes.
     */
    private void initPlayer() {
        seekbar.setEnabled(false);
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mediaplayer != null) {
            mediaplayer.release();
            goOrPause = 0;
            bt_play.setText("播放");
            mIvPlay.setImageResource(R.drawable.sound);
        }
        bt_play.setEnabled(false);
        mIvPlay.setEnabled(false);
        mediaplayer = new MediaPlayer();
        mediaplayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Safe to read here only because initPlayer runs after mData is assigned in onNext.
        dataSource = mData.getDatas().getAudio_url();
        try {
            // An empty audio URL falls back to a fixed file, so preparation always has a source.
            mediaplayer.setDataSource(TextUtils.isEmpty(dataSource) ?
                    "http://chipsguide.snaillove.com/Public/Uploads/file_server_storage/Audio/2017/03/23/19/192_20003137.mp3" : dataSource);
            // Preparation runs in the background; the duration and play controls are set once it
            // completes. getDuration() is only valid after it succeeds. On IOException
            // the duration text is left unchanged.
            mediaplayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    duration.setText("" + getTimeStr(mp.getDuration()));
                    bt_play.setEnabled(true);
                    mIvPlay.setEnabled(true);
                }
            });
            mediaplayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs only from state 0, so each prepared player gets one timer. The timer starts before
     * playback, and the bar's max is the duration, so progress equals the position in ms.
     */
    private void play() {
        try {
            isStop = false;
            timerSche();
            mediaplayer.start();
            // progress is the playback position in milliseconds
            seekbar.setMax(mediaplayer.getDuration());
            duration.setText("" + getTimeStr(mediaplayer.getDuration()));
            seekbar.setEnabled(true);
            bt_play.setText("暂停");
            mIvPlay.setImageResource(R.drawable.sound_pause);
            showDuration();
            // On completion the state becomes 2. The next tap calls start() in pause(), which
            // plays again from the beginning.
            mediaplayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    bt_play.setEnabled(true);
                    goOrPause = 2;
                    bt_play.setText("播放");
                    mIvPlay.setImageResource(R.drawable.sound);
                    showDuration();
                }
            });
            mediaplayer.setOnErrorListener(
                    new MediaPlayer.OnErrorListener() {
                        public boolean onError(MediaPlayer mp, int what, int extra) {
                            bt_play.setEnabled(true);
                            // Returning false makes MediaPlayer call the completion listener after
                            // an error, which resets the labels and state.
                            return false;
                        }
                    }
            );
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "播放失败", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * Copies the playback position to the seek bar every 10 ms on the Timer's own thread.
     */
    private void timerSche() {
        mTimer = new Timer();
        mTimerTask=new TimerTask() {
            @Override
            public void run() {
                // Skipped while the user drags, so the thumb follows the finger.
                if (!isChanging) {
                    seekbar.setProgress(mediaplayer.getCurrentPosition());
                }
            }
        };
        mTimer.schedule(mTimerTask, 0, 10);
    }

    private void share() {
        // Nothing happens until the course has loaded.
        if (mData == null) return;
        String title = mData.getDatas().getCourse_title();
        String content = mData.getDatas().getCourse_content_share_desc();
        String shareUrl = mData.getDatas().getCourse_share_url();
        String imageUrl = mData.getDatas().getCourse_headpic();

        // The share URL is passed for both URL arguments. The listener's callbacks are empty, so
        // share results are ignored.
        ShareSDKUtil.share(this, title, content, imageUrl, shareUrl, shareUrl, new PlatformActionListener() {
            public void onError(Platform platform, int action, Throwable throwable) {
            }

            public void onComplete(Platform platform, int action,
                                   HashMap<String, Object> result) {
            }

            public void onCancel(Platform platform, int action) {
            }
        }, mAllComment);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void setWebView() {
        // 清除缓存
        mWebview.clearCache(true);
        // 清空历史记录
        mWebview.clearHistory();
        // 设置可以使用js
        mWebview.getSettings().setJavaScriptEnabled(true);
        // 设置不使用缓存
        mWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 设置允许文件访问
        mWebview.getSettings().setAllowFileAccess(true);
        // 设置开启应用缓存
        mWebview.getSettings().setAppCacheEnabled(true);
        // 设置DOM状态保存
        mWebview.getSettings().setDomStorageEnabled(true);
        // 设置开启数据库
        mWebview.getSettings().setDatabaseEnabled(true);
        // Turns off the WebView's built-in password saving.
        mWebview.getSettings().setSavePassword(false);
        // 关闭水平滚动条
        mWebview.setHorizontalScrollBarEnabled(false);
        // 关闭垂直滚动条
        mWebview.setVerticalScrollBarEnabled(false);
        mWebview.setWebViewClient(new WebViewClient() {
            // 当加载的网页需要重定向的时候就会回调这个函数告知我们应用程序是否需要接管控制网页加载，如果应用程序接管，
            // 则返回true,不接管则返回false
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation is loaded in this WebView and reported as handled, so links
                // stay inside the app.
                view.loadUrl(url);
                return true;
            }
        });
        // Installs a default chrome client with no overrides.
        mWebview.setWebChromeClient(new WebChromeClient() {
        });
    }
}
