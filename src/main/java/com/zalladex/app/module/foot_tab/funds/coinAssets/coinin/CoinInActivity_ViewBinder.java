/*
 * Creates a `CoinInActivity_ViewBinding` for the given activity, so its views and click handlers
 * are bound through one factory method.
 */
package com.zalladex.app.module.foot_tab.funds.coinAssets.coinin;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CoinInActivity_ViewBinder implements ViewBinder<CoinInActivity> {
  @Override public Unbinder bind(Finder finder, CoinInActivity target, Object source) {
    return new CoinInActivity_ViewBinding<>(target, finder, source);
  }
}
