/*
 * Loads pages of log records for an HqCaoZuoView and tracks the page number in mPage. getData
 * fetches page mPage, reset to 1 on refresh, and hands the result to loadData. getMoreData fetches
 * the next page and hands it to loadMoreData, or calls loadNoData if the request fails. A refresh
 * and a first load differ only in which progress UI is shown and then cleared.
 */
package com.zalladex.app.module.foot_tab.funds.licai.hq;

import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.funds.LabsLogJson;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.utils.ToastUtils;
import com.orhanobut.logger.Logger;

import rx.Subscriber;
import rx.functions.Action0;

public class HqCaoZuoPresenter implements IBasePresenter {

    private HqCaoZuoView mView;
    /**
     * This field is shared by getData and getMoreData: after two load-mores mPage is 3, so
     * getData(false) requests page 3 while getData(true) requests page 1.
     */
    private int           mPage = 1;  //页码初始化
    private String loginToken;
    private String symbol;

    public HqCaoZuoPresenter(HqCaoZuoView view,String symbol) {
        mView = view;
        this.symbol = symbol;
    }

    @Override
    public void getData(final boolean isRefresh) {
        if(isRefresh){
            mPage = 1;
        }
        RetrofitService.labslog(mPage)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Only a first load shows the loading view; a refresh is closed by
                        // finishRefresh instead, in onCompleted or onError.
                        if (!isRefresh) {
                            mView.showLoading();
                        }
                    }
                })
                .subscribe(new Subscriber<LabsLogJson>() {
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
                        // A failed refresh leaves the list untouched and shows a toast, while a
                        // failed first load calls showNetError.
                        if (isRefresh) {
                            mView.finishRefresh();
                            ToastUtils.showToast("网络异常");

                        } else {
                            mView.showNetError();
                        }
                    }

                    @Override
                    public void onNext(LabsLogJson mLabsLogJson) {
                        // finishRefresh runs for every page, refresh or not, before the result is
                        // passed to loadData.
                        mView.finishRefresh();
                        mView.loadData(mLabsLogJson);
                    }
                });
    }

    @Override
    public void getMoreData() {
        // mPage advances before the request and is rolled back on error. After a failed page
        // 3, the next load-more asks for page 3 again.
        mPage++;
        RetrofitService.labslog(mPage)
                .subscribe(new Subscriber<LabsLogJson>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        Logger.e(e.toString());
                        mPage--;
                        mView.loadNoData();
                    }

                    @Override
                    public void onNext(LabsLogJson mLabsLogJson) {
                        mView.loadMoreData(mLabsLogJson);
                    }
                });
    }


}
