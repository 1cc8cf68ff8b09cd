/*
 * Builds the Butter Knife binding for ArticleContentActivity2 by passing target, finder and source
 * to ArticleContentActivity2_ViewBinding, which is returned as the Unbinder.
 */
package com.zalladex.app.module.foot_tab.home.article;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ArticleContentActivity2_ViewBinder implements ViewBinder<ArticleContentActivity2> {
  @Override public Unbinder bind(Finder finder, ArticleContentActivity2 target, Object source) {
    return new ArticleContentActivity2_ViewBinding<>(target, finder, source);
  }
}
