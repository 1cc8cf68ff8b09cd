/*
 * Connects MarketChildFragment's listview and swipe_refresh fields to views in its layout, and
 * unbind releases them again. The base binding handles the parent class's views first, both when
 * binding and when unbinding.
 */
package com.zalladex.app.module.foot_tab.market.child;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;

import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseFragment_ViewBinding;

public class MarketChildFragment_ViewBinding<T extends MarketChildFragment> extends BaseFragment_ViewBinding<T> {
  public MarketChildFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // findRequiredViewAsType fails when the id is missing or the view has a different type. The
    // quoted field name is used in that error message.
    target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.swipe_refresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", SwipeRefreshLayout.class);
  }

  @Override public void unbind() {
    // The target is read into a local before super.unbind(), and both fields are nulled after that
    // call.
    T target = this.target;

    super.unbind();

    target.listview = null;
    target.swipe_refresh = null;
  }
}
