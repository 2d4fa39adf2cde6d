/*
 * Fetches the user's message list and reports it to the attached view. load builds the request
 * parameters and runs the Api call on the io scheduler, with results delivered on the Android main
 * thread. An inline Observer completes the view, logs each title and subject, and passes the data
 * to loadSuccess. Completion and errors are also shown as toasts.
 */
package com.selnerex.plum.mvp.presenter;

import android.content.Context;
import android.widget.Toast;

import com.selnerex.plum.bean.MyMessage;
import com.selnerex.plum.ioc.api.Api;
import com.selnerex.plum.mvp.base.BaseRxPresenter;
import com.selnerex.plum.mvp.contract.MessageContract;
import com.selnerex.plum.util.LogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessagePresenterImpl extends BaseRxPresenter<MessageContract.View> implements MessageContract.Presenter<MessageContract.View>
{
    private Api taskApi;

    @Inject
    public MessagePresenterImpl(Api taskApi)
    {
        this.taskApi = taskApi;
    }

    @Override
    public void load(String token, String type, String page)
    {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("type", "2");
        // Concatenating with an empty string turns a null page into the text "null" rather than a
        // null map value.
        params.put("page", page + "");
        taskApi.getMyMessageList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyMessage>()
        {
            @Override
            public void onCompleted()
            {
                LogUtil.w("getMyMessageList onCompleted");
                // Both toasts cast mView to Context, so the attached view must itself be a Context
                // such as an Activity, or the cast throws ClassCastException.
                Toast.makeText((Context) mView, "onCompleted" + Thread.currentThread() + "\n" + getClass(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Throwable e)
            {
                Toast.makeText((Context) mView, "onError" + e + "\n" + getClass(), Toast.LENGTH_SHORT).show();
                LogUtil.e("getMyMessageList onError", e);
            }

            @Override
            public void onNext(MyMessage myMessage)
            {
                // The view is told the load is complete before the data reaches loadSuccess.
                mView.complete();
                List<MyMessage.Data> datas = myMessage.getData();
                String str = "";
                for (MyMessage.Data data : datas)
                {
                    str += data.getTitle() + "---\n" + data.getSubject() + "\n";
                }

                LogUtil.d("test", str);

                mView.loadSuccess(datas);
            }
        });
    }


}
