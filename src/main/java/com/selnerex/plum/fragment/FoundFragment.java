/*
 * Builds a four-page discovery screen: a ViewPager holding one topic-detail fragment and three
 * found fragments that are each given a URL, a row of four tab labels, an indicator that follows
 * swipes, and a header with an avatar icon and a message icon. Views are bound in onCreateView and
 * styled in initView. The pages are created in initData, which runs from onActivityCreated, so the
 * pager is already bound when it gets its adapter. Tab taps and swipes both go through the pager,
 * and only its page listener recolours the labels and records currentIndex.
 */
package com.selnerex.plum.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnerex.plum.R;
import com.selnerex.plum.activity.geek.GeekSocialCenterActivity;
import com.selnerex.plum.activity.geek.addressbook.AddressBookActivity;
import com.selnerex.plum.bean.GeekTopicCommentBean;
import com.selnerex.plum.common.UrlConfig;
import com.selnerex.plum.fragment.geek.GeekFoundFragment;
import com.selnerex.plum.fragment.geek.GeekTopicDetailFragment;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.RxUtil;
import com.selnerex.plum.view.IndicatorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;
import rx.functions.Action0;

/*发现界面*/
public class FoundFragment extends BaseFragment {
    /**
     * Serves both as the log tag in setHeader and as the name getFragmentName reports.
     */
    private static final String TAG = "FoundFragment";
    @BindView(R.id.tv_common_tab1)
    TextView mTvCommonTab1;
    @BindView(R.id.id_tab1_layout)
    LinearLayout idTab1Layout;
    @BindView(R.id.tv_common_tab2)
    TextView mTvCommonTab2;
    @BindView(R.id.id_tab2_layout)
    LinearLayout idTab2Layout;
    @BindView(R.id.tv_common_tab3)
    TextView mTvCommonTab3;
    @BindView(R.id.id_tab3_layout)
    LinearLayout idTab3Layout;
    @BindView(R.id.tv_common_tab4)
    TextView mTvCommonTab4;
    @BindView(R.id.id_tab4_layout)
    LinearLayout idTab4Layout;
    @BindView(R.id.id_switch_tab_ll)
    LinearLayout idSwitchTabLl;
    @BindView(R.id.indicatorView)
    IndicatorView mIndicatorView;
    @BindView(R.id.id_page_vp)
    ViewPager mViewPager;
    /**
     * Holds the same list object as mFragmentList, so the pages it serves are whatever initData
     * put there.
     */
    private FragmentAdapter mFragmentAdapter;
    @BindView(R.id.iv_geek_jumpto_social)
    ImageView iv_geek_jumpto_social;
    @BindView(R.id.tv_header_center)
    TextView tvHeaderCenter;
    @BindView(R.id.iv_geek_message)
    ImageView ivGeekMessage;
    @BindView(R.id.geek_header)
    RelativeLayout geekLayoutHeader;
    /**
     * Filled by initData in page order; index i carries the type argument i+1, so page 2 is a
     * found fragment with type "3".
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private int screenWidth;
    private int segments = 4;
    /**
     * Last position passed to onPageSelected; it starts at 0 and nothing else writes it.
     */
    private int currentIndex;
    private GeekFoundFragment mGeekFoundFragment;
    private GeekTopicCommentBean geekTopicCommentBean;
    private UserInfo mUserInfo;

    /**
     * Returns a fresh instance with no arguments; the pages' arguments are set later in initData,
     * not here.
     */
    public static FoundFragment newIntance() {
        return new FoundFragment();
    }

    /**
     * Puts type and url into a new Bundle under the keys "type" and "url" and returns the same
     * fragment, so it can be built and added to the list in one expression; it must run before the
     * pager adds the fragment.
     */
    private GeekFoundFragment setFragmentArguments(GeekFoundFragment sendedShareV3Fragment, String type, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("url", url);
        sendedShareV3Fragment.setArguments(bundle);
        return sendedShareV3Fragment;
    }


