/*
 * Builds the Butter Knife binding for ArticleContentActivity3 by passing target, finder and source
 * to ArticleContentActivity3_ViewBinding, which is returned as the Unbinder.
 */
package com.zalladex.app.module.foot_tab.home.article;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ArticleContentActivity3_ViewBinder implements ViewBinder<ArticleContentActivity3> {
  @Override public Unbinder bind(Finder finder, ArticleContentActivity3 target, Object source) {
    return new ArticleContentActivity3_ViewBinding<>(target, finder, source);
  }
}
