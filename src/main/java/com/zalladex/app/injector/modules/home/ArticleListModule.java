/*
 * Supplies Dagger with a presenter and a list adapter for ArticleListActivity, both built from the
 * one activity given to the constructor, so they share the same view. Each method builds a new
 * object per call; the @PerFragment scope lets a component carrying that scope reuse it.
 */
package com.zalladex.app.injector.modules.home;

import com.zalladex.app.adapter.home.ArticleListAdapter;
import com.zalladex.app.injector.PerFragment;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.home.article.articleList.ArticleListActivity;
import com.zalladex.app.module.foot_tab.home.article.articleList.ArticleListPresenter;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.Provides;

@dagger.Module
public class ArticleListModule {

    /**
     * Kept for the module's whole life, so every object it provides points back to this same
     * activity.
     */
    private final ArticleListActivity mArticleListActivity;

    public ArticleListModule(ArticleListActivity view) {
        mArticleListActivity = view;
    }

    @PerFragment
    @Provides
    public IBasePresenter providePresenter() {
        return new ArticleListPresenter(mArticleListActivity);
    }

    @PerFragment
    @Provides
    public BaseQuickAdapter provideAdapter() {
        return new ArticleListAdapter(mArticleListActivity);
    }
}
