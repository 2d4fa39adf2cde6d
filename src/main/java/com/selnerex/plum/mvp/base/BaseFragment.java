/*
 * Base class for MVP fragments: it inflates the layout a subclass names, injects through the host
 * activity's component, and wires up the presenter, view binding and an optional RxBus
 * subscription. It then calls the subclass hooks attachView, initDatas and configViews in that
 * fixed order. onDestroy undoes the presenter link, the subscription, the loading dialog and any
 * pending handler messages. One loading dialog at a time is held in a field and is shown or
 * replaced through showWaitDialog. showError and toast may be called from any thread; off the main
 * thread they post a message to a main-looper handler that holds the fragment only weakly.
 */
package com.selnerex.plum.mvp.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.LayoutRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.selnerex.plum.ioc.component.FragmentComponent;
import com.selnerex.plum.util.ToastUtils;
import com.selnerex.plum.view.LoadingDialog;

import java.lang.ref.WeakReference;

import rx.Subscription;

/**
 * Implements BaseView so a presenter attached in onViewCreated can call showError, toast, complete
 * and the loading-dialog methods back on this fragment.
 */
public abstract class BaseFragment extends Fragment implements BaseContract.BaseView {

    private static final String TAG = "BaseFragment";
    protected Context mContext;
    protected LayoutInflater inflater;
    protected View parentView;
    protected FragmentActivity activity;
    /**
     * Created lazily by showError or toast the first time either runs off the main thread; both
     * share it, and onDestroy clears its queue.
     */
    private Handler mHandler;

    //加载dialog
    private LoadingDialog loading_dialog;
    /**
     * Holds what registerRxBus returned; onDestroy unsubscribes it, and it stays null when a
     * subclass keeps the default.
     */
    private Subscription mSubscription;

    /**
     * Empty injection hook that onCreateView calls with the fragment component built by the host
     * activity; subclasses override it to inject their fields.
     */
    protected void setupFragmentComponent(FragmentComponent fragmentComponent) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parentView = inflater.inflate(getLayoutResId(), container, false);
        activity = getSupportActivity();
        mContext = activity;
        // The host must be a BaseActivity, or this cast throws ClassCastException. Injection runs
        // before onViewCreated, so injected presenters already exist when getPresenter is called
        // there.
        setupFragmentComponent(((BaseActivity) getActivity()).getActivityComponent().fragmentComponent());
        this.inflater = inflater;
        return parentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //注册RxBus
        mSubscription = registerRxBus();
        // The presenter is attached and ButterKnife binds before the subclass hooks run, so
        // attachView, initDatas and configViews see bound views and a linked presenter. A null
        // presenter is allowed and simply skipped.
        if (getPresenter() != null) {
            //关联presenter和view
            ((BaseContract.BasePresenter) getPresenter()).attachView(this);
        }
        ButterKnife.bind(this, view);

