package com.zalladex.app.module.foot_tab.home.article;

import butterknife.internal.Finder;

/**
 * Binds ArticleContentActivity's views: those of the page screen it extends.
 */
public class ArticleContentActivity_ViewBinding<T extends ArticleContentActivity> extends ArticleContentActivity3_ViewBinding<T> {
  public ArticleContentActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);
  }
}
