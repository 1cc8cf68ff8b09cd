/*
 * Butter Knife's ViewBinder hook for DaSaiActivity: it returns a new DaSaiActivity_ViewBinding
 * over the target, finder and source as the Unbinder.
 */
package com.zalladex.app.module.foot_tab.funds.dasai;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DaSaiActivity_ViewBinder implements ViewBinder<DaSaiActivity> {
  @Override
  public Unbinder bind(Finder finder, DaSaiActivity target, Object source) {
    return new DaSaiActivity_ViewBinding<>(target, finder, source);
  }
}
