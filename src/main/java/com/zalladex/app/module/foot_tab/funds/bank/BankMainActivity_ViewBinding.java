/*
 * Binds BankMainActivity's list, toolbar and title. It also hooks the add button to the activity's
 * onClick through a debouncing listener, without storing the button in a field. unbind nulls the
 * fields after the base class clears the target, then detaches that listener.
 */
package com.zalladex.app.module.foot_tab.funds.bank;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseActivity_ViewBinding;

public class BankMainActivity_ViewBinding<T extends BankMainActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * The only reference to the add button, kept so unbind can remove its listener.
   */
  private View addView;

  public BankMainActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    target.mRvList = finder.findRequiredViewAsType(source, R.id.openOrder, "field 'mRvList'", RecyclerView.class);
    target.mToolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Only a method is bound to this id, so the view is not cast to any type.
    view = finder.findRequiredView(source, R.id.add, "method 'onClick'");
    addView = view;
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

    target.mRvList = null;
    target.mToolBar = null;
    target.title = null;

    addView.setOnClickListener(null);
    addView = null;
  }
}
