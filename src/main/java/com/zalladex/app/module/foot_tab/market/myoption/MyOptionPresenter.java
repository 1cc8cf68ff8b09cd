/*
 * Loads the user's favourite pairs for the view and drives its loading state. getData shows the
 * loading indicator unless this is a pull-to-refresh, and ties the request to the view's lifecycle
 * through bindToLife. Each reply goes to loadData. On completion or error it ends the refresh, or
 * it hides the loading indicator or shows the network error.
 */
package com.zalladex.app.module.foot_tab.market.myoption;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.market.ListFavJson;
import com.zalladex.app.module.base.IBasePresenter;
import com.orhanobut.logger.Logger;

import rx.Subscriber;
import rx.functions.Action0;

public class MyOptionPresenter implements IBasePresenter {


    private IMyOptionView mView;

    public MyOptionPresenter(IMyOptionView view) {
        this.mView = view;
    }

    @Override
    public void getData(final boolean isRefresh) {

        // Requires AndroidApplication.user to be non-null; the fragment checks this before
        // calling.
        RetrofitService.list_fav("list_fav", AndroidApplication.user.getLoginToken())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (!isRefresh) {
                            mView.showLoading();
                        }
                    }
                })
                .compose(mView.<ListFavJson>bindToLife())
                .subscribe(new Subscriber<ListFavJson>() {
                    @Override
                    public void onCompleted() {
                        Logger.w("onCompleted " + isRefresh);
                        if (isRefresh) {
                            mView.finishRefresh();
                        } else {
                            mView.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed refresh only stops the refresh spinner, while a failed first
                        // load switches the view to its error state.
                        if (isRefresh) {
                            mView.finishRefresh();
                        } else {
                            // 显示网络错误的View
                            mView.showNetError();
                        }
                    }

                    @Override
                    public void onNext(ListFavJson mListFavJson) {
                        mView.loadData(mListFavJson);
                    }
                });

    }

    @Override
    public void getMoreData() {

    }
}
