/*
 * Binds a fragment's views by returning a ChooseCoinOptionFragment_ViewBinding, which also serves
 * as the Unbinder.
 */
package com.zalladex.app.module.search.chooseCoin.option;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChooseCoinOptionFragment_ViewBinder implements ViewBinder<ChooseCoinOptionFragment> {
  @Override
  public Unbinder bind(final Finder finder, final ChooseCoinOptionFragment target, Object source) {
    return new ChooseCoinOptionFragment_ViewBinding<>(target, finder, source);
  }
}
