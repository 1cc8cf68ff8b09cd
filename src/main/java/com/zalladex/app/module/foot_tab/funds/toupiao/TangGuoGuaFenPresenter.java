/*
 * Loads the SweeetsLogJson history one page at a time through RetrofitService.sweeets_log and
 * hands each result to the TangGuoGuaFenView. mPage is the state shared by getData and
 * getMoreData: a refresh resets it to 1, a getData without refresh reuses it, and getMoreData
 * advances it. getData reports through loadData, the refresh and loading indicators, and the error
 * views. getMoreData reports through loadMoreData or loadNoData.
 */
package com.zalladex.app.module.foot_tab.funds.toupiao;

import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.funds.SweeetsLogJson;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.utils.ToastUtils;
import com.orhanobut.logger.Logger;

import rx.Subscriber;
import rx.functions.Action0;

public class TangGuoGuaFenPresenter implements IBasePresenter{
    private TangGuoGuaFenView mView;

    private String loginToken;

    public TangGuoGuaFenPresenter(TangGuoGuaFenView view) {
        mView = view;
    }


    /**
     * Starts at 1, so a first request without refresh still asks for page 1.
     */
    private int mPage = 1;

    /**
     * For a refresh, the loading view is skipped and finishRefresh ends the request. Otherwise
     * showLoading and hideLoading bracket the request, and a failure shows the net-error view
     * instead of a toast.
     */
    @Override
    public void getData(boolean isRefresh) {
        if (isRefresh) {
            mPage = 1;
        }
        RetrofitService.sweeets_log(mPage)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (!isRefresh) {
                            mView.showLoading();
                        }
                    }
                })
                .subscribe(new Subscriber<SweeetsLogJson>() {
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
                    public void onNext(SweeetsLogJson mSweeetsLogJson) {
                        // finishRefresh is called on every result, refresh or not, before the data
                        // reaches loadData.
                        mView.finishRefresh();
                        mView.loadData(mSweeetsLogJson);
                    }
                });



    }

    @Override
    public void getMoreData() {
        // The page is raised before the request and lowered again if it fails, so the next load-more
        // asks for the same page again.
        mPage++;
        RetrofitService.sweeets_log(mPage)
                .subscribe(new Subscriber<SweeetsLogJson>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // After a failed page, for example page 4, mPage drops back to 3, so the
                        // next getMoreData asks for page 4 again.
                        Logger.e(e.toString());
                        mPage--;
                        mView.loadNoData();
                    }

                    @Override
                    public void onNext(SweeetsLogJson mSweeetsLogJson) {
                        mView.loadMoreData(mSweeetsLogJson);
                    }
                });
    }



}
