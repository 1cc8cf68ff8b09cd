/*
 * Binds BillDetailActivity's toolbar and six text views by id after the base binding has run, and
 * unbind clears them again. findRequiredViewAsType fails when a view is absent from the source or
 * has a different type.
 */
package com.zalladex.app.module.foot_tab.funds.coinAssets.bill;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseActivity_ViewBinding;

public class BillDetailActivity_ViewBinding<T extends BillDetailActivity> extends BaseActivity_ViewBinding<T> {
  public BillDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mToolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.action = finder.findRequiredViewAsType(source, R.id.action, "field 'action'", TextView.class);
    target.action_num = finder.findRequiredViewAsType(source, R.id.action_num, "field 'action_num'", TextView.class);
    target.total = finder.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.yue = finder.findRequiredViewAsType(source, R.id.yue, "field 'yue'", TextView.class);
    target.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.type = finder.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is captured before super.unbind(); each field bound here is then set to null so the
    // activity holds none of these views after unbinding.
    T target = this.target;
    super.unbind();

    target.mToolBar = null;
    target.action = null;
    target.action_num = null;
    target.total = null;
    target.yue = null;
    target.time = null;
    target.type = null;
  }
}
