/*
 * Binds a ChangeCoinOptionFragment's views by creating a ChangeCoinOptionFragment_ViewBinding,
 * which is also the Unbinder that clears them.
 */
package com.zalladex.app.module.foot_tab.trade.changecoin;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangeCoinOptionFragment_ViewBinder implements ViewBinder<ChangeCoinOptionFragment> {
  @Override
  public Unbinder bind(Finder finder, ChangeCoinOptionFragment target, Object source) {
    return new ChangeCoinOptionFragment_ViewBinding<>(target, finder, source);
  }
}
