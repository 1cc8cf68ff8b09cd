package com.zalladex.app.module.foot_tab.home.article;

import butterknife.internal.Finder;

/**
 * Binds ArticleContentActivity2's views: those of the page screen it extends.
 */
public class ArticleContentActivity2_ViewBinding<T extends ArticleContentActivity2> extends ArticleContentActivity3_ViewBinding<T> {
  public ArticleContentActivity2_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);
  }
}
