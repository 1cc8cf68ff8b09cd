/*
 * Loads the logged-in user's favourites list and passes it to ChangeCoinOptionView through
 * loadData. When no user is logged in, getData skips the request and only ends the refresh.
 * Otherwise the isRefresh flag decides which indicator the view shows and hides. getMoreData does
 * nothing, so this list has no paging.
 */
package com.zalladex.app.module.foot_tab.trade.changecoin;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.market.ListFavJson;
import com.zalladex.app.module.base.IBasePresenter;

import rx.Subscriber;
import rx.functions.Action0;

public class ChangeCoinOptionPresenter implements IBasePresenter {
    private ChangeCoinOptionView mView;

    public ChangeCoinOptionPresenter(ChangeCoinOptionView mView) {
        this.mView = mView;
    }

    @Override
    public void getData(final boolean isRefresh) {
        // Both the login flag and the user object are checked, because the token is read from the
        // user. If either is missing, the refresh ends without a request.
        if (!AndroidApplication.isLogin || AndroidApplication.user == null) {
            mView.finishRefresh();
            return;
        }
        RetrofitService.list_fav("list_fav", AndroidApplication.user.getLoginToken())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Only a non-refresh load shows the loading view. A refresh is ended
                        // through finishRefresh instead, on success or error.
                        if (!isRefresh) {
                            mView.showLoading();
                        }
                    }
                })
                .subscribe(new Subscriber<ListFavJson>() {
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
                        } else {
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
