/*
 * Creates the BillActivity_ViewBinding that binds a BillActivity's views from the given source and
 * returns it as the Unbinder.
 */
package com.zalladex.app.module.foot_tab.funds.coinAssets.bill;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BillActivity_ViewBinder implements ViewBinder<BillActivity> {
  @Override
  public Unbinder bind(Finder finder, BillActivity target, Object source) {
    return new BillActivity_ViewBinding<>(target, finder, source);
  }
}
