/*
 * Fragment binding: looks up the toolbar, the ViewPager and the layout with id main, typed as the
 * app's AdjustSizeLinearLayout, and writes them into the fragment's fields; unbind nulls them. It
 * extends the fragment base binding, not the activity one.
 */
package com.zalladex.app.module.foot_tab.home.main;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseFragment_ViewBinding;
import com.zalladex.app.utils.AdjustSizeLinearLayout;

/**
 * Binds the toolbar, the pager and the content layout; all three are required.
 */
public class HomeMainFragment_ViewBinding<T extends HomeMainFragment> extends BaseFragment_ViewBinding<T> {
  public HomeMainFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mToolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mContentView = finder.findRequiredViewAsType(source, R.id.main, "field 'mContentView'", AdjustSizeLinearLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the fragment in hand after super.unbind().
    T target = this.target;

    super.unbind();

    target.mToolBar = null;
    target.mViewPager = null;
    target.mContentView = null;
  }
}
