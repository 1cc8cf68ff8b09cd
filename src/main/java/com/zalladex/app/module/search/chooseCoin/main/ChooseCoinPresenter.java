package com.zalladex.app.module.search.chooseCoin.main;

import com.zalladex.app.R;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.market.MappingJson;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.utils.HttpCodeHelp;
import com.zalladex.app.utils.ToastUtils;

import rx.Subscriber;
import rx.functions.Action0;

/**
 * Loads the coin mapping list with one request and passes the result to the view. isRefresh
 * chooses between the pull-to-refresh path and the full loading-screen path. That choice sets
 * which indicator is shown on subscribe, which one is stopped on completion, and how failures
 * appear. A response is shown only when its return code passes the check; otherwise the view shows
 * a network error.
 */
public class ChooseCoinPresenter implements IBasePresenter {
    private IChooseCoinView mView;

    public ChooseCoinPresenter(IChooseCoinView view) {
        this.mView = view;
    }

    @Override
    public void getData(final boolean isRefresh) {
        RetrofitService.mapping("mapping")
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // The loading screen is shown only on the first load, because a refresh
                        // already shows its own indicator.
                        if (!isRefresh) {
                            mView.showLoading();
                        }
                    }
                })
                .subscribe(new Subscriber<MappingJson>() {
                    @Override
                    public void onCompleted() {
                        // Stops whichever indicator subscribe started: the refresh indicator when
                        // isRefresh is true, the loading screen when it is false.
                        if (isRefresh) {
                            mView.finishRefresh();
                        } else {
                            mView.hideLoading();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(R.string.network_anomaly);
                        // The toast appears on both paths. A refresh just stops its indicator and
                        // keeps the current data, while a first load switches to the error view.
                        if (isRefresh) {
                            mView.finishRefresh();
                        } else {
                            mView.showNetError();
                        }

                    }

                    @Override
                    public void onNext(MappingJson mMappingJson) {
                        // Uses the two-argument check, unlike the child fragment, which also
                        // passes its activity.
                        if (HttpCodeHelp.checkReturnCode(mMappingJson.getCode(),mMappingJson.getMsg())) {
                            mView.loadData(mMappingJson);
                        } else {
                            // A rejected return code shows the error view even during a refresh.
                            mView.showNetError();
                        }
                    }
                });
    }

    /**
     * No paging here; the whole list comes from getData.
     */
    @Override
    public void getMoreData() {

    }

}
