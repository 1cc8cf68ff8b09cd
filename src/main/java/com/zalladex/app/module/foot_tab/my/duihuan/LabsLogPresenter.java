/*
 * Loads LabsLogJson pages through RetrofitService.labs_log and passes them to a LabsLogView.
 * getData fetches page 1 on refresh, or the current page otherwise, and delivers it through
 * loadData. getMoreData moves mPage forward and delivers the result through loadMoreData, or calls
 * loadNoData on failure. mPage is the only state the two paths share, so a refresh between
 * load-more calls restarts paging from page 1.
 */
package com.zalladex.app.module.foot_tab.my.duihuan;

import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.my.LabsLogJson;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.utils.ToastUtils;
import com.orhanobut.logger.Logger;

import rx.Subscriber;

public class LabsLogPresenter implements IBasePresenter {

    private LabsLogView mView;
    private int mPage = 1;
    private String loginToken;

    public LabsLogPresenter(LabsLogView view) {
        mView = view;
    }

    @Override
    public void getData(boolean isRefresh) {
        // Without a refresh mPage is kept as it is. For example, after two load-mores mPage is 3,
        // so getData(false) asks for page 3 again.
        if (isRefresh) {
            mPage = 1;
        }
        RetrofitService.labs_log( mPage)
                .doOnSubscribe(() -> {
                    // Only non-refresh loads show the loading view. A refresh is ended through
                    // finishRefresh instead.
                    if (!isRefresh) {
                        mView.showLoading();
                    }
                })
                .subscribe(new Subscriber<LabsLogJson>() {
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
                        // A failed refresh ends the refresh and shows a toast. Any other failure
                        // calls showNetError on the view.
                        if (isRefresh) {
                            mView.finishRefresh();
                            ToastUtils.showToast( "网络异常");
                        } else {
                            mView.showNetError();
                        }
                    }

                    @Override
                    public void onNext(LabsLogJson mLabsLogJson) {
                        // finishRefresh is called for every delivered page, refresh or not, before
                        // the view gets the data.
                        mView.finishRefresh();
                        mView.loadData(mLabsLogJson);
                    }
                });
    }

    @Override
    public void getMoreData() {
        // The page is incremented before the request: starting from 1, it asks for page 2.
        mPage++;
       RetrofitService.labs_log( mPage)
                .subscribe(new Subscriber<LabsLogJson>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure mPage is stepped back, so the next attempt asks for the
                        // same page again.
                        mPage--;
                        Logger.e(e.toString());
                        mView.loadNoData();
                    }

                    @Override
                    public void onNext(LabsLogJson mLabsLogJson) {
                        // The view handles an empty page or the last page by removing the
                        // load-more footer.
                        mView.loadMoreData(mLabsLogJson);
                    }
                });
    }
}
