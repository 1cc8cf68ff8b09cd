/*
 * Connects the view-binding library to MiningLogActivity: bind passes the target, finder and
 * source to a new MiningLogActivity_ViewBinding, which assigns the bound fields.
 */
package com.zalladex.app.module.foot_tab.funds.wakuang;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MiningLogActivity_ViewBinder implements ViewBinder<MiningLogActivity> {
  @Override
  public Unbinder bind(final Finder finder, final MiningLogActivity target, Object source) {
    return new MiningLogActivity_ViewBinding<>(target, finder, source);
  }
}
