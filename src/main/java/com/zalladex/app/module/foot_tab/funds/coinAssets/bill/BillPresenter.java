/*
 * Fetches bill pages for one symbol from RetrofitService.asset_changelog, sending the logged-in
 * user's token, and passes each result to the IBillView. getData loads a first page or refreshes,
 * while getMoreData fetches the following page, and both share the mPage counter. The isRefresh
 * flag decides whether the loading view or the refresh indicator is driven, and how errors are
 * shown.
 */
package com.zalladex.app.module.foot_tab.funds.coinAssets.bill;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.funds.BillJson;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.utils.ToastUtils;
import com.orhanobut.logger.Logger;

import rx.Subscriber;
import rx.functions.Action0;

public class BillPresenter implements IBasePresenter {

    /**
     * 1-based page sent with each request; getData(false) keeps it, so after two successful
     * load-mores it is 3 and getData(false) requests page 3 again.
     */
    private int mPage = 1;
    private IBillView mView;
    private String symbol;
    private String loginToken;

    public BillPresenter(IBillView view, String symbol) {
        mView = view;
        this.symbol = symbol;
    }

    @Override public void getData(final boolean isRefresh) {
        if (isRefresh) {
            mPage = 1;
        }
        RetrofitService.asset_changelog("asset_changelog",symbol,mPage, AndroidApplication.user.getLoginToken())
                .doOnSubscribe(new Action0() {
                    // Only a non-refresh load shows the loading view; a refresh relies on
                    // finishRefresh to end its own indicator.
                    @Override public void call() {
                        if (!isRefresh) {
                            mView.showLoading();
                        }
                    }
                })
                .subscribe(new Subscriber<BillJson>() {
                    @Override public void onCompleted() {
                        if (isRefresh) {
                            mView.finishRefresh();
                        } else {
                            mView.hideLoading();
                        }
                    }

                    @Override public void onError(Throwable e) {
                        // A failed refresh keeps the current list and shows a toast, while a
                        // failed first load shows the network-error view instead.
                        if (isRefresh) {
                            mView.finishRefresh();
                            ToastUtils.showToast("网络异常");
                        } else {
                            mView.showNetError();
                        }
                    }

                    @Override public void onNext(BillJson mBillJson) {
                        // finishRefresh runs even for non-refresh loads, before the page reaches
                        // loadData.
                        mView.finishRefresh();
                        mView.loadData(mBillJson);
                    }
                });
    }

    @Override public void getMoreData() {
        // The page advances before the request and is restored on failure, so the next
        // load-more asks for the same page again.
        mPage++;
        RetrofitService.asset_changelog("asset_changelog",symbol,mPage,AndroidApplication.user.getLoginToken())
                .subscribe(new Subscriber<BillJson>() {
                    @Override public void onCompleted() {
                    }

                    @Override public void onError(Throwable e) {
                        Logger.e(e.toString());
                        mPage--;
                        // Lets the activity put the adapter into its load-failure state.
                        mView.loadNoData();
                    }

                    @Override public void onNext(BillJson mBillJson) {
                        mView.loadMoreData(mBillJson);
                    }
                });
    }
}
