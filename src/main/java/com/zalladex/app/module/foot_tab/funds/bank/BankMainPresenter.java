/*
 * Loads the user's bank card records from RetrofitService and reports the outcome to a
 * BankMainView. isRefresh decides which feedback the view gets: a loading animation and error page
 * on a first load, or a refresh indicator and toast on a refresh. getMoreData does nothing, so
 * only this one request is ever made.
 */
package com.zalladex.app.module.foot_tab.funds.bank;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.funds.BankCardRecordJson;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.utils.ToastUtils;

import rx.Subscriber;
import rx.functions.Action0;

public class BankMainPresenter implements IBasePresenter {
    private BankMainView mView;
    private String loginToken;

    public BankMainPresenter(BankMainView mView) {
        this.mView = mView;
    }

    @Override
    public void getData(final boolean isRefresh) {
        // The login token is read from AndroidApplication.user at call time, so a user object must
        // be present before getData is called. The first two arguments are passed exactly as
        // shown.
        RetrofitService.bankCard_record("bankCard_record", 1,AndroidApplication.user.getLoginToken())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // 如果是初次进入页面, 则显示 loading动画
                        if (!isRefresh) {
                            mView.showLoading();
                        }
                    }
                }).subscribe(new Subscriber<BankCardRecordJson>() {

            // Each mode ends the feedback it started: the refresh indicator for a refresh, the
            // loading animation for a first load.
            @Override
            public void onCompleted() {
                if (isRefresh) {
                    mView.finishRefresh();
                } else {
                    mView.hideLoading();
                }
            }

            @Override
            public void onError(Throwable e) {
                // On a refresh the list is already on screen, so only a toast ("网络异常", network
                // error) is shown; a first load has nothing to keep, so the view switches to its
                // network-error state.
                if (isRefresh) {
                    mView.finishRefresh();
                    ToastUtils.showToast("网络异常");
                } else {
                    mView.showNetError();
                }
            }

            @Override
            public void onNext(BankCardRecordJson mBankCardRecordJson) {
                // finishRefresh is called for first loads as well, before the data goes to
                // loadData, which makes its own login and return-code checks.
                mView.finishRefresh();
                mView.loadData(mBankCardRecordJson);
            }
        });
    }

    @Override
    public void getMoreData() {
     }
}
