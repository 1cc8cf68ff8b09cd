/*
 * When ButterKnife binds the activity, this creates the WaKuangMainActivity_ViewBinding that looks
 * up its views and later releases them.
 */
package com.zalladex.app.module.foot_tab.funds.wakuang;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WaKuangMainActivity_ViewBinder implements ViewBinder<WaKuangMainActivity> {
  @Override
  public Unbinder bind(Finder finder, WaKuangMainActivity target, Object source) {
    return new WaKuangMainActivity_ViewBinding<>(target, finder, source);
  }
}
