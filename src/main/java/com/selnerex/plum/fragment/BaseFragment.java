/*
 * Base class for the app's fragments. It logs each lifecycle callback under a name that the
 * subclass supplies. In onCreate it fetches the application-wide component and the two API service
 * objects and stores them in protected fields. Each override calls super first and then logs, so
 * the logged order follows the framework's own callback order.
 */
package com.selnerex.plum.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selnerex.plum.application.JxTinkerApplication;
import com.selnerex.plum.ioc.api.Api;
import com.selnerex.plum.ioc.api.ApiInJava;
import com.selnerex.plum.ioc.api.ApiService;
import com.selnerex.plum.ioc.api.ApiServiceInJava;
import com.selnerex.plum.ioc.component.AppComponent;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends Fragment{

    /**
     * These three fields are null until onCreate runs; subclasses may use them only from onCreate
     * onward.
     */
    protected ApiService apiService;
    protected ApiServiceInJava apiServiceInJava;
    protected AppComponent appComponent;


    /**
     * 返回生命周期各个方法里打印日志用的 Fragment 名称
     *
     * @return Fragment 的名称
     */
    public abstract String getFragmentName();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Log.i(getFragmentName(), " onAttach()");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the hosting Activity's Application to be a JxTinkerApplication; any other
        // Application type fails this cast with a ClassCastException.
        appComponent = ((JxTinkerApplication) getActivity().getApplication()).getJxTinkerApplicationLike().getAppComponent();
        // The return values of getApi and getApiInJava are not kept. The services are read
        // afterwards from the static Api and ApiInJava accessors.
        appComponent.getApi();
        apiService = Api.getApiService();
        appComponent.getApiInJava();
        apiServiceInJava = ApiInJava.getApiService();
        Log.i(getFragmentName(), " onCreate()");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(getFragmentName(), " onCreateView()");
        // Fragment's default returns null, so a subclass that needs a view must override this and
        // supply one.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.i(getFragmentName(), " onViewCreated()");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.i(getFragmentName(), " onActivityCreated()");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.i(getFragmentName(), " onStart()");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(getFragmentName(), " onResume()");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i(getFragmentName(), " onPause()");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.i(getFragmentName(), " onStop()");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.i(getFragmentName(), " onDestroyView()");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(getFragmentName(), " onDestroy()");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.i(getFragmentName(), " onDetach()");
    }


}
