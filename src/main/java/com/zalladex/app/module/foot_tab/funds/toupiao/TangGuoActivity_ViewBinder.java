/*
 * ButterKnife entry point that binds a TangGuoActivity by creating its TangGuoActivity_ViewBinding
 * for the given finder and source.
 */
package com.zalladex.app.module.foot_tab.funds.toupiao;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TangGuoActivity_ViewBinder
    implements ViewBinder<TangGuoActivity> {
  @Override
  public Unbinder bind(Finder finder, TangGuoActivity target, Object source) {
    return new TangGuoActivity_ViewBinding<>(target, finder, source);
  }
}
