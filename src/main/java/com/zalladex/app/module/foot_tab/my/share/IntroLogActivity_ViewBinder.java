/*
 * Gives ButterKnife a factory for IntroLogActivity: bind builds an IntroLogActivity_ViewBinding
 * and returns it as its Unbinder.
 */
package com.zalladex.app.module.foot_tab.my.share;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IntroLogActivity_ViewBinder implements ViewBinder<IntroLogActivity> {
  @Override
  public Unbinder bind(Finder finder, IntroLogActivity target, Object source) {
    return new IntroLogActivity_ViewBinding<>(target, finder, source);
  }
}
