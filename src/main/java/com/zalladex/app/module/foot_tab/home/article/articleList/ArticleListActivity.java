/*
 * Shows the announcement list page by page. Dagger injects the presenter and the adapter.
 * initViews wraps the adapter for a fade-in animation and routes load-more requests to
 * mPresenter.getMoreData(), while updateViews asks for the first page through getData(isRefresh).
 * Results come back through loadData, which replaces the rows and toggles the empty-result view,
 * and through loadMoreData, which appends rows and removes the footer on the last page.
 */
package com.zalladex.app.module.foot_tab.home.article.articleList;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalladex.app.R;
import com.zalladex.app.api.bean.home.ArticleListBean;
import com.zalladex.app.injector.components.home.DaggerArticleListComponent;
import com.zalladex.app.injector.modules.home.ArticleListModule;
import com.zalladex.app.module.base.BaseSwipeBackActivity;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.utils.HttpCodeHelp;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.helper.RecyclerViewHelper;
import com.dl7.recycler.listener.OnRequestDataListener;

import javax.inject.Inject;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;

/**
 * 公告列表：分页加载 article_list，点一行打开那篇文章。
 */
public class ArticleListActivity extends BaseSwipeBackActivity<IBasePresenter> implements IArticleListView {

    public static void launch(Context context) {
        Intent intent = new Intent(context, ArticleListActivity.class);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
    }

    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.openOrder)
    RecyclerView mRvNewsList;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.noresult)
    LinearLayout noresult;

    @Inject
    BaseQuickAdapter mAdapter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_article_list;
    }

    @Override
    protected void initInjector() {
        // Must run before mAdapter or mPresenter is used: the component, built with this activity
        // passed to ArticleListModule, fills both fields through the members injector.
        DaggerArticleListComponent.builder()
                .applicationComponent(getAppComponent())
                .articleListModule(new ArticleListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        initToolBar(mToolBar, true, "");
        // The list shows the wrapping adapter, but this class sets items and load state only on
        // mAdapter itself.
        RecyclerViewHelper.initRecyclerViewV(this, mRvNewsList, true, new AlphaInAnimationAdapter(mAdapter));
        mAdapter.setRequestDataListener(new OnRequestDataListener() {
            @Override
            public void onLoadMore() {
                mPresenter.getMoreData();
            }
        });
        title.setText("公告");
    }

    @Override
    protected void updateViews(boolean isRefresh) {
        mPresenter.getData(isRefresh);
    }

    @Override
    public void loadData(ArticleListBean mArticleListBean) {
        // Rows change only when checkReturnCode accepts the code; otherwise the list and the empty
        // view keep their previous state.
        if (HttpCodeHelp.checkReturnCode(this, mArticleListBean.getCode(), mArticleListBean.getMsg())) {
            if (mArticleListBean.getData().getList().size() > 0) {
                mAdapter.updateItems(mArticleListBean.getData().getList());
                noresult.setVisibility(View.GONE);
            } else {
                noresult.setVisibility(View.VISIBLE);
                // The empty list is still passed, so rows from an earlier load are replaced by
                // none.
                mAdapter.updateItems(mArticleListBean.getData().getList());
            }
        }
    }

    @Override
    public void loadAdData(ArticleListBean mArticleListBean) {

    }

    @Override
    public void loadMoreData(ArticleListBean mArticleListBean) {
        // The pending load-more is marked complete before any items are added.
        mAdapter.loadComplete();
        if (mArticleListBean.getData().getList().size() > 0) {
            mAdapter.addItems(mArticleListBean.getData().getList());
        }
        // 没有下一页时去掉加载更多
        if (mArticleListBean.getData().getList().size() == 0
                || mArticleListBean.getData().getCurrentPage() >= mArticleListBean.getData().getTotalPage()) {
            mAdapter.nofoot();
        }
    }

    @Override
    public void loadNoData() {
        mAdapter.loadAbnormal();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_right_exit);
    }
}
