/*
 * ButterKnife binder for BaseActivity: bind wraps target, finder and source in a
 * BaseActivity_ViewBinding and returns that binding as the Unbinder.
 */
package com.zalladex.app.module.base;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BaseActivity_ViewBinder implements ViewBinder<BaseActivity> {
  @Override
  public Unbinder bind(Finder finder, BaseActivity target, Object source) {
    return new BaseActivity_ViewBinding<>(target, finder, source);
  }
}
