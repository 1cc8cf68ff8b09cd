/*
 * Fetches pages of the recommended user list through RetrofitService.introl_user, sending the
 * current page and the logged-in user's token. Results go back to an IntrolUserView. mPage is
 * shared between the two requests. getData resets it to 1 on a refresh, and getMoreData advances
 * it before asking and rolls it back on error. AndroidApplication.user must be set before either
 * call.
 */
package com.zalladex.app.module.foot_tab.my.share;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.my.IntrolUserJson;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.utils.ToastUtils;
import com.orhanobut.logger.Logger;

import rx.Subscriber;
import rx.functions.Action0;

/**
 * Description : 推荐用户列表
 */
public class IntroUserPresenter implements IBasePresenter {
    private IntrolUserView mView;
    private int mPage = 1;
    private String loginToken;

    public IntroUserPresenter(IntrolUserView view) {
        mView = view;
    }

    @Override
    public void getData(final boolean isRefresh) {

        if (isRefresh) mPage = 1;
        // doOnSubscribe shows the loading view only for a non-refresh load.
        RetrofitService.introl_user("introl_user",mPage, AndroidApplication.user.getLoginToken()).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                if (!isRefresh) {
                    mView.showLoading();
                }
            }
        }).subscribe(new Subscriber<IntrolUserJson>() {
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
                // A refresh error keeps the list on screen and only shows a toast. A first-load
                // error shows the network error view.
                if (isRefresh) {
                    mView.finishRefresh();
                    ToastUtils.showToast("网络异常");
                } else {
                    mView.showNetError();
                }
            }

            @Override
            public void onNext(IntrolUserJson mIntrolUserJson) {
                // finishRefresh is called for every result, even on a non-refresh load. After
                // that, the view decides what to show.
                mView.finishRefresh();
                mView.loadData(mIntrolUserJson);
            }
        });

    }


    @Override
    public void getMoreData() {
        // The page is advanced before the request. Example: with mPage at 2, this asks for page 3.
        mPage++;
        RetrofitService.introl_user("introl_user",mPage, AndroidApplication.user.getLoginToken()).subscribe(new Subscriber<IntrolUserJson>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Logger.e(e.toString());
                // The advance is undone on failure, so the next load-more asks for the same page
                // again. Example: if page 3 fails, mPage goes back to 2, and the retry requests 3.
                mPage--;
                mView.loadNoData();
            }

            @Override
            public void onNext(IntrolUserJson mIntrolUserJson) {
                mView.loadMoreData(mIntrolUserJson);
            }
        });

    }
}
