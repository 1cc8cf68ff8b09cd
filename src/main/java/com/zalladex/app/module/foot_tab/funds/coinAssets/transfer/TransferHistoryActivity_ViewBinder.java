/*
 * Butter Knife's ViewBinder hook for TransferHistoryActivity: it builds a
 * TransferHistoryActivity_ViewBinding from target, finder and source and returns it as the
 * Unbinder.
 */
package com.zalladex.app.module.foot_tab.funds.coinAssets.transfer;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TransferHistoryActivity_ViewBinder implements ViewBinder<TransferHistoryActivity> {
  @Override
  public Unbinder bind(Finder finder, TransferHistoryActivity target, Object source) {
    return new TransferHistoryActivity_ViewBinding<>(target, finder, source);
  }
}
