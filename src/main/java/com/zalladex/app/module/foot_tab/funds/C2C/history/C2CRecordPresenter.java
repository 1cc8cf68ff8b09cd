/*
 * Loads paged C2C records for one symbol through RetrofitService and reports the results to a
 * C2CRecordView. getData loads the current page, resetting to page 1 on refresh, and getMoreData
 * advances the page. Both calls send the logged-in user's token, and mPage is the only paging
 * state they share.
 */
package com.zalladex.app.module.foot_tab.funds.C2C.history;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.funds.C2CRecordJson;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.utils.ToastUtils;
import com.orhanobut.logger.Logger;

import rx.Subscriber;
import rx.functions.Action0;

public class C2CRecordPresenter implements IBasePresenter{

    private C2CRecordView mView;
    private String symbol;
    /**
     * Next page to request, starting at 1. A refresh resets it, getMoreData raises it, and a
     * failed getMoreData lowers it again.
     */
    private int mPage = 1;
    private String loginToken;




    public C2CRecordPresenter(C2CRecordView view, String symbol) {
        this.mView = view;
        this.symbol = symbol;
    }

    @Override
    public void getData(final boolean isRefresh) {
        if (isRefresh) {
            mPage = 1;
        }
        // AndroidApplication.user must be set, since its token is read before the request starts.
        RetrofitService.c2c_record("c2c_record", symbol,mPage,AndroidApplication.user.getLoginToken())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (!isRefresh){
                            mView.showLoading();
                        }
                        
                    }
                })
                .subscribe(new Subscriber<C2CRecordJson>() {
                    // Ends whichever indicator was started: the refresh state for refreshes, the
                    // loading view otherwise.
                    @Override
                    public void onCompleted() {
                        if(isRefresh){
                            mView.finishRefresh();
                            
                        } else {
                            mView.hideLoading();
                        }
                    }

                    // A refresh failure closes the refresh and shows a toast; any other failure
                    // shows the network-error view.
                    @Override
                    public void onError(Throwable e) {
                        if(isRefresh){
                            mView.finishRefresh();
                            ToastUtils.showToast("网络异常");
                        } else {
                             mView.showNetError();
                        }
                    }

                    // finishRefresh is called even for non-refresh loads, before the result goes
                    // to loadData.
                    @Override
                    public void onNext(C2CRecordJson mC2CRecordJson) {
                        mView.finishRefresh();
                        mView.loadData(mC2CRecordJson);
                    }
                });

    }

    /**
     * 获取更多数据
     */
    @Override
    public void getMoreData() {
        // mPage is incremented before the request and rolled back if the request fails; for
        // example, if page 2 fails, the next call asks for page 2 again.
        mPage++;
        final int requestedPage = mPage;
        RetrofitService.c2c_record("c2c_record", symbol,mPage,AndroidApplication.user.getLoginToken()).subscribe(new Subscriber<C2CRecordJson>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Logger.e(e.toString());
                // Rolls back only if no other call changed mPage in the meantime; for example, if
                // a refresh reset it to 1 while page 2 was pending, the failure leaves it at 1.
                if (mPage == requestedPage) {
                    mPage = requestedPage - 1;
                }
                mView.loadNoData();
            }

            // On success the page goes to loadMoreData, and mPage is not touched again.
            @Override
            public void onNext(C2CRecordJson mC2CRecordJson) {
                mView.loadMoreData(mC2CRecordJson);
            }
        });
    }


}
