/*
 * ButterKnife binder for BaseFragment: bind wraps target, finder and source in a
 * BaseFragment_ViewBinding and returns that binding as the Unbinder.
 */
package com.zalladex.app.module.base;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BaseFragment_ViewBinder implements ViewBinder<BaseFragment> {
  @Override
  public Unbinder bind(Finder finder, BaseFragment target, Object source) {
    return new BaseFragment_ViewBinding<>(target, finder, source);
  }
}
