/*
 * Shows a feedback screen where the user types a suggestion and sends it to the server, and the
 * screen closes when the server accepts it. The base class gets the layout from getLayoutId and
 * calls initViews and initData. After that, the back and cancel buttons close the screen and the
 * submit button runs upLoad. upLoad posts the trimmed text with the user's token through
 * apiServiceInJava on an IO thread and reads the reply on the main thread.
 */
package com.selnerex.plum.activity.mine.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnerex.plum.R;
import com.selnerex.plum.bean.TestNewGroupData;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.StringUtil;
import com.selnerex.plum.util.ToastUtils;

import java.util.HashMap;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SuggestionActivity extends BaseActivity {


    public final String TAG = SuggestionActivity.class.getSimpleName();


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_header_center)
    TextView tvHeaderCenter;
    @BindView(R.id.tv_header_right)
    TextView tvHeaderRight;
    @BindView(R.id.common_layout_header)
    RelativeLayout commonLayoutHeader;
    @BindView(R.id.edittext)
    EditText edittext;
    @BindView(R.id.btn_cancel_suggest)
    Button btnCancelSuggest;
    @BindView(R.id.btn_sure_suggest)
    Button btnSureSuggest;
    private UserInfo userInfo;



    @Override
    public int getLayoutId() {
        return R.layout.activity_suggestion;
    }

    @Override
    public void initData() {
        tvHeaderCenter.setText("意见反馈");
    }

    @Override
    public void initViews() {
        // userInfo is kept here, but the request reads the token through the static
        // UserInfo.getToken instead.
        userInfo = UserInfo.instance(mContext);
    }

    @OnClick({R.id.iv_back, R.id.btn_cancel_suggest, R.id.btn_sure_suggest})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_back:
                finish();
                break;

            case R.id.btn_cancel_suggest:
                finish();
                break;
            case R.id.btn_sure_suggest:
                upLoad();
                break;
            default:
                break;
        }
    }

    private void upLoad() {
        // Trimming first means text of only spaces counts as empty, so a toast appears and nothing
        // is sent.
        String suggest=edittext.getText().toString().trim();
        if (StringUtil.isEmpty(suggest)){
            ToastUtils.makeShortText(mContext,"请填写意见");
        }else {
            HashMap<String,String> map=new HashMap<>();
            map.put("suggestContent",suggest);
            map.put("key",UserInfo.getToken());
            // subscribeOn runs the network call off the main thread, and observeOn brings onNext
            // back to the main thread so the toasts and finish() run on the UI thread.
            apiServiceInJava.suggest(map).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new rx.Subscriber<TestNewGroupData>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(TestNewGroupData commonResponse) {
                            // A code of 0 is success, so the screen shows a confirmation and
                            // closes. Any other code shows the server's msg and leaves the typed
                            // text in place for another try.
                            int code = commonResponse.getCode();
                            if (code==0){
                                ToastUtils.makeShortText(mContext,"反馈成功");
                                SuggestionActivity.this.finish();
                            }else {
                                ToastUtils.makeShortText(mContext,commonResponse.getMsg());
                            }

                        }
                    });
        }
    }
}
