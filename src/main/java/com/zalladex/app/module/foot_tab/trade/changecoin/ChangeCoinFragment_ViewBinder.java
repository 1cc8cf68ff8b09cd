/*
 * Binds a ChangeCoinFragment's views by creating a ChangeCoinFragment_ViewBinding, which is also
 * the Unbinder that clears them.
 */
package com.zalladex.app.module.foot_tab.trade.changecoin;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangeCoinFragment_ViewBinder implements ViewBinder<ChangeCoinFragment> {
  @Override
  public Unbinder bind(Finder finder, ChangeCoinFragment target, Object source) {
    return new ChangeCoinFragment_ViewBinding<>(target, finder, source);
  }
}
