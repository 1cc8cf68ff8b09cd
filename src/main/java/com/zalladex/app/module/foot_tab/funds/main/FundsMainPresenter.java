/*
 * Loads the wallet list for the funds screen and reports back through IFundsMainView. getData
 * sends a list_wallet request with the current user's login token only while the static login flag
 * is set; otherwise nothing is sent and no view callback fires. isRefresh picks the feedback. A
 * refresh ends with finishRefresh on success or error. A first load shows the loading view on
 * subscribe, then hides it on completion or shows the network error.
 */
package com.zalladex.app.module.foot_tab.funds.main;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.funds.ListWalletJson;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.utils.HttpCodeHelp;
import com.zalladex.app.utils.ToastUtils;

import rx.Subscriber;
import rx.functions.Action0;

/**
 * Presenter
 */
public class FundsMainPresenter implements IBasePresenter {
    private IFundsMainView mView;

    public FundsMainPresenter(IFundsMainView view) {
        mView = view;
    }

    @Override
    public void getData(final boolean isRefresh) {
        if (AndroidApplication.isLogin) {
            RetrofitService.list_wallet("list_wallet", 0, AndroidApplication.user.getLoginToken())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            if (!isRefresh) {
                                mView.showLoading();
                            }
                        }
                    })
                    .subscribe(new Subscriber<ListWalletJson>() {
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
                        public void onNext(ListWalletJson mListWalletJson) {

                            // A response whose code passes the check goes to the view; otherwise
                            // its message is shown as a toast and the label keeps its previous
                            // total.
                            if (HttpCodeHelp.checkReturnCode(mListWalletJson.getCode(),
                                    mListWalletJson.getMsg())) {
                                mView.loadCoinData(mListWalletJson);
                            } else {
                                ToastUtils.showToast(mListWalletJson.getMsg());
                            }
                        }
                    });
        }
    }

    @Override
    public void getMoreData() {
    }

}
