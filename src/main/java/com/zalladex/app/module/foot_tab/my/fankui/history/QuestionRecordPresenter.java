/*
 * Fetches pages of work order records for a QuestionRecordView through
 * RetrofitService.question_record, sending the page number and the logged-in user's token. getData
 * loads the current page, or page 1 on refresh, and reports through loadData. getMoreData advances
 * the page and reports through loadMoreData, or through loadNoData on error. mPage is the only
 * paging state and both calls share it, so a failed load-more is rolled back to keep the next
 * request on the same page.
 */
package com.zalladex.app.module.foot_tab.my.fankui.history;

import com.zalladex.app.AndroidApplication;
import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.my.QuestionRecordJson;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.utils.ToastUtils;
import com.orhanobut.logger.Logger;

import rx.Subscriber;
import rx.functions.Action0;

public class QuestionRecordPresenter implements IBasePresenter {

    private QuestionRecordView mView;
    private String loginToken;

    public QuestionRecordPresenter(QuestionRecordView view) {
        super();
        this.mView = view;
    }


    /**
     * Starts at 1. getMoreData raises it before sending its request, so the first load-more after
     * page 1 asks for page 2.
     */
    private int mPage = 1;

    @Override
    public void getData(final boolean isRefresh) {
        if (isRefresh) {
            mPage = 1;
        }

        // AndroidApplication.user must be set before this call, because its token is read while
        // the request is built.
        RetrofitService
                . question_record("question_record", mPage, AndroidApplication.user.getLoginToken())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // The loading indicator is shown only for non-refresh loads. onCompleted
                        // and onError then end whichever of the two the call started, refresh or
                        // loading.
                        if (!isRefresh) {
                            mView.showLoading();
                        }
                    }
                }).subscribe(new Subscriber<QuestionRecordJson>() {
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
                // A failed refresh shows a toast and leaves the list untouched. A failed
                // non-refresh load shows the network error view instead.
                if (isRefresh) {
                    mView.finishRefresh();
                    ToastUtils.showToast("网络异常");
                } else {
                    mView.showNetError();
                }
            }

            @Override
            public void onNext(QuestionRecordJson mQuestionRecordJson) {
                // finishRefresh is called for every result, including non-refresh loads, before
                // the view applies the data.
                mView.finishRefresh();
                mView.loadData(mQuestionRecordJson);
            }
        });
    }

    @Override
    public void getMoreData() {
        // Example: with mPage at 1, this request asks for page 2. If it fails, onError steps mPage
        // back to 1, so the next attempt asks for page 2 again.
        mPage++;
        RetrofitService
                . question_record("question_record", mPage, AndroidApplication.user.getLoginToken())
                .subscribe(new Subscriber<QuestionRecordJson>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e(e.toString());
                        mPage--;
                        mView.loadNoData();
                    }

                    @Override
                    public void onNext(QuestionRecordJson mQuestionRecordJson) {
                        mView.loadMoreData(mQuestionRecordJson);
                    }
                });
    }


}
