/*
 * Butter Knife binding that finds the list, swipe layout and two header labels of a
 * ChengjiaoFragment by required id lookups, after the base binding, and nulls them in unbind.
 */
package com.zalladex.app.module.kline;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseFragment_ViewBinding;
import com.zalladex.app.view.AllShowListView;

public class ChengjiaoFragment_ViewBinding<T extends ChengjiaoFragment> extends BaseFragment_ViewBinding<T> {
  public ChengjiaoFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", AllShowListView.class);
    target.swipe_refresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", SwipeRefreshLayout.class);
    target.numtip = finder.findRequiredViewAsType(source, R.id.numtip, "field 'numtip'", TextView.class);
    target.pricetip = finder.findRequiredViewAsType(source, R.id.pricetip, "field 'pricetip'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind() so the fields below are cleared on the same
    // fragment.
    T target = this.target;

    super.unbind();

    target.listview = null;
    target.swipe_refresh = null;
    target.numtip = null;
    target.pricetip = null;
  }
}
