/*
 * Binds the toolbar, tab bar and pager of ChooseCoinActivity to its fields, failing with the field
 * name in the message when the layout lacks one, and nulls the three fields again in unbind.
 */
package com.zalladex.app.module.search.chooseCoin.main;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseActivity_ViewBinding;

public class ChooseCoinActivity_ViewBinding<T extends ChooseCoinActivity> extends BaseActivity_ViewBinding<T> {
  public ChooseCoinActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mToolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.mTabLayout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // Kept in a local so the fields can be cleared after super.unbind; no listeners were set, so
    // there is nothing else to undo.
    T target = this.target;
    super.unbind();

    target.mToolBar = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
