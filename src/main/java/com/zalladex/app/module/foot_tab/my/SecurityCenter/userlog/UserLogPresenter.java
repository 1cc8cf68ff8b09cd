/*
 * Fetches the user log from the API for a UserLogView and reports each response, failure and
 * loading state back to it. getData serves a first load or a refresh, getMoreData serves the
 * following pages, and both share the page counter.
 */
package com.zalladex.app.module.foot_tab.my.SecurityCenter.userlog;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.my.UserLogJson;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.utils.ToastUtils;
import com.orhanobut.logger.Logger;

import rx.Subscriber;
import rx.functions.Action0;

/**
 * Loads the user log page by page; mPage holds the page number of the latest request that has not failed.
 */
public class UserLogPresenter implements IBasePresenter{
    private UserLogView mView;
    private int mPage = 1;
    private String loginToken;

    public UserLogPresenter(UserLogView view) {
        mView = view;
    }

    @Override
    public void getData(final boolean isRefresh) {
        // A refresh restarts at page one. A plain load keeps the current counter and shows the
        // loading indicator instead of the refresh animation.
        if (isRefresh) {
            mPage = 1;
        }
        RetrofitService.user_log("user_log",mPage,AndroidApplication.user.getLoginToken())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (!isRefresh) {
                            mView.showLoading();
                        }
                    }
                })
                .subscribe(new Subscriber<UserLogJson>() {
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
                        // A failed refresh only ends the refresh and shows a toast, while a failed
                        // plain load switches the view to its network-error state.
                        if (isRefresh) {
                            mView.finishRefresh();
                            ToastUtils.showToast("网络异常");
                        } else {
                            mView.showNetError();
                        }
                    }

                    @Override
                    public void onNext(UserLogJson mUserLogJson) {
                        // finishRefresh is called on every response, even one from a non-refresh
                        // load.
                        mView.finishRefresh();
                        mView.loadData(mUserLogJson);
                    }
                });

    }

    @Override
    public void getMoreData() {
        // The counter advances before the request, and an error rolls it back.
        mPage++;
        // The requested page is captured so that the error handler can tell whether another call
        // has moved the counter since.
        final int page = mPage;
        RetrofitService.user_log("user_log",mPage,AndroidApplication.user.getLoginToken())
                .subscribe(new Subscriber<UserLogJson>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e(e.toString());
                        // Rolls back only if the counter still points at this request. For
                        // example, with mPage at 2, a call requests page 3, fails and restores 2,
                        // so the next scroll asks for page 3 again.
                        if (mPage == page) {
                            mPage--;
                        }
                        mView.loadNoData();
                    }

                    @Override
                    public void onNext(UserLogJson mUserLogJson) {
                        mView.loadMoreData(mUserLogJson);
                    }
                });
    }
}
