/*
 * Finds the fragment's list, refresh layout, add button and empty-state panel in the source and
 * assigns them to its fields; a missing view fails the lookup. Clicks on the add button are passed
 * to onClick through a debouncing listener. unbind clears these fields and the listener.
 */
package com.zalladex.app.module.foot_tab.market.myoption;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseFragment_ViewBinding;

public class MyOptionFragment_ViewBinding<T extends MyOptionFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * Keeps the add button so that unbind can remove its click listener.
   */
  private View view2131821155;

  public MyOptionFragment_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.swipe_refresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", SwipeRefreshLayout.class);
    View view;
    view = finder.findRequiredView(source, R.id.add_iv, "field 'addoption' and method 'onClick'");
    target.addoption = finder.castView(view, R.id.add_iv, "field 'addoption'", ImageView.class);
    view2131821155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.add_rl = finder.findRequiredViewAsType(source, R.id.add_rl, "field 'add_rl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    // The base binding is unbound first, then the fields are nulled; after unbind the fragment
    // must not touch these views.
    super.unbind();
    target.listview = null;
    target.swipe_refresh = null;
    target.addoption = null;
    target.add_rl = null;

    view2131821155.setOnClickListener(null);
    view2131821155 = null;
  }
}
