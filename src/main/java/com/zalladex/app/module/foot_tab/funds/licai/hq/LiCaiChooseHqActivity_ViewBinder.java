/*
 * Creates the binding that fills LiCaiChooseHqActivity's annotated view fields when ButterKnife
 * binds that activity.
 */
package com.zalladex.app.module.foot_tab.funds.licai.hq;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiCaiChooseHqActivity_ViewBinder implements ViewBinder<LiCaiChooseHqActivity> {
  @Override public Unbinder bind(Finder finder, LiCaiChooseHqActivity target, Object source) {
    return new LiCaiChooseHqActivity_ViewBinding<>(target, finder, source);
  }
}
