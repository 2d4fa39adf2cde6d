/*
 * Base for the app's screens: onCreate fixes the window (no title, hidden action bar, portrait),
 * sets the subclass layout, binds views, wires dependency injection from the application's
 * component, attaches the presenter, sets up an optional toolbar, and finally calls initViews then
 * initData. onDestroy undoes this by detaching the presenter, cancelling the bus subscription,
 * dropping queued handler messages and dismissing both dialogs. As the MVP view it shows toasts
 * and a loading dialog; calls made off the main thread are forwarded through MyHandler, which
 * holds the activity only weakly.
 */
package com.selnerex.plum.mvp.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.sharesdk.framework.ShareSDK;

import com.selnerex.plum.R;
import com.selnerex.plum.application.JxTinkerApplication;
import com.selnerex.plum.ioc.api.Api;
import com.selnerex.plum.ioc.api.ApiInJava;
import com.selnerex.plum.ioc.api.ApiService;
import com.selnerex.plum.ioc.api.ApiServiceInJava;
import com.selnerex.plum.ioc.component.ActivityComponent;
import com.selnerex.plum.ioc.component.AppComponent;
import com.selnerex.plum.util.DpPxUtils;
import com.selnerex.plum.util.ToastUtils;
import com.selnerex.plum.view.CustomDialog;
import com.selnerex.plum.view.LoadingDialog;

import java.lang.ref.WeakReference;

import rx.Subscription;

