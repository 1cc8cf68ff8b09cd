/*
 * ButterKnife binder for MyMainFragment: bind returns a MyMainFragment_ViewBinding, which looks up
 * the fragment's views in source through the Finder.
 */
package com.zalladex.app.module.foot_tab.my.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyMainFragment_ViewBinder implements ViewBinder<MyMainFragment> {
  @Override
  public Unbinder bind(Finder finder, MyMainFragment target, Object source) {
    return new MyMainFragment_ViewBinding<>(target, finder, source);
  }
}