    /**
     * Same as the overload above but stores only "type", since the topic-detail page gets no url.
     */
    private GeekTopicDetailFragment setFragmentArguments(GeekTopicDetailFragment sendedShareV3Fragment, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        sendedShareV3Fragment.setArguments(bundle);
        return sendedShareV3Fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_found, container, false);
        // Binding must come before initView, which dereferences the bound header views.
        ButterKnife.bind(this, view);
        mUserInfo = UserInfo.instance(getActivity());
        geekTopicCommentBean = new GeekTopicCommentBean();
        initView();
        return view;
    }

    private void initView() {
        tvHeaderCenter.setText("发现");
        tvHeaderCenter.setTextColor(Color.parseColor("#ffffff"));
        ivGeekMessage.setColorFilter(Color.parseColor("#ffffffff"));
        geekLayoutHeader.setBackgroundColor(Color.parseColor("#f40e47"));

        // Shows the stored avatar cropped to a circle, with the default avatar drawable passed as
        // the fallback image.
        GlideLoadingUtil.loadCropCircle(getContext(), iv_geek_jumpto_social, UserInfo.instance(getContext()).getHeadportraits(), R.drawable.ease_default_avatar);
    }

    /**
     * Requests page 1 of topic comments with the user's token and, on success, replaces the header
     * avatar with the member avatar from the reply; on error it only logs, so the avatar already
     * shown stays.
     */
    private void setHeader() {
        // 获取到头像
        Map<String, String> map = new HashMap<>();
        map.put("key", UserInfo.getToken());
        map.put("curpage", String.valueOf(1));
        // onNext updates an ImageView, which Android allows only on the main thread, so the
        // scheduler composition must deliver results there.
        apiService.getTopicComment(map)
                .compose(RxUtil.<GeekTopicCommentBean>rxSchedulerHelper())//线程调度，rxjava的操作符
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        Log.e(TAG, "订阅已经终止.....................");
                    }
                })
                .subscribe(new Observer<GeekTopicCommentBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.w("getMyCollectGoodsList onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("getMyCollectGoodsList onError", e);
                    }

                    @Override
                    public void onNext(GeekTopicCommentBean topicCommentBean) {
                        LogUtil.i("发现头像", topicCommentBean.getDatas().getMember_info().getMember_avatar());
                        GlideLoadingUtil.loadCropCircle(getContext(), iv_geek_jumpto_social, topicCommentBean.getDatas().getMember_info().getMember_avatar(),
                                R.drawable.ease_default_avatar);
                    }
                });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs here rather than in onCreateView; by now the pager is bound and getActivity(), used
        // for the fragment manager, is available.
        initData();
    }

    @Override
    public String getFragmentName() {
        return TAG;
    }

    private void initData() {
        // Clearing first keeps the page count at four if this runs again for the same fragment
        // instance.
        mFragmentList.clear();
        mFragmentList.add(setFragmentArguments(new GeekTopicDetailFragment(), "1"));
        mFragmentList.add(setFragmentArguments(new GeekFoundFragment(), "2", UrlConfig.BASE_URL + "/mobile/index.php?act=member_dynamic&op=index&con=app"));
        mFragmentList.add(setFragmentArguments(new GeekFoundFragment(), "3", UrlConfig.BASE_URL + "/mobile/index.php?act=member_video_shopping&op=index&con=app"));
        mFragmentList.add(setFragmentArguments(new GeekFoundFragment(), "4", UrlConfig.BASE_URL + "/mobile/index.php?act=member_circle&op=index&con=app"));
        // Uses the activity's fragment manager, so the pages are held by the activity rather than
        // as children of this fragment.
        mFragmentAdapter = new FragmentAdapter(getActivity().getSupportFragmentManager(), mFragmentList);
        mViewPager.setAdapter(mFragmentAdapter);
        // The listener is added after this call, so it gets no callback for the initial page; the
        // first label keeps its layout colour until the page changes.
        mViewPager.setCurrentItem(0);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Moves the indicator continuously; halfway from page 1 to page 2 gives position 1
                // and offset 0.5.
                mIndicatorView.setOffset(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                // All four labels go black first so only the selected one ends up red; position 2,
                // for example, turns mTvCommonTab3 red.
                resetTextView();
                switch (position) {
                    case 0:
                        mTvCommonTab1.setTextColor(Color.RED);
                        break;
                    case 1:
                        mTvCommonTab2.setTextColor(Color.RED);
                        break;
                    case 2:
                        mTvCommonTab3.setTextColor(Color.RED);
                        break;
                    case 3:
                        mTvCommonTab4.setTextColor(Color.RED);
                        break;
                }
                currentIndex = position;
            }
        });

    }

    private void resetTextView() {
        mTvCommonTab1.setTextColor(Color.BLACK);
        mTvCommonTab2.setTextColor(Color.BLACK);
        mTvCommonTab3.setTextColor(Color.BLACK);
        mTvCommonTab4.setTextColor(Color.BLACK);
    }

    /**
     * Serves the prebuilt fragments by index, so getItem returns the same instance each time
     * instead of creating one; getCount is the list size, four after initData.
     */
    class FragmentAdapter extends FragmentPagerAdapter {
        List<Fragment> fragmentList = new ArrayList<>();

        public FragmentAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            // The empty initial list is replaced by the caller's list object, not a copy, so later
            // changes to mFragmentList show up here.
            fragmentList = list;
        }

        @Override
        public Fragment getItem(int i) {
            return fragmentList.get(i);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so an avatar stored in the user info while another screen was
        // in front appears on return.
        GlideLoadingUtil.loadCropCircle(getContext(), iv_geek_jumpto_social, UserInfo.instance(getContext()).getHeadportraits(), R.drawable.ease_default_avatar);
    }

    @OnClick({R.id.id_tab1_layout, R.id.id_tab2_layout, R.id.id_tab3_layout, R.id.id_tab4_layout,
            R.id.iv_geek_jumpto_social, R.id.iv_geek_message})
    public void onClick(View view) {
        // Tab layouts map to pages 0 to 3; switching the page fires onPageSelected, which
        // recolours the labels, so no colour is set here.
        switch (view.getId()) {
            case R.id.id_tab1_layout:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.id_tab2_layout:
                mViewPager.setCurrentItem(1);
                break;
            case R.id.id_tab3_layout:
                mViewPager.setCurrentItem(2);
                break;
            case R.id.id_tab4_layout:
                mViewPager.setCurrentItem(3);
                break;
            case R.id.iv_geek_jumpto_social:
                startActivity(new Intent(getActivity(), GeekSocialCenterActivity.class));
                break;
            case R.id.iv_geek_message:
                // 通讯录
                startActivity(new Intent(getContext(), AddressBookActivity.class));
                break;
        }
    }
}
