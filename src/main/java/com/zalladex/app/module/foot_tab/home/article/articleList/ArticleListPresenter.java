/*
 * Loads pages of the article list from RetrofitService and reports each stage to an
 * IArticleListView. getData fetches the current page and resets it to 1 on a refresh, while
 * getMoreData fetches the next page. Both share the mPage counter, so a load-more request
 * continues from whatever page the last call left. A refresh and a first load signal the view
 * differently: a refresh ends with finishRefresh, and a first load shows and then hides a loading
 * state or shows a network error.
 */
package com.zalladex.app.module.foot_tab.home.article.articleList;

import com.zalladex.app.api.apiMain.RetrofitService;
import com.zalladex.app.api.bean.home.ArticleListBean;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.utils.ToastUtils;

import rx.Subscriber;
import rx.functions.Action0;

public class ArticleListPresenter implements IBasePresenter {

    private IArticleListView mView;
    private int mPage = 1;
    private String loginToken;//用户登录令牌

    public ArticleListPresenter(IArticleListView view) {
        mView = view;
    }
    @Override
    public void getData(final boolean isRefresh) {
        if (isRefresh) {
            mPage = 1;
        }
        // showLoading runs only for a non-refresh load, which matches onCompleted: it hides the
        // loading state in that case and ends the refresh in the other.
        RetrofitService.article_list("article_list", mPage).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                if (!isRefresh) {
                    mView.showLoading();
                }
            }
        }).subscribe(new Subscriber<ArticleListBean>() {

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
                    ToastUtils.showToast("网络异常");
                } else {
                    mView.showNetError();
                }
            }
            @Override
            public void onNext(ArticleListBean mArticleListBean) {
                // finishRefresh is called on every result, including a first load that never
                // started a refresh.
                mView.finishRefresh();
                mView.loadData(mArticleListBean);
            }
        });
    }
    @Override
    public void getMoreData() {
        // The page is advanced before the request and moved back if the request fails.
        mPage++;
        RetrofitService.article_list("article_list", mPage).subscribe(new Subscriber<ArticleListBean>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {
                mPage--;
                mView.loadNoData();
            }
            @Override
            public void onNext(ArticleListBean mArticleListBean) {
                mView.loadMoreData(mArticleListBean);
            }
        });
    }


}
