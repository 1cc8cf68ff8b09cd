/*
 * Butter Knife entry point: it builds an AddBankCardActivity_ViewBinding for the activity and view
 * source and returns it as the Unbinder.
 */
package com.zalladex.app.module.foot_tab.funds.bank;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddBankCardActivity_ViewBinder implements ViewBinder<AddBankCardActivity> {
  @Override
  public Unbinder bind(Finder finder, AddBankCardActivity target, Object source) {
    return new AddBankCardActivity_ViewBinding<>(target, finder, source);
  }
}
