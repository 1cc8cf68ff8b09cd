/*
 * Binds six views of C2CMainActivity, including the toolbar, tab layout and view pager. Each is
 * required and type-checked, so a missing id or a view of the wrong class fails in the
 * constructor. unbind nulls all six once the base class has checked and cleared the target; there
 * are no click listeners to release.
 */
package com.zalladex.app.module.foot_tab.funds.C2C.main;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseActivity_ViewBinding;
import com.zalladex.app.utils.AdjustSizeLinearLayout;

public class C2CMainActivity_ViewBinding<T extends C2CMainActivity> extends BaseActivity_ViewBinding<T> {
  public C2CMainActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mToolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.mTabLayout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.fl_layout = finder.findRequiredViewAsType(source, R.id.fl_layout, "field 'fl_layout'", FrameLayout.class);
    // The content field is looked up under the main id, and the view there must be an
    // AdjustSizeLinearLayout or the cast fails.
    target.mContentView = finder.findRequiredViewAsType(source, R.id.main, "field 'mContentView'", AdjustSizeLinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied first because super.unbind nulls this.target.
    T target = this.target;
    super.unbind();

    target.mToolBar = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.title = null;
    target.fl_layout = null;
    target.mContentView = null;
  }
}
