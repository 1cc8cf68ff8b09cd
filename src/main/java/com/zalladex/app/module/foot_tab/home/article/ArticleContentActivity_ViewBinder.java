/*
 * Builds the Butter Knife binding for ArticleContentActivity by passing target, finder and source
 * to ArticleContentActivity_ViewBinding, which is returned as the Unbinder.
 */
package com.zalladex.app.module.foot_tab.home.article;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ArticleContentActivity_ViewBinder implements ViewBinder<ArticleContentActivity> {
  @Override public Unbinder bind(Finder finder, ArticleContentActivity target, Object source) {
    return new ArticleContentActivity_ViewBinding<>(target, finder, source);
  }
}
