/*
 * Connects TangGuoGuaFenActivity to its view binding. bind creates a
 * TangGuoGuaFenActivity_ViewBinding for the target from the given finder and source, and returns
 * it as the Unbinder that releases those bindings.
 */
package com.zalladex.app.module.foot_tab.funds.toupiao;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TangGuoGuaFenActivity_ViewBinder
    implements ViewBinder<TangGuoGuaFenActivity> {
  @Override
  public Unbinder bind(Finder finder, TangGuoGuaFenActivity target, Object source) {
    return new TangGuoGuaFenActivity_ViewBinding<>(target, finder, source);
  }
}
