/*
 * Binds the detail activity's views by handing the activity, finder and source to a new binding
 * object, which is also returned as the unbinder.
 */
package com.zalladex.app.module.foot_tab.funds.coinAssets.history;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CoinInHistoryDetailActivity_ViewBinder implements ViewBinder<CoinInHistoryDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, CoinInHistoryDetailActivity target, Object source) {
    return new CoinInHistoryDetailActivity_ViewBinding<>(target, finder, source);
  }
}
