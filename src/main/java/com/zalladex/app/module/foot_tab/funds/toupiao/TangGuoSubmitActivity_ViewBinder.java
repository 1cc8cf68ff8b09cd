/*
 * Connects TangGuoSubmitActivity to its view binding. bind creates a
 * TangGuoSubmitActivity_ViewBinding for the target from the given finder and source, and returns
 * it as the Unbinder that releases those bindings.
 */
package com.zalladex.app.module.foot_tab.funds.toupiao;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TangGuoSubmitActivity_ViewBinder
    implements ViewBinder<TangGuoSubmitActivity> {
  @Override
  public Unbinder bind(Finder finder, TangGuoSubmitActivity target, Object source) {
    return new TangGuoSubmitActivity_ViewBinding<>(target, finder, source);
  }
}
