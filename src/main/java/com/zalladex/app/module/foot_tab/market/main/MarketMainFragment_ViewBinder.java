/*
 * ButterKnife binder that builds the view binding for the market fragment and returns it as the
 * Unbinder later used to release the bound views.
 */
package com.zalladex.app.module.foot_tab.market.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MarketMainFragment_ViewBinder
    implements ViewBinder<MarketMainFragment> {
  @Override
  public Unbinder bind(Finder finder, MarketMainFragment target, Object source) {
    return new MarketMainFragment_ViewBinding<>(target, finder, source);
  }
}
