/*
 * Binds ShenDuFragment's two lists, its refresh layout and its three header texts to the inflated
 * layout, after the base fragment binding runs, and sets those fields to null on unbind.
 */
package com.zalladex.app.module.kline;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseFragment_ViewBinding;
import com.zalladex.app.view.AllShowListView;

public class ShenDuFragment_ViewBinding<T extends ShenDuFragment> extends BaseFragment_ViewBinding<T> {
  public ShenDuFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each id must exist in the fragment's inflated layout with the given type, otherwise binding
    // fails with the quoted field name.
    target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", AllShowListView.class);
    target.listview2 = finder.findRequiredViewAsType(source, R.id.listview2, "field 'listview2'", AllShowListView.class);
    target.swipe_refresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", SwipeRefreshLayout.class);
    target.pricetip = finder.findRequiredViewAsType(source, R.id.pricetip, "field 'pricetip'", TextView.class);
    target.numtip = finder.findRequiredViewAsType(source, R.id.numtip, "field 'numtip'", TextView.class);
    target.numtip2 = finder.findRequiredViewAsType(source, R.id.numtip2, "field 'numtip2'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied before super.unbind so the clearing below does not depend on
    // this.target afterwards; the fragment must not use these views once unbind has run.
    T target = this.target;

    super.unbind();

    target.listview = null;
    target.listview2 = null;
    target.swipe_refresh = null;
    target.pricetip = null;
    target.numtip = null;
    target.numtip2 = null;
  }
}
