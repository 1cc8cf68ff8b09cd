/*
 * Butter Knife binder that builds an AddCoinAddressActivity_ViewBinding to fill the activity's
 * bound views and click handlers, and returns it as the Unbinder.
 */
package com.zalladex.app.module.foot_tab.funds.coinAssets.coinout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class AddCoinAddressActivity_ViewBinder implements ViewBinder<AddCoinAddressActivity> {
  @Override
  public Unbinder bind(Finder finder, AddCoinAddressActivity target, Object source) {
    return new AddCoinAddressActivity_ViewBinding<>(target, finder, source);
  }
}
