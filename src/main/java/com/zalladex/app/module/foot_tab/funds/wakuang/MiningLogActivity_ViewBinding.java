/*
 * Binds the mining log screen's toolbar, list (id openOrder), empty-result layout, history text,
 * title and frame layout into the activity, all as required views of the listed types. Nothing
 * gets a listener here, so unbind only nulls the six fields after the base unbind.
 */
package com.zalladex.app.module.foot_tab.funds.wakuang;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseActivity_ViewBinding;

public class MiningLogActivity_ViewBinding<T extends MiningLogActivity> extends BaseActivity_ViewBinding<T> {
  public MiningLogActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mToolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.mRvList = finder.findRequiredViewAsType(source, R.id.openOrder, "field 'mRvList'", RecyclerView.class);
    target.noresult = finder.findRequiredViewAsType(source, R.id.noresult, "field 'noresult'", LinearLayout.class);
    // history is stored as a plain TextView field; no click handling is wired to it by this
    // binding.
    target.history = finder.findRequiredViewAsType(source, R.id.history, "field 'history'", TextView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.fl_layout = finder.findRequiredViewAsType(source, R.id.fl_layout, "field 'fl_layout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind() so the six assignments below still reach the
    // activity.
    T target = this.target;
    super.unbind();

    target.mToolBar = null;
    target.mRvList = null;
    target.noresult = null;
    target.history = null;
    target.title = null;
    target.fl_layout = null;
  }
}
