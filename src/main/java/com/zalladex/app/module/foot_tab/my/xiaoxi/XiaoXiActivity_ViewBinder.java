/*
 * Butter Knife entry point that binds a XiaoXiActivity by creating its XiaoXiActivity_ViewBinding
 * from the finder and source.
 */
package com.zalladex.app.module.foot_tab.my.xiaoxi;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class XiaoXiActivity_ViewBinder implements ViewBinder<XiaoXiActivity> {
  @Override
  public Unbinder bind(Finder finder, XiaoXiActivity target, Object source) {
    return new XiaoXiActivity_ViewBinding<>(target, finder, source);
  }
}
