/*
 * Butter Knife entry point that binds a XiaoXiContentActivity by creating its
 * XiaoXiContentActivity_ViewBinding from the given finder and source.
 */
package com.zalladex.app.module.foot_tab.my.xiaoxi;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class XiaoXiContentActivity_ViewBinder implements ViewBinder<XiaoXiContentActivity> {
  @Override
  public Unbinder bind(Finder finder, XiaoXiContentActivity target, Object source) {
    return new XiaoXiContentActivity_ViewBinding<>(target, finder, source);
  }
}
