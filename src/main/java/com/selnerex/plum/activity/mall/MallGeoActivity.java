/*
 * Lets the user pick a city for the mall. initData hands the intent's current and located city and
 * district to the presenter, which answers through showCityBeanList; that result fills a
 * three-column grid steered by a letter index bar. Text typed in the search box is debounced,
 * matched by the presenter and shown in a suggestion list that replaces the grid and bar. Choosing
 * an entry in either list saves it through the presenter, posts a MallCityEvent on RxBus and
 * finishes. A centered overlay shows the current section letter during letter jumps or flings, and
 * OverlayHandler hides it one second later.
 */
package com.selnerex.plum.activity.mall;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.rxbus.RxBus;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.selnerex.plum.R;
import com.selnerex.plum.adapter.mall.MallGeoAdapter;
import com.selnerex.plum.adapter.mall.MallLocationSuggestAdapter;
import com.selnerex.plum.bean.CityBean;
import com.selnerex.plum.bean.event.MallCityEvent;
import com.selnerex.plum.ioc.component.ActivityComponent;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.mvp.base.BaseContract;
import com.selnerex.plum.mvp.contract.MallGeoContract;
import com.selnerex.plum.mvp.presenter.MallGeoPresenterImpl;
import com.selnerex.plum.view.mall.MyLetterListView;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class MallGeoActivity extends BaseActivity implements MallGeoContract.IMallGeoView {


    /**
     * Intent extra keys read in initData; the LOCATED_ pair carries the located city and district
     * alongside the current ones.
     */
    public static final String CITY = "city";
    public static final String DIS = "dis";
    public static final String LOCATED_CITY = "located_city";
    public static final String LOCATED_DIS = "located_dis";

    @Inject
    MallGeoPresenterImpl mPresenter;

    @BindView(R.id.cityList)
    RecyclerView rcl;
    @BindView(R.id.myLetterView)
    MyLetterListView myLetterView;
    @BindView(R.id.rl_container)
    RelativeLayout rl_container;
    @BindView(R.id.et_inputlocation)
    EditText et_inputlocation;
    @BindView(R.id.rcl_suggestSearch)
    RecyclerView rcl_suggestSearch;

    private TextView overlay;

    /**
     * Message 1 hides the overlay; letter jumps and flings cancel and re-post it, so the overlay
     * stays up until one second after the last update.
     */
    OverlayHandler handler = new OverlayHandler(this);

    private MallGeoAdapter adapter;
    /**
     * Stays false until showCityBeanList has created adapter, so the scroll listener never reads
     * the adapter before it exists.
     */
    private boolean mReady = false;
    /**
     * True only while the grid is in the fling (settling) state; the scroll listener shows section
     * letters only then, and the letter bar clears it.
     */
    private boolean isScroll;
    private MallLocationSuggestAdapter suggestAdapter;

    /**
     * Holds the activity weakly so a pending delayed message does not keep a finished activity
     * alive; any message hides the overlay if the activity is still reachable.
     */
    static class OverlayHandler extends Handler {
        private WeakReference<MallGeoActivity> weakReference;

        private OverlayHandler(MallGeoActivity mallGeoActivity) {
            weakReference = new WeakReference<>(mallGeoActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (weakReference.get() != null) {
                //隐藏字母指示器
                weakReference.get().hideOverlay();
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BaseContract.BasePresenter<? extends BaseContract.BaseView> getPresenter() {
        return mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_geolocation;
    }

    @Override
    protected void setupActivityComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void initData() {
        String city = getIntent().getStringExtra(CITY);
        String dis = getIntent().getStringExtra(DIS);
        String located_city = getIntent().getStringExtra(LOCATED_CITY);
        String located_dis = getIntent().getStringExtra(LOCATED_DIS);
        // The fifth argument is the name "addre.txt", passed through as is; the presenter's answer
        // arrives later in showCityBeanList.
        mPresenter.getCityBeanList(city, dis, located_city, located_dis, "addre.txt");
    }

    @Override
    public void initViews() {
        rcl_suggestSearch.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; showSearchList fills it, and the empty view appears when a search
        // returns an empty list.
        suggestAdapter = new MallLocationSuggestAdapter(null);
        suggestAdapter.bindToRecyclerView(rcl_suggestSearch);
        suggestAdapter.setEmptyView(R.layout.mall_geo_suggest_empty_view);
        // Suggestion taps go through the same selectCity path as grid taps.
        suggestAdapter.setOnItemClickListener((baseAdapter, view, position) -> selectCity(suggestAdapter.getData().get(position)));

        // Each edit waits for 300 ms of quiet before querying, so typing three letters quickly
        // gives one lookup instead of three. In RxJava 1 debounce emits on the computation
        // scheduler, so the presenter query in map runs off the main thread and observeOn moves
        // the result back before any view is touched.
        RxTextView.textChanges(et_inputlocation)
                .debounce(300, TimeUnit.MILLISECONDS)
                .map(new Func1<CharSequence, List<CityBean.DatasBean>>() {
                    @Override
                    public List<CityBean.DatasBean> call(CharSequence charSequence) {
                        return mPresenter.queryDatasBeanFromKeyword(charSequence.toString().trim());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<CityBean.DatasBean>>() {
                    @Override
                    public void call(List<CityBean.DatasBean> list) {
                        showSearchList(list);
                    }
                });




        rcl.addOnScrollListener(new MyOnScrollListener());
        myLetterView.setOnTouchingLetterChangedListener(new LetterListViewListener());

        //初始化指示器
        initOverlay();
    }

    /**
     * 展示搜索结果，隐藏字母表
     */
    public void showSearchList(List<CityBean.DatasBean> list) {
        // A null result switches back to the grid and letter bar; any non-null list, even an empty
        // one, shows the suggestion list.
        if(list != null) {
            switchVisible(2);
            suggestAdapter.setNewData(list);
        } else {
            suggestAdapter.setNewData(null);
            switchVisible(1);
        }
    }

    public void initOverlay() {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflating with rl_container as parent but not attaching lets the layout's attributes
        // resolve; the view is then added with its own centered params and stays invisible until a
        // section is shown.
        overlay = (TextView) inflater.inflate(R.layout.mall_geolocation_overlay, rl_container, false);
        overlay.setVisibility(View.INVISIBLE);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        rl_container.addView(overlay, lp);
    }

    @Override
    public void showCityBeanList(List<CityBean.DatasBean> datasBeanList) {
        Log.i("TAG", "showCityBeanList:  " + Thread.currentThread().getName());
        // Rebuilds adapter and layout manager on each call; mReady becomes true only after both
        // are set on the grid.
        adapter = new MallGeoAdapter(datasBeanList);
        GridLayoutManager manager = new GridLayoutManager(this, 3);

        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Items of view type 3 take one of the three spans, so three share a row; any
                // other type spans the full width, e.g. one full-width header followed by rows of
                // three type-3 cities.
                return adapter.getItemViewType(position) == 3 ? 1 : 3;
            }
        });
        adapter.setOnItemChildClickListener((baseAdapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_city_name:
                case R.id.tv_city_card:
                    //选择定位成功时才允许点击
                    if (!"定位失败".equals(((TextView) view).getText().toString())) {
                        selectCity((CityBean.DatasBean) baseAdapter.getData().get(position));
                    }
                    break;
                default:
                    break;
            }
        });
        rcl.setAdapter(adapter);
        rcl.setLayoutManager(manager);
        mReady = true;
    }

    /**
     * Saves the picked city (from the grid or the search results) to history, posts it and closes.
     */
    private void selectCity(CityBean.DatasBean datasBean) {
        // The presenter returns a string array whose first two entries become the event's
        // arguments, so it must hold at least two.
        String[] result = mPresenter.insertSelectedDatasBean(datasBean);
        MallCityEvent event = new MallCityEvent(result[0], result[1]);
        RxBus.getDefault().post(event);
        finish();
    }


    public void hideOverlay() {
        overlay.setVisibility(View.INVISIBLE);
    }


    private class LetterListViewListener implements MyLetterListView.OnTouchingLetterChangedListener {

        @Override
        public void onTouchingLetterChanged(String s) {
            // If the grid is still flinging, a synthetic ACTION_CANCEL stops it so the fling does
            // not carry the list past the jump target.
            if (isScroll) {
                MotionEvent e = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                        MotionEvent.ACTION_CANCEL, 0, 0, 0);
                rcl.dispatchTouchEvent(e);
            }
            // Clearing the flag keeps onScrolled from overwriting the overlay with the letter it
            // computes during the programmatic scroll.
            isScroll = false;
            // "热门" (hot) jumps to the very top.
            if ("热门".equals(s)) {
                ((GridLayoutManager) rcl.getLayoutManager()).scrollToPositionWithOffset(0, 0);
            }

            // -1 means the adapter has no item for that letter, in which case neither the scroll
            // nor the overlay happens.
            if (adapter.getFirstPositionFromSection(s) != -1) {
                int position = adapter.getFirstPositionFromSection(s);
                GridLayoutManager layoutManager = (GridLayoutManager) rcl.getLayoutManager();
                layoutManager.scrollToPositionWithOffset(position, 0);
                overlay.setText(s);
                overlay.setVisibility(View.VISIBLE);
                // Removing the pending hide before re-posting restarts the one-second countdown on
                // each new letter.
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    }

    private class MyOnScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // During a fling the overlay follows the section of the first visible item; an empty
            // section name leaves it unchanged.
            if (isScroll && mReady) {
                GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
                int position = manager.findFirstVisibleItemPosition();
                String text = adapter.getSectionFromPosition(position);
                if (!TextUtils.isEmpty(text)) {
                    overlay.setText(text);
                    overlay.setVisibility(View.VISIBLE);
                    handler.removeMessages(1);
                    handler.sendEmptyMessageDelayed(1, 1000);
                }
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Only SCROLL_STATE_SETTLING counts, so dragging with a finger or coming to rest sets
            // it false.
            isScroll = newState == RecyclerView.SCROLL_STATE_SETTLING;
        }
    }


    /**
     * 1 显示城市列表和字母表，否则显示搜索结果
     */
    private void switchVisible(int what) {
        // Any value other than 1 shows the search results; showSearchList passes 2.
        if (what == 1) {
            rcl.setVisibility(View.VISIBLE);
            myLetterView.setVisibility(View.VISIBLE);
            rcl_suggestSearch.setVisibility(View.GONE);
        } else {
            rcl.setVisibility(View.GONE);
            myLetterView.setVisibility(View.GONE);
            rcl_suggestSearch.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.tv_cancle)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                //搜索框为空就退出该界面，否则清空搜索框内容
                if (TextUtils.isEmpty(et_inputlocation.getText().toString().trim()))
                    finish();
                else {
                    et_inputlocation.setText("");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending hide messages so none are handled after destruction.
        handler.removeCallbacksAndMessages(null);
    }
}
