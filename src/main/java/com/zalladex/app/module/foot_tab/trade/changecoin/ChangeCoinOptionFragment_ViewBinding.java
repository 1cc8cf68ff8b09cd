/*
 * Binds ChangeCoinOptionFragment's list view and swipe-refresh layout by resource id after the
 * base binding runs. On unbind it clears both fields after the base unbind, so the fragment keeps
 * no view references.
 */
package com.zalladex.app.module.foot_tab.trade.changecoin;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;

import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseFragment_ViewBinding;

public class ChangeCoinOptionFragment_ViewBinding<T extends ChangeCoinOptionFragment> extends BaseFragment_ViewBinding<T> {
  public ChangeCoinOptionFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // The lookup fails if the id is missing or the view has another type, and the error message
    // names the field.
    target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.swipe_refresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", SwipeRefreshLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;

    super.unbind();

    target.listview = null;
    target.swipe_refresh = null;
  }
}
