package com.zalladex.app.module.search.chooseCoin.child;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands ButterKnife a binding that finds the fragment's views in the given source; that binding is
 * returned as the Unbinder.
 */
public final class ChooseCoinChildFragment_ViewBinder implements ViewBinder<ChooseCoinChildFragment> {
  @Override
  public Unbinder bind(Finder finder, ChooseCoinChildFragment target, Object source) {
    return new ChooseCoinChildFragment_ViewBinding<>(target, finder, source);
  }
}
