/*
 * Butter Knife binder that builds a CoinAddressListActivity_ViewBinding to fill the activity's
 * bound views and click handler, and returns it as the Unbinder.
 */
package com.zalladex.app.module.foot_tab.funds.coinAssets.coinout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class CoinAddressListActivity_ViewBinder implements ViewBinder<CoinAddressListActivity> {
  @Override
  public Unbinder bind(Finder finder, CoinAddressListActivity target, Object source) {
    return new CoinAddressListActivity_ViewBinding<>(target, finder, source);
  }
}
