/*
 * Binds the history list activity's views by handing the activity, finder and source to a new
 * binding object, which is returned as the unbinder.
 */
package com.zalladex.app.module.foot_tab.funds.coinAssets.history;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CoinOutHistoryActivity_ViewBinder implements ViewBinder<CoinOutHistoryActivity> {
  @Override
  public Unbinder bind(Finder finder, CoinOutHistoryActivity target, Object source) {
    return new CoinOutHistoryActivity_ViewBinding<>(target, finder, source);
  }
}
