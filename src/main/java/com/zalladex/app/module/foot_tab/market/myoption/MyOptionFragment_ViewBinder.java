/*
 * Creates the view binding that attaches MyOptionFragment's views and click handler to a given
 * source.
 */
package com.zalladex.app.module.foot_tab.market.myoption;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyOptionFragment_ViewBinder implements ViewBinder<MyOptionFragment> {
  @Override
  public Unbinder bind(Finder finder, MyOptionFragment target, Object source) {
    return new MyOptionFragment_ViewBinding<>(target, finder, source);
  }
}
