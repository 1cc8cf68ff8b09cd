/*
 * Factory that ButterKnife calls to bind a ShenDuFragment, returning a ShenDuFragment_ViewBinding
 * whose unbind reverses the binding.
 */
package com.zalladex.app.module.kline;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShenDuFragment_ViewBinder implements ViewBinder<ShenDuFragment> {
  @Override
  public Unbinder bind(Finder finder, ShenDuFragment target, Object source) {
    return new ShenDuFragment_ViewBinding<>(target, finder, source);
  }
}
