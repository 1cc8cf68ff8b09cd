/*
 * Assigns LiCaiChooseDqActivity's six annotated view fields from the layout and sets them back to
 * null on unbind. The base binding's constructor runs first, so inherited fields are bound before
 * these.
 */
package com.zalladex.app.module.foot_tab.funds.licai.dq;

import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseActivity_ViewBinding;
import com.zalladex.app.view.SmartImageView3;

public class LiCaiChooseDqActivity_ViewBinding<T extends LiCaiChooseDqActivity> extends BaseActivity_ViewBinding<T> {
  public LiCaiChooseDqActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Every lookup is required. If an id is absent or its view has the wrong type, the finder
    // fails with a message that names the field given in the quoted text.
    target.mToolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.desc = finder.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.history = finder.findRequiredViewAsType(source, R.id.history, "field 'history'", FrameLayout.class);
    target.logo = finder.findRequiredViewAsType(source, R.id.logo, "field 'logo'", SmartImageView3.class);
  }

  @Override
  public void unbind() {
    // The target is saved in a local before super.unbind(), so the fields below are nulled on that
    // same object whatever the base class does with its own reference.
    T target = this.target;

    super.unbind();

    target.mToolBar = null;
    target.title = null;
    target.desc = null;
    target.listview = null;
    target.history = null;
    target.logo = null;
  }
}
