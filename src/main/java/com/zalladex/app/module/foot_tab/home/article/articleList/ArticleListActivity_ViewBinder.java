/*
 * Builds the Butter Knife binding for ArticleListActivity by passing target, finder and source to
 * ArticleListActivity_ViewBinding, which is returned as the Unbinder.
 */
package com.zalladex.app.module.foot_tab.home.article.articleList;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ArticleListActivity_ViewBinder implements ViewBinder<ArticleListActivity> {
  @Override public Unbinder bind(Finder finder, ArticleListActivity target, Object source) {
    return new ArticleListActivity_ViewBinding<>(target, finder, source);
  }
}
