/*
 * Fetches mining log pages with RetrofitService.mining_log and hands them to the MiningLogView.
 * mPage is its only state: getData(true) resets it to 1, getData(false) reuses the current value,
 * and getMoreData advances it before its request and steps it back on failure. Responses from
 * getData go to loadData and those from getMoreData go to loadMoreData, while a getMoreData
 * failure goes to loadNoData.
 */
package com.zalladex.app.module.foot_tab.funds.wakuang;

import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.funds.MiningLogJson;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.utils.ToastUtils;
import com.orhanobut.logger.Logger;

import rx.Subscriber;
import rx.functions.Action0;

public class MiningLogPresenter implements IBasePresenter {

    private MiningLogView mView;
    /**
     * Page last requested; starts at 1 and is shared by getData and getMoreData.
     */
    private int mPage = 1;

    public MiningLogPresenter(MiningLogView view) {
        this.mView = view;
    }

    @Override
    public void getData(final boolean isRefresh) {
        // Only a refresh goes back to page 1; getData(false) asks for whatever page is current.
        if (isRefresh) {
            mPage = 1;
        }


        RetrofitService.mining_log(mPage)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // A refresh shows no loading view; its end is signalled through
                        // finishRefresh instead.
                        if (!isRefresh) {
                            mView.showLoading();
                        }
                    }
                })
                .subscribe(new Subscriber<MiningLogJson>() {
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
                        // A failed refresh ends the refresh and shows a toast; a failed plain load
                        // shows the network error view.
                        if (isRefresh) {
                            mView.finishRefresh();
                            ToastUtils.showToast("网络异常");
                        } else {
                            mView.showNetError();
                        }
                    }

                    @Override
                    public void onNext(MiningLogJson obj) {
                        // finishRefresh runs on every reply, refresh or not, before the data is
                        // handed over.
                        mView.finishRefresh();
                        mView.loadData(obj);
                    }
                });
    }

    @Override
    public void getMoreData() {
        // Incremented before the request and decremented if it fails. After page 1, a failed
        // load-more for page 2 means the next call asks for page 2 again.
        mPage++;
        RetrofitService.mining_log(mPage)
                .subscribe(new Subscriber<MiningLogJson>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mPage--;
                        Logger.e(e.toString());
                        mView.loadNoData();
                    }

                    @Override
                    public void onNext(MiningLogJson obj) {
                        mView.loadMoreData(obj);
                    }
                });
    }
}
