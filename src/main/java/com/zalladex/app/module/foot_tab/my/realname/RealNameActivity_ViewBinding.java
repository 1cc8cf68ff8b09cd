/*
 * Binds only the toolbar of the basic real-name screen and clears it on unbind; no click handlers
 * are set, so there is nothing else to detach.
 */
package com.zalladex.app.module.foot_tab.my.realname;

import android.support.v7.widget.Toolbar;

import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseActivity_ViewBinding;

public class RealNameActivity_ViewBinding<T extends RealNameActivity> extends BaseActivity_ViewBinding<T> {
  public RealNameActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // Throws if the layout has no Toolbar with id tool_bar, naming the field in the message.
    target.mToolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.mToolBar = null;
  }
}
