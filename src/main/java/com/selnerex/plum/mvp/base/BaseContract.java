package com.selnerex.plum.mvp.base;

/**
 * Implemented by BaseActivity, whose toast and showError may be called from any thread.
 */
public interface BaseContract {

        /**
         * Represents a View in a model-view-presenter (MVP) pattern.
         */
        interface BaseView {
                /**
                 * 请求完成
                 */
                void complete();

                /**
                 * show Error 错误时展示在Toast中
                 * @param throwable 传入Throwable统一处理
                 */
                void showError(Throwable throwable);

                /**
                 * toast 展示
                 * @param message 要展示的文字
                 */
                void toast(String message);

                /**
                 * 显示加载框
                 */
                void showLoadingDialog();



                /**
                 * 隐藏加载框
                 */
                void dismissLoadingDialog();
        }

        /**
         * Represents a presenter in a model-view-presenter (MVP) pattern.
         */
        interface BasePresenter<T> {
                /**
                 * @param view 要绑定的视图
                 */
                void attachView(T view);

                /**
                 * Drops the reference to the view when destroyed
                 */
                void detachView();
        }

}
