/*
 * Butter Knife entry point that creates a CoinAssetMainActivity_ViewBinding, which binds the
 * activity's views and click handlers from source through finder.
 */
package com.zalladex.app.module.foot_tab.funds.coinAssets.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CoinAssetMainActivity_ViewBinder implements ViewBinder<CoinAssetMainActivity> {
  @Override public Unbinder bind(Finder finder, CoinAssetMainActivity target, Object source) {
    return new CoinAssetMainActivity_ViewBinding<>(target, finder, source);
  }
}
