/*
 * Fetches the C2C info for the logged-in user with one RetrofitService request and reports the
 * outcome to the view. isRefresh chooses between the full-screen loading state and the
 * pull-to-refresh indicator, both for starting and for ending the request. A response with a good
 * code goes to loadData. A bad code calls showNetError, and a request error shows a toast and then
 * ends the refresh or calls showNetError.
 */
package com.zalladex.app.module.foot_tab.funds.C2C.main;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.R;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.funds.C2cInfoJson;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.utils.HttpCodeHelp;
import com.zalladex.app.utils.ToastUtils;

import rx.Subscriber;
import rx.functions.Action0;

/**
 * C2C主页   presenter
 */

public class C2CMainPresenter implements IBasePresenter {


    /**
     * Kept for the presenter's whole life, because the subscriber callbacks call it after the
     * request returns.
     */
    private final IC2CMainView mView;

    public C2CMainPresenter(IC2CMainView view){
        mView = view;
    }
    @Override
    public void getData(final boolean isRefresh) {
        RetrofitService.c2c_info("c2c_info", AndroidApplication.user.getLoginToken())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // doOnSubscribe runs as the subscription starts, before the request goes
                        // out, so the loading view appears first.
                        if (!isRefresh)
                            mView.showLoading();
                    }
                })
                .subscribe(new Subscriber<C2cInfoJson>() {
                    @Override
                    public void onCompleted() {
                        // In RxJava onCompleted follows onNext but never follows onError, so
                        // onError ends the indicator on its own.
                        if (isRefresh){
                            mView.finishRefresh();
                        }else {
                            mView.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(R.string.network_anomaly);
                        if (isRefresh){
                            mView.finishRefresh();
                        }else {
                            mView.showNetError();
                        }
                    }

                    @Override
                    public void onNext(C2cInfoJson mC2cInfoJson) {
                        if(HttpCodeHelp.checkReturnCode(mC2cInfoJson.getCode(),mC2cInfoJson.getMsg())) {
                            mView.loadData(mC2cInfoJson);
                        }else {
                            mView.showNetError();
                        }
                    }
                });
    }

    @Override
    public void getMoreData() {

    }
}
