package com.zalladex.app.module.search.chooseCoin.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Lets ButterKnife bind the activity by creating its ViewBinding and returning it as the Unbinder.
 */
public final class ChooseCoinActivity_ViewBinder implements ViewBinder<ChooseCoinActivity> {
  @Override
  public Unbinder bind(Finder finder, ChooseCoinActivity target, Object source) {
    return new ChooseCoinActivity_ViewBinding<>(target, finder, source);
  }
}