/**
 * 所有Activity的基类
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseContract.BaseView {
    protected AppComponent appComponent;
    protected ActivityComponent activityComponent;
    /**
     * Result of registerRxBus(); null unless a subclass returns one, and unsubscribed in
     * onDestroy.
     */
    private Subscription mSubscription;

    /**
     * Created lazily by getDialog() and reset to null by dismissDialog(), so the next getDialog()
     * builds a new one.
     */
    private CustomDialog dialog;
    public Context mContext;
    /**
     * 线程切换
     */
    private MyHandler mHandler;

    protected Api  api;
    protected ApiService apiService;
    protected ApiServiceInJava apiServiceInJava;
    /**
     * Found by the id top_bar after the layout is set; stays null when the layout has no such
     * view, and then no toolbar setup runs.
     */
    public Toolbar mCommonToolbar;
    //控制状态栏的颜色
    protected int  statusBarColor = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is added, so this precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);        //隐藏标题
        this.getSupportActionBar().hide();     //隐藏ActionBar
        // A getLayoutId() of -1 skips setContentView; the ButterKnife binding and toolbar lookup
        // below then find no layout views.
        if (getLayoutId() != -1) {
            setContentView(getLayoutId());
        }
        setStatusBarColor();
        ShareSDK.initSDK(this.getApplication().getApplicationContext());
        mContext = this;
        // Binding after setContentView lets the annotated views resolve against the inflated
        // layout.
        ButterKnife.bind(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);// 设置手机屏幕只保持竖屏
        //初始化依赖注入相关变量
        appComponent = ((JxTinkerApplication) this.getApplication()).getJxTinkerApplicationLike().getAppComponent();
        // The activity component comes from the application component fetched just above.
        activityComponent= appComponent.activityComponent();
        api = appComponent.getApi();
        appComponent.getApi();
        // apiService and apiServiceInJava are read from static accessors of Api and ApiInJava,
        // each after the matching component getter has been called.
        apiService = Api.getApiService();
        appComponent.getApiInJava();
        apiServiceInJava = ApiInJava.getApiService();
        // Both injection hooks run, application component first, before registerRxBus and the
        // presenter check, so fields a subclass injects here are ready for getPresenter().
        setupActivityComponent(appComponent);
        setupActivityComponent(activityComponent);
        mSubscription = registerRxBus();
        //注入presenter
        if (getPresenter() != null) ((BaseContract.BasePresenter) getPresenter()).attachView(this);
        //初始化topbar
        mCommonToolbar = ButterKnife.findById(this, R.id.top_bar);
        // initToolBar runs before the toolbar becomes the support action bar.
        if (null != mCommonToolbar) {
            initToolBar();
            setSupportActionBar(mCommonToolbar);
        }
        // Subclass setup comes last, after injection, presenter attachment and toolbar setup;
        // initViews runs before initData.
        initViews();
        initData();
    }

    public void setStatusBarColor (){

    }

    //注册RxBus
    protected Subscription registerRxBus() {
        // Default of no subscription; onDestroy skips unsubscribing when this is null.
        return null;
    }

    public ActivityComponent getActivityComponent() {
        return activityComponent;
    }

    /**
     * Called in both onCreate and onDestroy, so an override should return the same presenter each
     * time for attachView and detachView to pair up; null means no presenter.
     */
    protected BaseContract.BasePresenter<? extends BaseContract.BaseView> getPresenter() {
        return null;
    }

    /**
     * An image or background id of -1 leaves that part as the layout defines it, an empty title
     * leaves the text, and a null left listener makes the back image finish the activity; views
     * the layout lacks are skipped. For example initTopbar(-1, null, "", -1, null, -1) only makes
     * the back image call finish().
     */
    protected void initTopbar(int leftImgResId, final View.OnClickListener leftImgListener, String titleStr,
                              int rightImgResId, View.OnClickListener rightImgListener, int topBarBg) {
        ImageView leftImage = findViewById(R.id.back_img);
        TextView titleTv = findViewById(R.id.title_tv);
        ImageView rightImage = findViewById(R.id.right_img);
        RelativeLayout topLayout = findViewById(R.id.rl_topbar_container);

        if (leftImage != null) {
            // Visibility is only switched on when an image is given, so a hidden image stays
            // hidden when the id is -1.
            if (leftImgResId != -1) {
                leftImage.setImageResource(leftImgResId);
                leftImage.setVisibility(View.VISIBLE);
            }
            if (leftImgListener != null) {
                leftImage.setOnClickListener(leftImgListener);
            } else {
                leftImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            }
        }

        if (titleTv != null && !TextUtils.isEmpty(titleStr)) {
            titleTv.setText(titleStr);
        }

        if (rightImage != null) {
            if (rightImgResId != -1) {
                rightImage.setImageResource(rightImgResId);
                rightImage.setVisibility(View.VISIBLE);
            }
            // A null right listener leaves any listener already set.
            if (rightImgListener != null)
                rightImage.setOnClickListener(rightImgListener);
        }

        if (topLayout != null) {
            if (topBarBg != -1)
                topLayout.setBackgroundResource(topBarBg);
        }


    }

    /**
     *  关闭输入法*/
    protected void closeInputMethod(EditText et){
        // et must be non-null; its window token identifies which window's keyboard to hide.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        boolean isOpen = imm.isActive();//isOpen若返回true，则表示输入法打开
        if(isOpen){
            imm.hideSoftInputFromWindow(et.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS); //隐藏键盘
        }
    }

    /**
     * 在API 19、20上设置半透明状态栏
     * */
    protected void transparent19and20(){
        // Only API 19 and 20 get the translucent flag; on 21 and later nothing changes.
        if (Build.VERSION.SDK_INT >= 19&&Build.VERSION.SDK_INT < 21) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown mirrors onCreate: detach the presenter, end the subscription, then drop every
        // queued handler message (a null token matches all) so messages already waiting do not
        // run.
        if (getPresenter() != null) getPresenter().detachView();
        if (this.mSubscription != null) mSubscription.unsubscribe();
        if (this.mHandler != null) this.mHandler.removeCallbacksAndMessages(null);

        // Both dismiss calls tolerate dialogs that were never created.
        dismissLoadingDialog();
        dismissDialog();
    }

    public abstract void initData();

    public abstract void initViews();

    /**
     * 不需要布局时返回-1
     */
    public int getLayoutId() {
        return -1;
    }

    protected void setupActivityComponent(AppComponent appComponent) {
    }

    protected void setupActivityComponent(ActivityComponent activityComponent) {
    }

    /**
     * 在这里设置Toolbar所有东西
     */
    public void initToolBar() {

    }


    /**
     * A null array and null elements are skipped; for example gone(a, null, b) hides a and b.
     */
    protected void gone(View... views) {
        if (views != null && views.length > 0) {
            for (View view : views) {

                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }
        }
    }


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
     * GONE and INVISIBLE both count as not visible; view must be non-null.
     */
    protected boolean isVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /**
     * Built on first use and made cancelable; later calls return the same instance until
     * dismissDialog() clears it.
     */
    public CustomDialog getDialog() {
        if (null == dialog) {
            dialog = new CustomDialog.Builder(BaseActivity.this).create();
            dialog.setCancelable(true);
        }
        return dialog;
    }

    /**
     * Keeps the instance for a later showDialog(), unlike dismissDialog().
     */
    public void hideDialog() {
        if (null != dialog) {
            dialog.hide();
        }
    }

    public void showDialog() {
        getDialog().show();
    }

    public void dismissDialog() {
        if (null != dialog) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's home arrow closes the activity and consumes the event; other items go to
        // the superclass.
        if (id == android.R.id.home) {//toobar的向左的箭头
            this.finish();
            return true;
        }


        return super.onOptionsItemSelected(item);
    }

    /**
     * 隐藏状态栏
     */
    protected void hideStatusBar() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Setting only the fullscreen bit leaves the window's other flags untouched.
        params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(params);
    }

    /**
     * 显示状态栏
     */
    protected void showStatusBar() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // ANDing with the inverted mask clears just the fullscreen bit.
        params.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setAttributes(params);
    }

    /**
     * The View argument is ignored; the signature lets a view's click handler close the activity.
     */
    public void finish(View view) {
        finish();
    }

    /**
     * 弹出菜单
     *
     * @param view 菜单锚点
     */
    public void showMenu(View view) {
        LinearLayout contentView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.information_choose_exit, null);
        TextView textviewInfoXinxi = contentView.findViewById(R.id.textview_info_xinxi);
        TextView textviewInfoHome = contentView.findViewById(R.id.textview_info_home);
        TextView textviewInfoBangzhu = contentView.findViewById(R.id.textview_info_bangzhu);
        TextView textviewInfoFankui = contentView.findViewById(R.id.textview_info_fankui);

        // An UNSPECIFIED spec lets the inflated menu measure at its natural size, which then sizes
        // the popup exactly to its content.
        int width = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        contentView.measure(width, height);
        height = contentView.getMeasuredHeight();
        width = contentView.getMeasuredWidth();
        //创建popuwindow
        final PopupWindow popupWindow=new PopupWindow(contentView,width,height);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1.0f;
        getWindow().setAttributes(lp);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null,""));

        // The vertical offset is 5 dp converted to pixels, while the horizontal offset of 100 is
        // passed as raw pixels.
        int y = DpPxUtils.dip2px(this, 5);
        popupWindow.showAsDropDown(view, 100, y);

        //当popupwinwdow消失时将背景恢复
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow()
                        .getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

    }

    /**
     * loading 框
     */
    private LoadingDialog loading_dialog;
    /**
     * Any existing loading dialog is dismissed and dropped first, so repeated calls leave exactly
     * one. The new dialog's animation is started even when the activity is finishing, but the
     * dialog is only shown if it is not.
     */
    public void showWaitDialog() {
        if (loading_dialog != null) {
            if (loading_dialog.isShowing()) {
                loading_dialog.dismiss();
            }
            loading_dialog = null;
        }

        loading_dialog = new LoadingDialog(this);
        loading_dialog.setCanceledOnTouchOutside(false);
        loading_dialog.startGif();
        // Skips showing a window for an activity that is already finishing.
        if (!isFinishing()) {
            loading_dialog.show();
        }
    }

    public void dismissWaitDialog() {
        // Only a showing dialog is stopped, dismissed and released; one that exists but was never
        // shown stays referenced.
        if (loading_dialog != null && loading_dialog.isShowing()) {
            loading_dialog.stopGif();
            loading_dialog.dismiss();
            loading_dialog = null;
        }
    }

    @Override
    public void complete() {
        // 关闭进度框
        dismissLoadingDialog();
    }

    @Override
    public void showError(Throwable t) {
        // Compares the current thread's looper with the main looper to tell whether this runs on
        // the UI thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dismissLoadingDialog();
            toast("\u9519\u8bef");
        } else {
            // The handler is created on the first off-thread call and bound to the main looper, so
            // its messages run on the UI thread.
            if (this.mHandler == null) {
                this.mHandler = new MyHandler(Looper.getMainLooper(), this);
            }
            Message msg = Message.obtain();
            // what 0 makes MyHandler only dismiss the loading dialog; the error toast is shown
            // only on the main-thread path.
            msg.what = 0;
            this.mHandler.sendMessage(msg);
        }
    }

    @Override
    public void toast(String message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ToastUtils.makeShortText(this, message);
            dismissLoadingDialog();
        } else {
            if (this.mHandler == null) {
                this.mHandler = new MyHandler(Looper.getMainLooper(), this);
            }
            // Off the main thread the text travels in msg.obj with what 1; MyHandler then calls
            // toast() again on the UI thread, which takes the first branch, and dismisses the
            // loading dialog once more, which does nothing since no dialog is then showing.
            Message msg = Message.obtain();
            msg.what = 1;
            msg.obj = message;

            this.mHandler.sendMessage(msg);
        }
    }

    @Override
    public void showLoadingDialog() {
        showWaitDialog();
    }


    @Override
    public void dismissLoadingDialog() {
        dismissWaitDialog();
    }

    /**
     * 改变线程用的这个类
     */
    private static class MyHandler extends Handler {
        /**
         * Held weakly so queued messages do not keep a destroyed activity alive; once it is
         * collected, messages are dropped.
         */
        private WeakReference<BaseActivity> weakReference;

        public MyHandler(Looper looper, BaseActivity baseActivity) {
            super(looper);
            weakReference = new WeakReference<>(baseActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            BaseActivity baseActivity = weakReference.get();
            // 0 dismisses the loading dialog, 1 toasts msg.obj and dismisses it; any other code is
            // ignored, as is every message once the activity is gone.
            switch (msg.what) {
                case 0:
                    if (baseActivity != null) {

                        baseActivity.dismissLoadingDialog();
                    }
                    break;

                case 1:
                    if (baseActivity != null) {
                        baseActivity.toast((String) msg.obj);
                        baseActivity.dismissLoadingDialog();
                    }
                    break;

                default:
                    break;
            }
        }
    }

}
