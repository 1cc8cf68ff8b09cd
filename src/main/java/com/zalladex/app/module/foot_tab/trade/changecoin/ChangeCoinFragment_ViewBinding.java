/*
 * Looks up the fragment's list view and swipe-refresh layout by id after the base binding has run,
 * and sets both fields back to null in unbind.
 */
package com.zalladex.app.module.foot_tab.trade.changecoin;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;

import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseFragment_ViewBinding;

public class ChangeCoinFragment_ViewBinding<T extends ChangeCoinFragment> extends BaseFragment_ViewBinding<T> {
  public ChangeCoinFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // These lookups are required: the string names the field in the error raised when the view is
    // missing or has the wrong type.
    target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.swipe_refresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", SwipeRefreshLayout.class);
  }

  @Override public void unbind() {
    // Read before super.unbind() so that the fields are cleared on the same fragment the base has
    // just unbound.
    T target = this.target;

    super.unbind();

    target.listview = null;
    target.swipe_refresh = null;
  }
}
