/*
 * Assigns each @BindView field of WaKuangMainActivity its view by id after the base binding runs,
 * and sets all of them back to null on unbind.
 */
package com.zalladex.app.module.foot_tab.funds.wakuang;

import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseActivity_ViewBinding;

public class WaKuangMainActivity_ViewBinding<T extends WaKuangMainActivity> extends BaseActivity_ViewBinding<T> {
  public WaKuangMainActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // findRequiredViewAsType fails when the id is absent from the layout or the view has another
    // type; the quoted string names the field in that failure.
    target.mToolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.is_start = finder.findRequiredViewAsType(source, R.id.is_start, "field 'is_start'", TextView.class);
    target.mining_sl = finder.findRequiredViewAsType(source, R.id.mining_sl, "field 'mining_sl'", TextView.class);
    target.my_sl = finder.findRequiredViewAsType(source, R.id.my_sl, "field 'my_sl'", TextView.class);
    target.mining_last = finder.findRequiredViewAsType(source, R.id.mining_last, "field 'mining_last'", TextView.class);
    target.desc = finder.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.qiandao = finder.findRequiredViewAsType(source, R.id.qiandao, "field 'qiandao'", TextView.class);
    target.history = finder.findRequiredViewAsType(source, R.id.history, "field 'history'", FrameLayout.class);
    target.qq = finder.findRequiredViewAsType(source, R.id.qq, "field 'qq'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // The target is captured first so its fields can still be cleared after the base unbind runs.
    T target = this.target;

    super.unbind();

    target.mToolBar = null;
    target.is_start = null;
    target.mining_sl = null;
    target.my_sl = null;
    target.mining_last = null;
    target.desc = null;
    target.qiandao = null;
    target.history = null;
    target.qq = null;
  }
}
