package com.zalladex.app.module.foot_tab.my.fankui.history;

import butterknife.internal.Finder;

import com.zalladex.app.module.foot_tab.home.article.ArticleContentActivity3_ViewBinding;

/**
 * Binds KeFuActivity's views: those of the page screen it extends.
 */
public class KeFuActivity_ViewBinding<T extends KeFuActivity> extends ArticleContentActivity3_ViewBinding<T> {
  public KeFuActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);
  }
}
