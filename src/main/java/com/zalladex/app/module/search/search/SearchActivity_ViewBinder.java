/*
 * Creates a SearchActivity_ViewBinding for a SearchActivity, so its annotated views and click
 * handler get bound.
 */
package com.zalladex.app.module.search.search;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchActivity_ViewBinder implements ViewBinder<SearchActivity> {
  @Override public Unbinder bind(Finder finder, SearchActivity target, Object source) {
    return new SearchActivity_ViewBinding<>(target, finder, source);
  }
}
