/*
 * Assigns each annotated view field of LiCaiChooseHqActivity by looking up its id in the bound
 * source, after the base binding has bound its own fields. unbind runs the base unbind first and
 * then sets each of these fields back to null.
 */
package com.zalladex.app.module.foot_tab.funds.licai.hq;

import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseActivity_ViewBinding;
import com.zalladex.app.view.SmartImageView3;

public class LiCaiChooseHqActivity_ViewBinding<T extends LiCaiChooseHqActivity> extends BaseActivity_ViewBinding<T> {
  public LiCaiChooseHqActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and the quoted field name appears in that error.
    target.mToolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.history = finder.findRequiredViewAsType(source, R.id.history, "field 'history'", FrameLayout.class);
    target.logo = finder.findRequiredViewAsType(source, R.id.logo, "field 'logo'", SmartImageView3.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before the base unbind runs, and that local is used to null
    // the fields.
    T target = this.target;

    super.unbind();

    target.mToolBar = null;
    target.title = null;
    target.listview = null;
    target.history = null;
    target.logo = null;
  }
}
