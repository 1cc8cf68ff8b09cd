/*
 * Binds each @BindView field of DaSaiActivity to its view in source through Butter Knife's Finder,
 * and clears them all in unbind. findRequiredViewAsType fails if a view is missing or has another
 * type, and the quoted field name appears in that error.
 */
package com.zalladex.app.module.foot_tab.funds.dasai;

import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseActivity_ViewBinding;

public class DaSaiActivity_ViewBinding<T extends DaSaiActivity> extends BaseActivity_ViewBinding<T> {
  public DaSaiActivity_ViewBinding(T target, Finder finder, Object source) {
    // The base binding runs first, so its fields are bound before this screen's own views.
    super(target, finder, source);

    target.mToolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.history = finder.findRequiredViewAsType(source, R.id.history, "field 'history'", FrameLayout.class);
    target.min1 = finder.findRequiredViewAsType(source, R.id.min1, "field 'min1'", TextView.class);
    target.total_coins = finder.findRequiredViewAsType(source, R.id.total_coins, "field 'total_coins'", TextView.class);
    target.min2 = finder.findRequiredViewAsType(source, R.id.min2, "field 'min2'", TextView.class);
    target.min3 = finder.findRequiredViewAsType(source, R.id.min3, "field 'min3'", TextView.class);
    target.uid1 = finder.findRequiredViewAsType(source, R.id.uid1, "field 'uid1'", TextView.class);
    target.uid2 = finder.findRequiredViewAsType(source, R.id.uid2, "field 'uid2'", TextView.class);
    target.uid3 = finder.findRequiredViewAsType(source, R.id.uid3, "field 'uid3'", TextView.class);
    target.desc = finder.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.start = finder.findRequiredViewAsType(source, R.id.start, "field 'start'", TextView.class);
    target.end = finder.findRequiredViewAsType(source, R.id.end, "field 'end'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is kept in a local before super.unbind(), so the fields below are cleared on the
    // same activity whatever the base unbind does to this.target.
    T target = this.target;
    super.unbind();

    // Once nulled, the activity no longer holds these views, and any use of them after unbind sees
    // null.
    target.mToolBar = null;
    target.listview = null;
    target.history = null;
    target.min1 = null;
    target.total_coins = null;
    target.min2 = null;
    target.min3 = null;
    target.uid1 = null;
    target.uid2 = null;
    target.uid3 = null;
    target.desc = null;
    target.start = null;
    target.end = null;
  }
}
