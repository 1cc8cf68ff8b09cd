/*
 * Loads the user's open orders one page at a time and passes each response to the open-order view.
 * mPage is the state shared by the two entry points: getData keeps it, or resets it to 1 on
 * refresh, while getMoreData raises it before each request and lowers it again when that request
 * fails. Before each call, both read the coin id from the global trade info, falling back to "1",
 * and both send the logged-in user's token, so AndroidApplication.user must be set.
 */
package com.zalladex.app.module.foot_tab.trade.openOrder;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.trade.OpenOrderJson;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.utils.ToastUtils;
import com.orhanobut.logger.Logger;

import rx.Subscriber;
import rx.functions.Action0;

public class OpenOrderPresenter implements IBasePresenter {

    private IOpenOrderView mView;
    /**
     * Page number sent with each request, starting at 1.
     */
    private int mPage = 1;
    private String symbol;
    private String loginToken;

    public OpenOrderPresenter(IOpenOrderView view, String symbol) {
        this.mView = view;
        this.symbol = symbol;
    }
    @Override
    public void getData(boolean isRefresh) {
        // On every call this replaces the symbol given to the constructor with the id of the
        // current global trade info, or with "1" when none is set.
        if(AndroidApplication.mCoinTradeInfo!=null){
            this.symbol = AndroidApplication.mCoinTradeInfo.getId();
        }else {
            this.symbol = "1";
        }
        // A refresh restarts at page 1, while a plain load requests whatever page mPage currently
        // holds.
        if (isRefresh) {
            mPage = 1;
        }

        RetrofitService.open_orders("open_orders", symbol, mPage ,AndroidApplication.user.getLoginToken())
            .doOnSubscribe(new Action0() {
                @Override
                public void call() {
                    if (!isRefresh) {
                        mView.showLoading();
                    }
                }
            })
            .subscribe(new Subscriber<OpenOrderJson>() {
                // Closes the indicator that matches the kind of load: finishRefresh for a refresh,
                // hideLoading otherwise.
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
                    if (isRefresh) {
                        mView.finishRefresh();
                        ToastUtils.showToast("网络异常");
                    } else {
                        mView.showNetError();
                    }
                }

                @Override
                public void onNext(OpenOrderJson mOpenOrderJson) {
                    // finishRefresh runs on every result, whether or not this was a refresh,
                    // before the view handles the data.
                    mView.finishRefresh();
                    mView.loadData(mOpenOrderJson);
                }
            });
    }

    @Override
    public void getMoreData() {
        // Load more
        mPage++;
        // requestedPage records which page this request is for, so the error handler can tell
        // whether mPage has moved since. Example: mPage goes from 2 to 3, and if this request
        // fails while mPage is still 3 it drops back to 2, so the next load-more asks for page 3
        // again; if another call has already raised mPage to 4, it is left as it is.
        final int requestedPage = mPage;
        if(AndroidApplication.mCoinTradeInfo!=null){
            this.symbol = AndroidApplication.mCoinTradeInfo.getId();
        }else {
            this.symbol = "1";
        }
        // Unlike getData, this call shows no loading indicator and its onCompleted does nothing,
        // so the view learns the outcome only through loadMoreData or loadNoData.
        RetrofitService.open_orders("open_orders", symbol, mPage ,AndroidApplication.user.getLoginToken()).subscribe(new Subscriber<OpenOrderJson>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {
                Logger.e(e.toString());
                if (mPage == requestedPage) {
                    mPage--;
                }
                mView.loadNoData();
            }

            @Override
            public void onNext(OpenOrderJson mOpenOrderJson) {
                mView.loadMoreData(mOpenOrderJson);
            }
        });
    }

}
