/*
 * Fetches one coin's deposit or withdrawal records page by page and pushes each response to the
 * history view. The constructor picks the request action from type. getData loads the first page
 * or the current page, and getMoreData advances the shared page counter and rolls it back when the
 * request fails.
 */
package com.zalladex.app.module.foot_tab.funds.coinAssets.history;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.funds.CoinOutHistoryJson;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.utils.ToastUtils;
import com.orhanobut.logger.Logger;

import rx.Subscriber;
import rx.functions.Action0;

public class CoinOutHistoryPresenter implements IBasePresenter {

    private ICoinOutHistoryView mView;
    private String action;
    /**
     * The page to request. A refreshing getData resets it to 1 and getMoreData increments it, so
     * after a refresh, two load-mores request pages 2 and 3.
     */
    private int mPage = 1;
    private String loginToken;
    private int type;
    private String coin_id;


    public CoinOutHistoryPresenter(ICoinOutHistoryView view,String coin_id,int type) {
        mView = view;
        this.coin_id = coin_id;
        this.type = type;
        // Type 1 requests recharge records, and every other value requests withdraw records
        // through the same service call.
        if(type ==1){
            action = "recharge_record";
        }else {
            action = "withdraw_record";
        }

    }

    @Override
    public void getData(final boolean isRefresh) {
        if (isRefresh) mPage = 1;
        RetrofitService.withdraw_record(action,coin_id,mPage,AndroidApplication.user.getLoginToken())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Only a non-refresh load shows the loading view. A refresh ends through
                        // finishRefresh instead.
                        if (!isRefresh) mView.showLoading();
                    }
                })
                .subscribe(new Subscriber<CoinOutHistoryJson>() {
                    @Override
                    public void onCompleted() {
                        if (isRefresh) mView.finishRefresh();
                        else mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed refresh ends the refresh and shows a toast, while a failed
                        // non-refresh load switches the view to its network-error state.
                        if (isRefresh) {
                            mView.finishRefresh();
                            ToastUtils.showToast("网络异常");
                        }
                        else mView.showNetError();
                    }

                    @Override
                    public void onNext(CoinOutHistoryJson mCoinOutHistoryJson) {
                        // finishRefresh is called on every success, whether or not this was a
                        // refresh, before the response is handed over.
                        mView.finishRefresh();
                        mView.loadData(mCoinOutHistoryJson);
                    }
                });
    }



    @Override
    public void getMoreData() {
        mPage++;
        RetrofitService.withdraw_record(action,coin_id,mPage,AndroidApplication.user.getLoginToken()).
                subscribe(new Subscriber<CoinOutHistoryJson>() {
                @Override
                public void onCompleted() {

                }
                    @Override
                    public void onError(Throwable e) {
                        Logger.e(e.toString());
                        // Undoing the increment keeps the counter on the last page that loaded, so
                        // the next load-more asks for the same page again. For example, a failed
                        // request for page 4 leaves mPage at 3.
                        mPage--;
                        mView.loadNoData();
                    }

                    @Override
                    public void onNext(CoinOutHistoryJson mCoinOutHistoryJson) {
                            mView.loadMoreData(mCoinOutHistoryJson);
                        }
                });
    }
}
