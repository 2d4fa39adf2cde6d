/*
 * Shows a list of businesses near the device, loaded from the server using the current
 * coordinates, the district, a sort type from the fragment arguments and a channel filter. When
 * the view is built, the fragment starts a location request. Each usable fix stores latitude,
 * longitude and district, reports the district to the host activity and posts message 1 to a
 * Handler, which reloads the list. The host must be a BusinessListActivity that implements
 * FragmentInteraction. On attach, the fragment hands its Handler to that activity, which can then
 * post message 2 with a new channel name or call setChangeName directly. Every load replaces the
 * whole list and ends the pull-to-refresh spinner.
 */
package com.selnerex.plum.fragment.mine.shop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.selnerex.plum.R;
import com.selnerex.plum.activity.mine.shop.claim.BusinessListActivity;
import com.selnerex.plum.adapter.mine.BusinessAdapter;
import com.selnerex.plum.bean.shop.BusinessInfoBean;
import com.selnerex.plum.fragment.BaseFragment;
import com.selnerex.plum.util.LocationUtil;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.RxUtil;
import com.selnerex.plum.util.StringUtil;
import com.selnerex.plum.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

public class BusinessListFragment extends BaseFragment implements BDLocationListener {

    @BindView(R.id.rcl_business)
    RecyclerView rclBusiness;
    @BindView(R.id.swip_business)
    SwipeRefreshLayout swipeBusiness;
    /**
     * Sort type read from the "type" argument and sent as sortType; it stays null when the
     * fragment has no arguments, and null is then what gets sent.
     */
    private String type;
    private BusinessAdapter adapter;
    /**
     * Backing list handed to the adapter; each successful load clears and refills it, then
     * notifies the adapter.
     */
    private List<BusinessInfoBean.DataBean> infoData = new ArrayList<>();
    /**
     * Channel filter sent with each request; it stays empty until the activity sets one through
     * setChangeName or message 2.
     */
    private String channelName = "";
    /**
     * Coordinates and district stay empty strings until the first usable location fix, so any
     * request made before that sends them empty.
     */
    private String lat = "";
    private String lng = "";
    private String areaName = "";
    private LocationUtil locationUtil;
    /**
     * Created in onAttach and given to the host. Message 1 reloads with the current filter;
     * message 2 first replaces the channel from the message data.
     */
    BusinessHandler handler;
    /**
     * Host activity, cast in onAttach(Activity), told the district on each accepted fix and
     * cleared in onDetach.
     */
    private FragmentInteraction listterner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_business_list, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Direct cast: a host that is not a BusinessListActivity makes this throw
        // ClassCastException.
        BusinessListActivity busActivity = (BusinessListActivity) context;//获得实例化activity
        // Handler() binds to the looper of the thread running onAttach, so messages posted to it
        // are handled on that thread.
        handler = new BusinessHandler(busActivity);//创建Handler对象并传递activity对象
        busActivity.setHandler(handler);//调用Activity实现的setHandler函数，表示把handler和activity关联起来
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Attaching fails here with IllegalArgumentException instead of later, when the first
        // location fix calls process.
        if (!(activity instanceof FragmentInteraction)) {
            throw new IllegalArgumentException("activity must implements FragmentInteraction");
        }
        listterner = (FragmentInteraction) activity;
    }

    /**
     * 定位回调
     */
    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        // Only GPS, network, offline and cached fixes count; a null location or any other result
        // type leaves the stored values untouched and triggers no reload.
        if (bdLocation != null
                && (bdLocation.getLocType() == BDLocation.TypeGpsLocation
                || bdLocation.getLocType() == BDLocation.TypeNetWorkLocation
                || bdLocation.getLocType() == BDLocation.TypeOffLineLocation
                || bdLocation.getLocType() == BDLocation.TypeCacheLocation)) {
            lat = "" + bdLocation.getLatitude();
            lng = "" + bdLocation.getLongitude();
            areaName = bdLocation.getDistrict();
            listterner.process(areaName);
            // Posting instead of calling getBusinessData directly makes the reload run on the
            // Handler's looper thread.
            if (handler != null) {
                Message msg = new Message();
                msg.what = 1;
                handler.sendMessage(msg);
            }
        }
    }

    //得到消息传递
    public class BusinessHandler extends Handler {
        private WeakReference<BusinessListActivity> mActivity;

        public BusinessHandler(BusinessListActivity mActivity) {
            this.mActivity = new WeakReference<BusinessListActivity>(mActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Codes other than 1 and 2 are ignored.
            switch (msg.what) {
                case 1:
                    getBusinessData();
                    break;
                case 2:
                    // Reads the new channel from the message Bundle under "channelName"; if that
                    // key is missing, getString returns null and the channel becomes null.
                    channelName = msg.getData().getString("channelName");
                    getBusinessData();
                    break;
            }
        }
    }

    private void initView() {
        if (this.getArguments() != null) {
            type = getArguments().getString("type");
        }
        rclBusiness.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BusinessAdapter(infoData);
        rclBusiness.setAdapter(adapter);
        // The fragment instance can outlive its view, so a location client left from an earlier
        // view is stopped before a new one replaces it.
        if (locationUtil != null) {
            locationUtil.stop();
        }
        locationUtil = new LocationUtil(getContext());
        // Stored values survive view re-creation. On the first view they are empty, so only a
        // toast appears and the first load waits for a location fix; on a later view the list
        // loads at once.
        if (StringUtil.isEmpty(lng) || StringUtil.isEmpty(lat) || StringUtil.isEmpty(areaName)) {
            ToastUtils.makeShortText(getContext(), "暂时等待");
        } else {
            getBusinessData();
        }
        swipeBusiness.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getBusinessData();
            }
        });
        swipeBusiness.setColorSchemeColors(Color.rgb(47, 223, 189));
        // From here on, each accepted fix drives a reload through onReceiveLocation and the
        // Handler.
        locate();
    }

    //定位
    private void locate() {
        // Updates start only when initLocation returns true for this fragment as the listener.
        if (this.locationUtil.initLocation(this)) {
            this.locationUtil.start();
        }
    }

    /**
     * 商家列表
     */
    private void getBusinessData() {
        // The "全部" label becomes an empty channel, and the field itself is overwritten, so later
        // loads also send an empty channel.
        if ("全部".equals(channelName)) {
            channelName = "";
        }
        Map<String, String> map = new HashMap<>();
        map.put("lng", lng);
        map.put("lat", lat);
        map.put("areaName", areaName);
        map.put("sortType", type);
        map.put("channelName", channelName);
        LogUtil.i("商家列表参数", map.toString());
        // The request runs on the schedulers set up by RxUtil. The spinner stops on completion or
        // on error, and a non-zero response code shows the server's message while leaving the list
        // unchanged.
        apiServiceInJava.getBusinessList(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Subscriber<BusinessInfoBean>() {

                    @Override
                    public void onCompleted() {
                        swipeBusiness.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("获取错误", e.toString());
                        swipeBusiness.setRefreshing(false);
                    }

                    @Override
                    public void onNext(BusinessInfoBean businessInfoBean) {
                        int code = businessInfoBean.getCode();
                        if (code == 0) {
                            infoData.clear();
                            infoData.addAll(businessInfoBean.getData());
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.makeShortText(getContext(), businessInfoBean.getMsg());
                        }
                    }
                });
    }

    //Activity给Fragment传递消息
    public void setChangeName(String name) {
        // Reloads immediately on the caller's thread, unlike message 2, which goes through the
        // Handler.
        this.channelName = name;
        getBusinessData();
    }

    @Override
    public String getFragmentName() {
        return "BusinessListFragment";
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listterner = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the location client created by the most recent initView.
        this.locationUtil.stop();
    }

    /**
     * Implemented by the host to receive a name on each accepted fix; the value passed is the
     * district from the location, not a city.
     */
    public interface FragmentInteraction {
        void process(String cityName);
    }
}
