/*
 * Shows a paged list of materials for one category and reloads or extends it on pull-to-refresh
 * and scroll. The category id comes from the "position" extra and the header title from the "name"
 * extra. initRecyclerView ties the adapter to dataList, adds a search header and sets the item and
 * share click handlers. requestNet is the single loader: a refresh resets mPage to 1 and replaces
 * dataList, while a load-more increments mPage and appends. Tapping an item opens
 * GeekVideoActivity with that item's id, type, image names and position.
 */
package com.selnerex.plum.activity.geekcollege;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnerex.plum.R;
import com.selnerex.plum.adapter.geekcollege.GeekCircleListAdapter;
import com.selnerex.plum.bean.geekcollege.MaterialCatergyBean;
import com.selnerex.plum.bean.geekcollege.MaterialCatergyVideoBean;
import com.selnerex.plum.common.eventbus.MessageEvent;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.PublicIntentUtil;
import com.selnerex.plum.util.RxUtil;
import com.selnerex.plum.util.ShareSDKUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

/**
 *  素材中心分类页面
 */

public class MaterialCenterCatergyActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {


    public static final String TAG = "MaterialCentergyActivity";
    @BindView(R.id.ptr_rcl_geek)
    RecyclerView                    mRecyclerView;

    private UserInfo                                    mUserInfo;
    private List<String>                                title    = new ArrayList<>();
    /**
     * Backing list handed to the adapter; the refresh path edits it directly, and the item click
     * handler indexes into it by position.
     */
    private List<MaterialCatergyBean.DatasBean>         dataList = new ArrayList<>();
    @BindView(R.id.swp)
    SwipeRefreshLayout                                  swp;
    private GeekCircleListAdapter                       mGeekCircleListAdapter;
    @BindView(R.id.tv_header_center)
    TextView tvHeaderCenter;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * Page number of the last requested page, starting at 1. It is reset to 1 on refresh and
     * incremented before a load-more; a failed load-more undoes the increment.
     */
    private int       mPage = 1;
    private String    mPos;
    private String mName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mUserInfo = UserInfo.instance(this);
        // When the user is not logged in, only the login screen is opened and the header title is
        // left unset.
        if (!mUserInfo.isLogin()) {
            PublicIntentUtil.gotoLogin(this);
        }else {
            //得到传递过来的值
            Intent intent = getIntent();
            mName = intent.getStringExtra("name");
            // Prefixing "" turns a missing extra into the text "null" instead of passing null to
            // setText; tvHeaderCenter must already be bound by this point.
            tvHeaderCenter.setText("" + mName);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_material_center_catergy;
    }

    @Override
    public void initViews() {



        initRecyclerView();

    }

    private void initRecyclerView() {
        swp.setOnRefreshListener(this);


        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Built on dataList itself, so clearing and refilling dataList followed by
        // notifyDataSetChanged redraws the rows.
        mGeekCircleListAdapter = new GeekCircleListAdapter(this, dataList);

        mRecyclerView.setAdapter(mGeekCircleListAdapter);
        // Lets the adapter call onLoadMoreRequested when the list is scrolled to its end.
        mGeekCircleListAdapter.setOnLoadMoreListener(this, mRecyclerView);

        mGeekCircleListAdapter.setOnShareItemClicListener(new GeekCircleListAdapter.OnShareItemClickListener() {
            @Override
            public void onShareItemClick(MaterialCatergyBean.DatasBean item) {

                String share_url = item.getMaterial_share_url();
                // Sharing runs only for a logged-in user; otherwise the tap does nothing.
                if (mUserInfo.isLogin()) {
                    String title = item.getMaterial_describe();
                    String content = item.getMc_name();
                    String targetUrl = share_url;
                    String imageUrl = "";


                    // The item's description is the share title and its mc_name the content, and
                    // the share URL is passed in both URL slots.
                    ShareSDKUtil.share(MaterialCenterCatergyActivity.this, title, content, imageUrl, targetUrl, targetUrl, new PlatformActionListener() {
                        @Override
                        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        }

                        @Override
                        public void onError(Platform platform, int i, Throwable throwable) {

                        }

                        @Override
                        public void onCancel(Platform platform, int i) {

                        }
                    }, findViewById(R.id.activity_standby));
                }
            }
        });

        mGeekCircleListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {


                //跳转到相应的视频播放页面
                String type = dataList.get(i).getMaterial_type();
                // The click position i is the index into dataList and is also sent as the
                // "postion" extra.
                String material_id = dataList.get(i).getMaterial_id();

                // Copies each image's file name in order into a plain string list so it can travel
                // as an ArrayList extra; an item with no images sends an empty list.
                List<MaterialCatergyBean.DatasBean.ImagesBean> images = dataList.get(i).getImages();
                ArrayList<String> imgLists = new ArrayList<>();
                for (int j = 0; j < images.size(); j++) {
                    imgLists.add(images.get(j).getFile_name());

                }
                Intent intent = new Intent(MaterialCenterCatergyActivity.this, GeekVideoActivity.class);

                intent.putExtra("material_id", material_id);
                intent.putExtra("type", type);
                intent.putStringArrayListExtra("url_List", imgLists);

                intent.putExtra("postion", i);

                startActivity(intent);
            }

        });

        initRecyclerHeader();
    }

    private void initRecyclerHeader() {
        // The header is inflated against mRecyclerView without attaching it, so it gets its own
        // full-width, wrap-height params before being added as an adapter header, separate from
        // dataList.
        AbsListView.LayoutParams layoutparams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        View       inflate                    = LayoutInflater.from(this).inflate(R.layout.inflate_search, mRecyclerView, false);
        inflate.setLayoutParams(layoutparams);
        mGeekCircleListAdapter.addHeaderView(inflate);
        LinearLayout llTopSearch = inflate.findViewById(R.id.ll_geektopsearch);
        llTopSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MaterialCenterCatergyActivity.this, GeekCircleSearchActivity.class);
                startActivity(intent);
            }
        });
    }


    @Override
    public void initData() {
        // The first load goes through the refresh path, so it requests page 1 and replaces the
        // list.
        requestNet(true);
        ivBack.setOnClickListener(this);




    }

    /**
     * Example: after a refresh mPage is 1; a load-more sends page 2, and if that call fails mPage
     * drops back to 1 so the retry asks for page 2 again.
     */
    private void requestNet(final boolean isRefresh) {
        Map<String, String> map = new HashMap<>();

        // The category id is read from the intent on every call; if the extra is absent, mc_id is
        // sent as null.
        mPos = getIntent().getStringExtra("position");
        if (isRefresh) {
            mPage = 1;
        } else {
            mPage++;
        }

        map.put("mc_id", mPos);
        map.put("page", String.valueOf(mPage));
        // The user token is sent as "key" with every page request.
        map.put("key", mUserInfo.getToken());
        apiService.getMaterialCenterCatergyPage(map)
                .compose(RxUtil.<MaterialCatergyBean>rxSchedulerHelper())
                .subscribe(new Observer<MaterialCatergyBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.e(TAG, "----------成功了-----------");
                        // Hides the refresh spinner once the request stream finishes.
                        if (swp.isRefreshing()) {
                            swp.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        LogUtil.e(TAG, "----------失败了-----------" + e);
                        // Only a failed load-more rolls back mPage and marks the adapter's
                        // load-more as failed. A failed refresh keeps the current list.
                        if (!isRefresh) {
                            mPage--;
                            mGeekCircleListAdapter.loadMoreFail();
                        }
                        if (swp.isRefreshing()) {
                            swp.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onNext(MaterialCatergyBean materialCatergyBean) {
                        // Only code 200 changes the list; any other code is only logged.
                        if (materialCatergyBean.getCode() == 200) {
                            LogUtil.e(TAG, "走200------------------");

                            // A refresh replaces the whole list with the response, while a
                            // load-more appends the new page through the adapter.
                            if (isRefresh) {
                                dataList.clear();
                                dataList.addAll(materialCatergyBean.getDatas());
                                mGeekCircleListAdapter.notifyDataSetChanged();
                            } else {
                                mGeekCircleListAdapter.addData(materialCatergyBean.getDatas());
                            }

                            // The hasmore flag decides whether the footer stays ready for another
                            // page (loadMoreComplete) or shows that the list has ended
                            // (loadMoreEnd).
                            if (materialCatergyBean.isHasmore()) {
                                mGeekCircleListAdapter.loadMoreComplete();
                            } else {
                                mGeekCircleListAdapter.loadMoreEnd();
                            }

                        } else {
                            LogUtil.e(TAG, "走400----------------");

                        }
                    }
                });
    }


    @Override
    public void onLoadMoreRequested() {
        requestNet(false);

    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

        }

    }
    /**
     * Requests one material's details by id and, when the description text is not empty, posts it
     * as a sticky MessageEvent with code 2 and tag "image_content". Because the event is sticky,
     * subscribers that register later still receive it.
     */
    public void getImageDetail(String material_id){
        HashMap<String, String> map = new HashMap<>();

        map.put("material_id", material_id);

        map.put("key", mUserInfo.getToken());
        apiService.getMaterialVideoPage(map).
                compose(RxUtil.<MaterialCatergyVideoBean>rxSchedulerHelper()).
                subscribe(new Observer<MaterialCatergyVideoBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.e(TAG, "请求成功了");

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(TAG, "请求失败了" + e);
                    }

                    @Override
                    public void onNext(MaterialCatergyVideoBean materialCatergyVideoBean) {

                        String contentImage = materialCatergyVideoBean.getDatas().getMaterial_info().getMaterial_describe();

                        // Appending "" turns a null description into the text "null", which is not
                        // empty, so an event is still posted with the null description as its
                        // mark.
                        String image_content_text = contentImage + "";

                        if (!TextUtils.isEmpty(image_content_text)) {
                            MessageEvent image_content = new MessageEvent(2, "image_content");

                            image_content.setMark(contentImage);

                            EventBus.getDefault().postSticky(image_content);
                        }


                    }
                });
    }

    @Override
    public void onRefresh() {

        // The request only starts here. The spinner is hidden, load-more is re-enabled and the
        // toast is shown right away, before the new page arrives.
        requestNet(true);
        swp.setRefreshing(false);

        mGeekCircleListAdapter.setEnableLoadMore(true);
        Toast.makeText(this, "刷新完毕！", Toast.LENGTH_SHORT).show();
    }
}
