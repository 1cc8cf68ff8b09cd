/*
 * Creates the BillDetailActivity_ViewBinding that binds a BillDetailActivity's views from the
 * given source and returns it as its Unbinder.
 */
package com.zalladex.app.module.foot_tab.funds.coinAssets.bill;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BillDetailActivity_ViewBinder implements ViewBinder<BillDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, BillDetailActivity target, Object source) {
    return new BillDetailActivity_ViewBinding<>(target, finder, source);
  }
}
