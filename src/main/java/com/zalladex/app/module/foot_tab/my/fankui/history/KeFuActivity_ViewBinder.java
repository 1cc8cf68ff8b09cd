/*
 * Factory that ButterKnife calls for KeFuActivity. bind returns a new KeFuActivity_ViewBinding
 * built from the finder, target and source.
 */
package com.zalladex.app.module.foot_tab.my.fankui.history;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class KeFuActivity_ViewBinder implements ViewBinder<KeFuActivity> {
  @Override
  public Unbinder bind(Finder finder, KeFuActivity target, Object source) {
    return new KeFuActivity_ViewBinding<>(target, finder, source);
  }
}
