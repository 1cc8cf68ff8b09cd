/*
 * Presenter for the market screen: it requests the mapping endpoint and reports loading, errors
 * and results to the view. The isRefresh flag chooses between the full loading and error views and
 * the refresh indicator.
 */
package com.zalladex.app.module.foot_tab.market.main;

import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.market.MappingJson;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.utils.HttpCodeHelp;

import rx.Subscriber;
import rx.functions.Action0;

/**
 * 资产市场
 */
public class MarketMainPresenter implements IBasePresenter {
    private final IMarketMainView mView;

    public MarketMainPresenter(IMarketMainView view) {
        mView = view;
    }

    @Override
    public void getData(final boolean isRefresh) {
        RetrofitService.mapping("mapping")
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // The loading view appears only for a first load, at the moment of
                        // subscription.
                        if (!isRefresh) {
                            mView.showLoading();
                        }
                    }
                }).subscribe(new Subscriber<MappingJson>() {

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
                // A refresh error only stops the refresh indicator; a first-load error shows the
                // network-error view.
                if (isRefresh) {
                    mView.finishRefresh();
                } else {
                    mView.showNetError();
                }
            }

            @Override
            public void onNext(MappingJson mInfoJson) {
                // A response whose code fails the check shows the network-error view instead of
                // its data.
                if (HttpCodeHelp.checkReturnCode(mInfoJson.getCode(), mInfoJson.getMsg())){
                    mView.loadData(mInfoJson);
                }else {
                    mView.showNetError();
                }
            }
        });

    }

    @Override
    public void getMoreData() {

    }
}
