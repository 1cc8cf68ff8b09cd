/*
 * Fetches the logged-in user's favourites with their login token and sends each response to the
 * view's loadData. isRefresh picks the UI calls: false shows loading on subscribe, hides it on
 * completion and shows a network error on failure. true skips the loading view and ends the
 * refresh on either completion or error.
 */
package com.zalladex.app.module.search.chooseCoin.option;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.market.ListFavJson;
import com.zalladex.app.module.base.IBasePresenter;
import com.orhanobut.logger.Logger;

import rx.Subscriber;
import rx.functions.Action0;

public class ChooseCoinOptionPresenter implements IBasePresenter {

    private IChooseCoinOptionView mView;

    public ChooseCoinOptionPresenter(IChooseCoinOptionView view) {
        mView = view;
    }

    @Override
    public void getData(final boolean isRefresh) {

            // Dereferences AndroidApplication.user, so callers must check that a user is set
            // first, as the fragment's updateViews does.
            RetrofitService.list_fav("list_fav",AndroidApplication.user.getLoginToken())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            // A pull-to-refresh already has its own indicator, so the loading view
                            // is shown only for a first load.
                            if (!isRefresh) {
                                mView.showLoading();
                            }
                        }
                    })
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
                            // On a refresh, a failure only stops the spinner and leaves the
                            // current list as it is.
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


    /**
     * Left empty; no paging request is made.
     */
    @Override
    public void getMoreData() {

    }

}