        attachView();
        initDatas();
        configViews();
    }

    /**
     * 注册RxBus
     */
    public Subscription registerRxBus() {
        // The default returns no subscription; override it to return one that should live until
        // onDestroy.
        return null;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Cached so getApplicationContext can resolve a context while attached; onDetach clears it
        // again.
        this.activity = (FragmentActivity) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.activity = null;
    }

    @Override
    public void onDestroy() {
        // The presenter is detached first so that no callback from it reaches this view while the
        // rest is torn down.
        if (getPresenter() != null)
            getPresenter().detachView();
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        dismissLoadingDialog();
        //释放handler
        if (mHandler != null) {
            // A null token removes every queued message and callback, so a pending showError or
            // toast message is dropped instead of being delivered after destruction.
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 获取上下文的Activity
     * getActivity()方法可能为null
     */
    public FragmentActivity getSupportActivity() {
        return super.getActivity();
    }

    public Context getApplicationContext() {
        // Prefers the cached activity and falls back to getActivity(); it returns null when
        // neither is set, for example before onAttach.
        return activity == null ? (getActivity() == null ? null : getActivity().getApplicationContext()) : activity.getApplicationContext();
    }

    /**
     * 返回根布局
     */
    protected View getParentView() {
        return parentView;
    }

    /**
     * 隐藏视图
     */
    protected void gone(View... views) {
        // Null arrays and null entries are ignored, so callers can pass views that may not exist.
        if (views != null && views.length > 0) {
            for (View view : views) {
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 显示视图
     */
    protected void visible(View... views) {
        if (views != null && views.length > 0) {
            for (View view : views) {
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 获取布局文件
     *
     * @return 布局的layoutId
     */
    @LayoutRes
    public abstract int getLayoutResId();

    /**
     * 获取Presenter
     *
     * @return Presenter
     */
    public abstract BaseContract.BasePresenter<? extends BaseContract.BaseView> getPresenter();

    /**
     * 初始化数据
     */
    public abstract void initDatas();

    /**
     * 相关view的设置
     */
    public abstract void configViews();

    /**
     * 关联View
     */
    public abstract void attachView();

    /**
     * 关闭等待对话框
     */
    public void dismissWaitDialog() {
        // Only a dialog that is still showing is stopped and cleared. A dialog that exists but is
        // hidden stays in the field until showWaitDialog replaces it.
        if (loading_dialog != null && loading_dialog.isShowing()) {
            loading_dialog.stopGif();
            loading_dialog.dismiss();
            loading_dialog = null;
        }
    }

    public void showWaitDialog() {
        // Any earlier dialog is dismissed and dropped first, so at most one dialog is held at a
        // time.
        if (loading_dialog != null) {
            if (loading_dialog.isShowing()) {
                loading_dialog.dismiss();
            }
            loading_dialog = null;
        }
        // Built on getActivity(), so this must be called while the fragment is attached.
        loading_dialog = new LoadingDialog(getActivity());
        loading_dialog.setCanceledOnTouchOutside(false);
        loading_dialog.startGif();
        loading_dialog.show();
    }

    protected boolean isVisible(View v) {
        return v.getVisibility() == View.VISIBLE;
    }

    /**
     * base回调
     */
    @Override
    public void showError(Throwable throwable) {
        //判断是否在主线程中
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // 请求失败一律给dialog提示一下
            dismissLoadingDialog();
            toast("错误");
        } else {
            // Off the main thread only message 0 is posted. MyHandler turns it into a dialog
            // dismissal without any toast, unlike the main-thread branch.
            if (mHandler == null) {
                mHandler = new MyHandler(Looper.getMainLooper(), this);
            }
            Message msg = Message.obtain();
            msg.what = 0;
            mHandler.sendMessage(msg);
        }
    }


    @Override
    public void complete() {
        // Called when a request finishes, so the loading dialog closes on success as well as on
        // failure.
        dismissLoadingDialog();
    }


    /**
     * 吐司
     * 非主线程时在handler中执行
     */
    @Override
    public void toast(final String content) {
        //判断是否在主线程中
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Shows the text and closes the loading dialog together, so every toast also ends any
            // wait state.
            ToastUtils.makeShortText(getActivity(), content);
            dismissLoadingDialog();
        } else {
            if (mHandler == null) {
                mHandler = new MyHandler(Looper.getMainLooper(), this);
            }
            Message msg = Message.obtain();
            msg.what = 1;
            // The text travels in obj. MyHandler calls toast again on the main looper, where the
            // first branch applies.
            msg.obj = content;
            mHandler.sendMessage(msg);
        }
    }

    /**
     * 显示加载dialog
     */
    @Override
    public void showLoadingDialog() {
        showWaitDialog();
    }

    /**
     * 关闭loading
     */
    @Override
    public void dismissLoadingDialog() {
        dismissWaitDialog();
    }

    /**
     * 避免handler持有fragment引用导致内存泄露对handler做一下处理
     */
    private static class MyHandler extends Handler {

        /**
         * Weak link: if the fragment has been collected, queued messages are ignored instead of
         * keeping it alive.
         */
        private WeakReference<BaseFragment> weakReference;

        public MyHandler(Looper looper, BaseFragment fragment) {
            // Bound to the main looper, so handleMessage runs on the UI thread whatever thread
            // posted the message.
            super(looper);
            weakReference = new WeakReference<BaseFragment>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            BaseFragment baseFragment = weakReference.get();
            switch (msg.what) {
                case 0:
                    if (baseFragment != null) {
                        baseFragment.dismissLoadingDialog();
                    }
                    break;
                case 1:
                    if (baseFragment != null) {
                        baseFragment.toast((String) msg.obj);
                        // toast has already dismissed the dialog and nulled the field, so this
                        // second call finds nothing to do.
                        baseFragment.dismissLoadingDialog();
                    }
                    break;
            }
        }
    }
}
