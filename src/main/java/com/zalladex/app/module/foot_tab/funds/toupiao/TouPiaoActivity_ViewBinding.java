/*
 * Looks up each bound view of TouPiaoActivity by id in the constructor, after the base binding has
 * done its own part, and clears those fields again in unbind. findRequiredViewAsType fails when a
 * view is missing or has the wrong type, naming the quoted field in its message. unbind keeps the
 * target in a local before calling super.unbind, so the fields can still be cleared afterwards.
 */
package com.zalladex.app.module.foot_tab.funds.toupiao;

import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseActivity_ViewBinding;
import com.zalladex.app.view.SmartImageView3;

public class TouPiaoActivity_ViewBinding<T extends TouPiaoActivity> extends BaseActivity_ViewBinding<T> {
  public TouPiaoActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mToolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.history = finder.findRequiredViewAsType(source, R.id.history, "field 'history'", FrameLayout.class);

    target.logo = finder.findRequiredViewAsType(source, R.id.logo, "field 'logo'", SmartImageView3.class);

  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();
    target.mToolBar = null;
    target.listview= null;
    target.history= null;

    target.logo= null;

  }
}
