/*
 * Loads pages of coin transfer records for one coin through RetrofitService.transfer_record and
 * pushes them to a TransferHistoryView. getData loads the current page, first resetting to page 1
 * on a refresh, and drives either the refresh indicator or the loading state. getMoreData fetches
 * later pages through loadMoreData. mPage is the state the two paths share, so getData should run
 * before getMoreData. The login token is read from AndroidApplication.user on every request.
 */
package com.zalladex.app.module.foot_tab.funds.coinAssets.transfer;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.funds.TransferRecordJson;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.utils.ToastUtils;
import com.orhanobut.logger.Logger;

import rx.Subscriber;
import rx.functions.Action0;

/**
 * 币划转
 */

public class TransferHistoryPresenter implements IBasePresenter {

    private TransferHistoryView mView;
    /**
     * Sent with every request to pick the coin whose records are listed.
     */
    private String coin_id;
    private String action;
    private int type;
    /**
     * The page that getData requests; getMoreData moves it forward one page at a time.
     */
    private int mPage = 1;
    private String loginToken;

    public TransferHistoryPresenter(TransferHistoryView view, String coin_id, int type) {
        this.mView = view;
        this.coin_id = coin_id;
        this.type = type;
    }

    /**
     * 获得下一页数据
     */
    @Override
    public void getMoreData() {
        // The page is advanced before the request, so the first call after a load asks for page 2.
        // mPage goes back one page if the request fails.
        mPage += 1;
        RetrofitService.transfer_record("transfer_record", coin_id, mPage, AndroidApplication.user.getLoginToken())
                .subscribe(new Subscriber<TransferRecordJson>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed page request is logged, the page is rolled back, and the view
                        // shows the load-more footer as failed.
                        Logger.e(e.toString());
                        mPage -= 1;
                        mView.loadNoData();
                    }

                    @Override
                    public void onNext(TransferRecordJson mTransferRecordJson) {
                        // The response is passed on as is, with no return-code check.
                        mView.loadMoreData(mTransferRecordJson);
                    }
                });
    }

    @Override
    public void getData(final boolean isRefresh) {
        // Only a refresh resets the page. A non-refresh call reloads the current mPage: after two
        // getMoreData calls, getData(false) asks for page 3 again.
        if (isRefresh) {
            mPage = 1;
        }
        RetrofitService.transfer_record("transfer_record", coin_id, mPage, AndroidApplication.user.getLoginToken())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Only a non-refresh load shows the loading state; a refresh ends through
                        // finishRefresh in the callbacks below.
                        if (!isRefresh)
                            mView.showLoading();
                    }
                })
                .subscribe(new Subscriber<TransferRecordJson>() {
                    @Override
                    public void onCompleted() {
                        // Completion closes whichever indicator matches the mode of this call.
                        if (isRefresh)
                            mView.finishRefresh();
                        else
                            mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {

                        // A failed refresh keeps the current list and shows a toast, while a
                        // failed first load switches the view to its network-error state.
                        if (isRefresh) {
                            mView.finishRefresh();
                            ToastUtils.showToast("网络异常");
                        } else
                            mView.showNetError();
                    }

                    @Override
                    public void onNext(TransferRecordJson mTransferRecordJson) {
                        // finishRefresh runs on every result, including non-refresh loads, which
                        // also get hideLoading in onCompleted.
                        mView.finishRefresh();
                        mView.loadData(mTransferRecordJson);
                    }
                });
    }


}
