/*
 * Runs the base binding, then looks up the toolbar, pool list, history frame and logo in the
 * source view and assigns them to the activity fields. unbind lets the base unbind first and then
 * clears all four fields.
 */
package com.zalladex.app.module.foot_tab.funds.toupiao;

import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;

import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseActivity_ViewBinding;
import com.zalladex.app.view.AllShowListView;
import com.zalladex.app.view.SmartImageView3;

public class TangGuoActivity_ViewBinding<T extends TangGuoActivity> extends BaseActivity_ViewBinding<T> {
  public TangGuoActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mToolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", AllShowListView.class);
    target.history = finder.findRequiredViewAsType(source, R.id.history, "field 'history'", FrameLayout.class);
    target.logo = finder.findRequiredViewAsType(source, R.id.logo, "field 'logo'", SmartImageView3.class);
  }

  @Override
  public void unbind() {
    // target is read into a local first, so the fields below are cleared whatever the base unbind
    // leaves in this.target.
    T target = this.target;

    super.unbind();

    target.mToolBar = null;
    target.listview = null;
    target.history = null;
    target.logo = null;
  }
}
