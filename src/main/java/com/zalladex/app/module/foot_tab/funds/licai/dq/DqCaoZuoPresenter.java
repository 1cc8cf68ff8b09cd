/*
 * Loads pages of operation-log records for one symbol and passes each result to a `DqCaoZuoView`.
 * `getData` starts or repeats a load and `getMoreData` appends the next page, and both share
 * `mPage`. Each request sends the current user's login token from `AndroidApplication.user`. A
 * refresh ends with `finishRefresh`, a first load with `hideLoading`, and a load-more with
 * `loadMoreData` or `loadNoData`.
 */
package com.zalladex.app.module.foot_tab.funds.licai.dq;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.funds.BalanceDqOperateLogJson;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.utils.ToastUtils;
import com.orhanobut.logger.Logger;

import rx.Subscriber;
import rx.functions.Action0;

public class DqCaoZuoPresenter implements IBasePresenter {

    private DqCaoZuoView mView;
    /**
     * 1-based page counter shared by `getData` and `getMoreData`; it is reset only on refresh.
     */
    private int mPage = 1;
    private String symbol;
    private String loginToken;

    public DqCaoZuoPresenter(DqCaoZuoView view, String symbol) {
        mView = view;
        this.symbol = symbol;
    }

    @Override
    public void getData(final boolean isRefresh) {
        if (isRefresh) {
            mPage = 1;
        }
        // The action string, page, symbol and token are sent together; `AndroidApplication.user`
        // must be non-null here.
        RetrofitService.balance_dq_operate_log
                ("balance_dq_operate_log", mPage, symbol, AndroidApplication.user.getLoginToken())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // The loading view is shown only for a non-refresh load, so a refresh
                        // relies on `finishRefresh` alone.
                        if (!isRefresh) {
                            mView.showLoading();
                        }
                    }
                })
                .subscribe(new Subscriber<BalanceDqOperateLogJson>() {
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
                        // A failed refresh keeps the current list and only shows a toast; a failed
                        // first load switches to the network-error view.
                        if (isRefresh) {
                            mView.finishRefresh();
                            ToastUtils.showToast("网络异常");
                        } else {
                            mView.showNetError();
                        }
                    }

                    @Override
                    public void onNext(BalanceDqOperateLogJson mBalanceDqOperateLogJson) {
                        // `finishRefresh` is called on every result, even for a non-refresh load,
                        // before the data is handed over.
                        mView.finishRefresh();
                        mView.loadData(mBalanceDqOperateLogJson);
                    }
                });
    }

    /**
     * Each call asks for the page after mPage. Errors log, step mPage back and mark the footer as failed.
     */
    @Override
    public void getMoreData() {
        // The page is advanced before the request. On failure, `onError` steps it back, so a
        // failed page 3 leaves `mPage` at 2 and the next load-more asks for 3 again.
        mPage++;
        RetrofitService.balance_dq_operate_log("balance_dq_operate_log", mPage, symbol, AndroidApplication.user.getLoginToken())
                .subscribe(new Subscriber<BalanceDqOperateLogJson>() {
                    // Completion needs no view call; the footer state is set by `loadMoreData` or
                    // `loadNoData`.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e(e.toString());
                        mPage--;
                        mView.loadNoData();
                    }

                    @Override
                    public void onNext(BalanceDqOperateLogJson mBalanceDqOperateLogJson) {
                        mView.loadMoreData(mBalanceDqOperateLogJson);
                    }
                });
    }
}
