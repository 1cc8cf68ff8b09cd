/*
 * Loads the pages of a balance record log for one symbol and passes them to a HqShouYiView.
 * getData and getMoreData share one page counter. A refresh resets it to 1. Each load-more raises
 * it before its request and lowers it again if that request fails. getData shows progress either
 * as a pull-to-refresh or as a loading screen, chosen by isRefresh. Both methods call the same
 * endpoint with the login token read at call time.
 */
package com.zalladex.app.module.foot_tab.funds.licai.hq;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.funds.BalanceHqRecLogJson;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.utils.ToastUtils;
import com.orhanobut.logger.Logger;

import rx.Subscriber;
import rx.functions.Action0;

public class HqShouYiPresenter implements IBasePresenter {
    private String loginToken;
    private String symbol;
    private HqShouYiView mView;
    /**
     * 1-based number of the page most recently requested by either load.
     */
    private int mPage = 1;

    public HqShouYiPresenter(HqShouYiView view, String symbol) {
        mView = view;
        this.symbol = symbol;
    }

    @Override
    public void getData(boolean isRefresh) {
        // Only a refresh restarts at page 1. A non-refresh getData keeps the counter, so after the
        // first page and two load-mores it asks for page 3 again.
        if (isRefresh)
            mPage = 1;
        RetrofitService.balance_hq_rec_log("balance_hq_rec_log", mPage, symbol, AndroidApplication.user.getLoginToken())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // A refresh already shows its own pull indicator, so the loading view
                        // appears only for a non-refresh load.
                        if (!isRefresh)
                            mView.showLoading();
                    }
                })
                .subscribe(new Subscriber<BalanceHqRecLogJson>() {
                    @Override
                    public void onCompleted() {
                        if (isRefresh)
                            mView.finishRefresh();
                        else
                            mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed refresh ends its indicator and shows a toast, while a failed
                        // plain load switches the view to its network-error state.
                        if (isRefresh) {
                            mView.finishRefresh();
                            ToastUtils.showToast("网络异常");
                        } else {
                            mView.showNetError();
                        }
                    }

                    @Override
                    public void onNext(BalanceHqRecLogJson mBalanceHqRecLogJson) {
                        // The refresh indicator is finished before the data is handed over on
                        // every successful response, whichever mode started the call.
                        mView.finishRefresh();
                        mView.loadData(mBalanceHqRecLogJson);
                    }
                });
    }

    @Override
    public void getMoreData() {
        // The page is raised before the request, so the first load-more after page 1 asks for page
        // 2.
        mPage++;
        RetrofitService.balance_hq_rec_log("balance_hq_rec_log", mPage, symbol, AndroidApplication.user.getLoginToken())
                .subscribe(new Subscriber<BalanceHqRecLogJson>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e(e.toString());
                        // A failed load-more steps the page back and shows the footer as failed.
                        mPage--;
                        mView.loadNoData();
                    }

                    @Override
                    public void onNext(BalanceHqRecLogJson mBalanceHqRecLogJson) {
                        mView.loadMoreData(mBalanceHqRecLogJson);
                    }
                });
    }
}
