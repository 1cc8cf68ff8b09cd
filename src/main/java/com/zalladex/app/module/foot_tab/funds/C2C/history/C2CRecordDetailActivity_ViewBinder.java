/*
 * ButterKnife binder for C2CRecordDetailActivity. bind creates the view binding that finds its
 * views and wires the click handlers, then returns it for unbinding.
 */
package com.zalladex.app.module.foot_tab.funds.C2C.history;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class C2CRecordDetailActivity_ViewBinder
    implements ViewBinder<C2CRecordDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, C2CRecordDetailActivity target, Object source) {
    return new C2CRecordDetailActivity_ViewBinding<>(target, finder, source);
  }
}
