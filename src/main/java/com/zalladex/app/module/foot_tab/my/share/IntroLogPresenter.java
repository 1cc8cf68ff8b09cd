/*
 * Fetches pages of IntrolLogJson from RetrofitService.introl_log with the user's login token and
 * passes them to an IntroLogView. getData loads page 1 on refresh, or the current page otherwise,
 * and drives the refresh or loading indicators. getMoreData advances mPage and reports through
 * loadMoreData or loadNoData. mPage is the state the two methods share.
 */
package com.zalladex.app.module.foot_tab.my.share;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.my.IntrolLogJson;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.utils.ToastUtils;
import com.orhanobut.logger.Logger;

import rx.Subscriber;
import rx.functions.Action0;

public class IntroLogPresenter implements IBasePresenter {

    private String loginToken;

    private IntroLogView mView;
    /**
     * The last requested page, starting at 1. A refresh resets it and each load-more raises it by
     * one.
     */
    private int mPage = 1;

    public IntroLogPresenter(IntroLogView view) {
        mView = view;
    }

    @Override
    public void getData(final boolean isRefresh) {
        // Without a refresh the current mPage is requested again, so after loading pages 1 to 3, a
        // non-refresh getData asks for page 3.
        if (isRefresh) {
            mPage = 1;
        }


        // AndroidApplication.user must already be set, since its token is read while the request
        // is built.
        RetrofitService.introl_log("introl_log", mPage, AndroidApplication.user.getLoginToken())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Only non-refresh loads show the loading view; a refresh is ended by
                        // finishRefresh instead.
                        if (!isRefresh) {
                            mView.showLoading();
                        }
                    }
                })
                .subscribe(new Subscriber<IntrolLogJson>() {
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
                        // A refresh error ends the refresh and shows a toast; any other error
                        // switches the view to its network-error state.
                        if (isRefresh) {
                            mView.finishRefresh();
                            ToastUtils.showToast("网络异常");
                        } else {
                            mView.showNetError();
                        }
                    }

                    @Override
                    public void onNext(IntrolLogJson mIntrolLogJson) {
                        // finishRefresh runs on every result, including non-refresh loads, before
                        // loadData.
                        mView.finishRefresh();
                        mView.loadData(mIntrolLogJson);

                    }
                });
    }

    @Override
    public void getMoreData() {
        // The page advances before the request and is rolled back on error. For example, if
        // page 2 fails, the next load-more asks for page 2 again.
        mPage++;
        RetrofitService.introl_log("introl_log", mPage, AndroidApplication.user.getLoginToken())
                .subscribe(new Subscriber<IntrolLogJson>() {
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
                    public void onNext(IntrolLogJson mIntrolLogJson) {
                        // Passes the page on unchanged; the view decides from its list size and
                        // page numbers whether more pages remain.
                        mView.loadMoreData(mIntrolLogJson);
                    }
                });
    }
}
