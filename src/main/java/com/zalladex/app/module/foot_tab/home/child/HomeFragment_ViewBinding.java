/*
 * Binds HomeFragment's views. After the base binding runs, the constructor looks up the
 * RecyclerView and FrameLayout by id and assigns them to the fragment's fields, failing if either
 * view is missing or has another type. unbind lets the base class release its own views first,
 * then clears both fields.
 */
package com.zalladex.app.module.foot_tab.home.child;

import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseFragment_ViewBinding;

public class HomeFragment_ViewBinding<T extends HomeFragment> extends BaseFragment_ViewBinding<T> {
  public HomeFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mCoinTopList = finder.findRequiredViewAsType(source, R.id.cointop_list, "field 'mCoinTopList'", RecyclerView.class);
      target.fl_layout = finder.findRequiredViewAsType(source, R.id.fl_layout, "field 'fl_layout'", FrameLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;

    super.unbind();

    target.mCoinTopList = null;
    target.fl_layout=null;
  }
}
