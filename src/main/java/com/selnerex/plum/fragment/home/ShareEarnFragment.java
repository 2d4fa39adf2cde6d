package com.selnerex.plum.fragment.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnerex.plum.R;
import com.selnerex.plum.adapter.home.ShareEarnCommonAdapter;
import com.selnerex.plum.common.base.BaseLazyLoadFragment;

/**
 * One tab of the sell-and-earn screen (SellEarnActivity): the shared goods list of
 * ShareEarnCommonAdapter, worded for received or sent shares by the "type" argument
 * (Constant.share_recieve or Constant.share_send).
 */
public class ShareEarnFragment extends BaseLazyLoadFragment {

    private static final String TAG = "ShareEarnFragment";

    @BindView(R.id.myRecyclerView)
    RecyclerView mRecyclerView;

    private String mType;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (getArguments() != null) {
            // With no arguments mType stays null, and the adapter gets null.
            mType = getArguments().getString("type");
        }
        View rootView = inflater.inflate(R.layout.fragment_tab_shareearn, container, false);
        ButterKnife.bind(this, rootView);
        // The list has nothing to reload, so pulling down is switched off.
        rootView.findViewById(R.id.swipeLayout).setEnabled(false);
        // The layout manager is set with the view. The adapter waits until the tab is first shown.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        return rootView;
    }

    @Override
    public void lazyInitData(View rootView, Bundle savedInstanceState) {
        ShareEarnCommonAdapter adapter = new ShareEarnCommonAdapter();
        // The type is set before the adapter is attached, so the first rows drawn already use it.
        adapter.setType(mType);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public String getFragmentName() {
        return TAG;
    }
}
