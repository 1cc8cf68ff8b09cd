/*
 * Connects the view-binding library to TouPiaoActivity: bind hands the target, finder and source
 * to a new TouPiaoActivity_ViewBinding, which fills the fields.
 */
package com.zalladex.app.module.foot_tab.funds.toupiao;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TouPiaoActivity_ViewBinder implements ViewBinder<TouPiaoActivity> {
  @Override
  public Unbinder bind(final Finder finder, final TouPiaoActivity target, Object source) {
    return new TouPiaoActivity_ViewBinding<>(target, finder, source);
  }
}
