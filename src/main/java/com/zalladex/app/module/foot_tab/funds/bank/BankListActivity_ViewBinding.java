/*
 * Binds BankListActivity's toolbar, title and list by id, each required and type-checked. unbind
 * nulls them after the base class checks and clears the target. There are no listeners to release.
 */
package com.zalladex.app.module.foot_tab.funds.bank;

import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseActivity_ViewBinding;

public class BankListActivity_ViewBinding<T extends BankListActivity> extends BaseActivity_ViewBinding<T> {
  public BankListActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mToolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
  }

  @Override
  public void unbind() {
    // Kept locally because super.unbind nulls this.target.
    T target = this.target;
    super.unbind();

    target.mToolBar = null;
    target.title = null;
    target.listview = null;
  }
}
