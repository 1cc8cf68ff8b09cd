/*
 * Binds the market fragment's toolbar, tab layout and pager, plus a search icon whose clicks go to
 * the fragment's onClick. The icon view is kept in ivSearchView so unbind can remove its listener,
 * which holds the fragment through target.
 */
package com.zalladex.app.module.foot_tab.market.main;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseFragment_ViewBinding;

public class MarketMainFragment_ViewBinding<T extends MarketMainFragment> extends BaseFragment_ViewBinding<T> {
  private View ivSearchView;

  public MarketMainFragment_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    target.mToolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.mTabLayout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // One required lookup feeds both the iv_search field, after castView checks that it is an
    // ImageView, and the listener.
    view = finder.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onClick'");
    target.iv_search = finder.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.mToolBar = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.iv_search = null;

    // Detaching the listener drops the icon's reference to the fragment before the private field
    // is released.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
