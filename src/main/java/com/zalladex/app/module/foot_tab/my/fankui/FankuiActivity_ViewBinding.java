/*
 * Looks up the toolbar, title, list, history frame and kefu layout in the given source and stores
 * them on a FankuiActivity after the base binding has run. unbind later sets those same fields
 * back to null, so the activity stops referring to its views.
 */
package com.zalladex.app.module.foot_tab.my.fankui;

import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseActivity_ViewBinding;

public class FankuiActivity_ViewBinding<T extends FankuiActivity> extends BaseActivity_ViewBinding<T> {
  public FankuiActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each findRequiredViewAsType call fails if the id is missing from source or the view is not
    // of the given class. The quoted string names the field in that failure.
    target.mToolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.history = finder.findRequiredViewAsType(source, R.id.history, "field 'history'", FrameLayout.class);
    target.kefu = finder.findRequiredViewAsType(source, R.id.kefu, "field 'kefu'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.mToolBar = null;
    target.title = null;
    target.listview = null;
    target.history = null;
    target.kefu = null;
  }
}
