/*
 * Connects a LoginVerificationActivity to its layout. The toolbar goes into its field, and the
 * sumbit view gets a debounced listener that passes the clicked view to the activity's onClick.
 * unbind clears the field, then detaches and drops the listener.
 */
package com.zalladex.app.module.foot_tab.my.main;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseActivity_ViewBinding;

public class LoginVerificationActivity_ViewBinding<T extends LoginVerificationActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Held only so unbind can detach its listener.
   */
  private View sumbitView;

  public LoginVerificationActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    target.mToolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    view = finder.findRequiredView(source, R.id.sumbit, "method 'onClick'");
    sumbitView = view;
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

    sumbitView.setOnClickListener(null);
    sumbitView = null;
  }
}
