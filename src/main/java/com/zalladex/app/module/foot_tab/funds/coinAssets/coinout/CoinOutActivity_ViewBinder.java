/*
 * Supplies the binding: bind builds a CoinOutActivity_ViewBinding for the target, whose
 * constructor does every lookup and whose unbind undoes them.
 */
package com.zalladex.app.module.foot_tab.funds.coinAssets.coinout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CoinOutActivity_ViewBinder implements ViewBinder<CoinOutActivity> {
  @Override public Unbinder bind(Finder finder, CoinOutActivity target, Object source) {
    return new CoinOutActivity_ViewBinding<>(target, finder, source);
  }
}
