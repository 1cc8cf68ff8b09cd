/*
 * Hands binding of ShareActivity's views to ShareActivity_ViewBinding and returns it as the
 * Unbinder.
 */
package com.zalladex.app.module.foot_tab.my.share;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShareActivity_ViewBinder implements ViewBinder<ShareActivity> {
  @Override
  public Unbinder bind(Finder finder, ShareActivity target, Object source) {
    return new ShareActivity_ViewBinding<>(target, finder, source);
  }
}
