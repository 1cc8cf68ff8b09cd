/*
 * Butter Knife entry point that binds a TransferActivity by creating a
 * TransferActivity_ViewBinding for the given source.
 */
package com.zalladex.app.module.foot_tab.funds.coinAssets.transfer;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TransferActivity_ViewBinder implements ViewBinder<TransferActivity> {
  @Override
  public Unbinder bind(Finder finder, TransferActivity target, Object source) {
    return new TransferActivity_ViewBinding<>(target, finder, source);
  }
}
