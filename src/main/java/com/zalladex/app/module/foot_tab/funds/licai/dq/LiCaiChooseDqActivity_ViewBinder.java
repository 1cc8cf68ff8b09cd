/*
 * Gives Butter Knife its entry point for LiCaiChooseDqActivity. bind hands the target, finder and
 * source to a new LiCaiChooseDqActivity_ViewBinding and returns it as the Unbinder.
 */
package com.zalladex.app.module.foot_tab.funds.licai.dq;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiCaiChooseDqActivity_ViewBinder implements ViewBinder<LiCaiChooseDqActivity> {
  @Override
  public Unbinder bind(Finder finder, LiCaiChooseDqActivity target, Object source) {
    return new LiCaiChooseDqActivity_ViewBinding<>(target, finder, source);
  }
}
