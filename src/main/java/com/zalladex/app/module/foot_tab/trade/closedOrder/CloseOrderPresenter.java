/*
 * Requests closed orders page by page and hands each response to ICloseOrderView. getData loads
 * the first page on a refresh, or the current page otherwise, and drives the refresh and loading
 * indicators. getMoreData advances the page counter and passes its result to loadMoreData. Both
 * methods read the trading pair id from AndroidApplication.mCoinTradeInfo, falling back to "1", so
 * the symbol given at construction is replaced before every request. mPage is the state the two
 * methods share.
 */
package com.zalladex.app.module.foot_tab.trade.closedOrder;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.trade.OpenOrderJson;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.utils.ToastUtils;
import com.orhanobut.logger.Logger;

import rx.Subscriber;
import rx.functions.Action0;

/**
 * 历史委托
 */

public class CloseOrderPresenter implements IBasePresenter {
    private ICloseOrderView mView;
    /**
     * One-based page number. getMoreData moves it forward, a refresh resets it to 1, and a failed
     * page moves it back.
     */
    private int mPage = 1;
    private String symbol;
    private String loginToken;

    public CloseOrderPresenter(ICloseOrderView mView, String symbol) {
        this.mView = mView;
        this.symbol = symbol;
    }

    @Override
    public void getData(final boolean isRefresh) {
		if (com.zalladex.app.AndroidApplication.mCoinTradeInfo != null) {
			symbol=com.zalladex.app.AndroidApplication.mCoinTradeInfo.getId();
            //交易对名称
        }else{
            symbol="1";
        }
        if (isRefresh) {
            mPage = 1;
        }
        // AndroidApplication.user must be set before this call, because its token is read without
        // a null check.
        RetrofitService.closed_orders("closed_orders",symbol,mPage,com.zalladex.app.AndroidApplication.user.getLoginToken())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (!isRefresh) {
                            mView.showLoading();
                        }
                    }
                })
                .subscribe(new Subscriber<OpenOrderJson>() {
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
                        // finishRefresh runs on every result, including non-refresh loads, before
                        // the data reaches the view.
                        mView.finishRefresh();
                        mView.loadData(mOpenOrderJson);

                    }
                });
    }

    /**
     * 上啦加载
     */
    @Override
    public void getMoreData() {
        mPage = mPage + 1;
		if (com.zalladex.app.AndroidApplication.mCoinTradeInfo != null) {
			symbol=com.zalladex.app.AndroidApplication.mCoinTradeInfo.getId();
            //交易对名称
        }else{
            symbol="1";
        }
        RetrofitService.closed_orders("closed_orders",symbol,mPage,com.zalladex.app.AndroidApplication.user.getLoginToken())
                .subscribe(new Subscriber<OpenOrderJson>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e(e.toString());
                        // Rolling back keeps the counter on the last good page, so the next scroll
                        // asks for the same page again. For example, if page 3 fails, mPage
                        // returns to 2 and the retry requests page 3.
                        mPage = mPage - 1;
                        mView.loadNoData();
                    }

                    @Override
                    public void onNext(OpenOrderJson mOpenOrderJson) {
                        mView.loadMoreData(mOpenOrderJson);
                    }
                });
    }
}
