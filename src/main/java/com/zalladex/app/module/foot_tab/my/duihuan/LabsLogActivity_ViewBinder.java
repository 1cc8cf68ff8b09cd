/*
 * Acts as the Butter Knife binder for LabsLogActivity. bind creates a LabsLogActivity_ViewBinding
 * for the target and source and returns it as the Unbinder.
 */
package com.zalladex.app.module.foot_tab.my.duihuan;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LabsLogActivity_ViewBinder implements ViewBinder<LabsLogActivity> {
  @Override
  public Unbinder bind(Finder finder, LabsLogActivity target, Object source) {
    return new LabsLogActivity_ViewBinding<>(target, finder, source);
  }
}
