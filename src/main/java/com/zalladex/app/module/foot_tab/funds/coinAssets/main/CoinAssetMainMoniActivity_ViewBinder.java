/*
 * Butter Knife binder that wraps the activity and view source in a new
 * CoinAssetMainMoniActivity_ViewBinding and returns it as the Unbinder.
 */
package com.zalladex.app.module.foot_tab.funds.coinAssets.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CoinAssetMainMoniActivity_ViewBinder implements ViewBinder<CoinAssetMainMoniActivity> {
  @Override public Unbinder bind(Finder finder, CoinAssetMainMoniActivity target, Object source) {
    return new CoinAssetMainMoniActivity_ViewBinding<>(target, finder, source);
  }
}
