/*
 * Connects a SecurityStrategyActivity to its layout. The constructor looks up the toolbar and six
 * text views by id and stores them in the activity's fields. It also gives the login, trade and
 * out rows debounced click listeners that all pass the clicked view to the activity's onClick.
 * Those three views are kept here so that unbind can detach their listeners, which means unbind
 * must follow the constructor and run only once.
 */
package com.zalladex.app.module.foot_tab.my.SecurityCenter.securitystrategy;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseActivity_ViewBinding;

public class SecurityStrategyActivity_ViewBinding<T extends SecurityStrategyActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can remove this row's listener; the activity has no field for it.
   */
  private View loginView;

  private View tradeView;

  private View outView;

  public SecurityStrategyActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each findRequired… call throws an exception naming the quoted field or method when the id is
    // missing from the layout, so a layout mismatch shows up as soon as the activity is bound.
    View view;
    target.mToolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.login_tip = finder.findRequiredViewAsType(source, R.id.login_tip, "field 'login_tip'", TextView.class);
    target.tv_login = finder.findRequiredViewAsType(source, R.id.tv_login, "field 'tv_login'", TextView.class);
    target.trade_tip = finder.findRequiredViewAsType(source, R.id.trade_tip, "field 'trade_tip'", TextView.class);
    target.tv_trade = finder.findRequiredViewAsType(source, R.id.tv_trade, "field 'tv_trade'", TextView.class);
    target.out_tip = finder.findRequiredViewAsType(source, R.id.out_tip, "field 'out_tip'", TextView.class);
    target.tv_out = finder.findRequiredViewAsType(source, R.id.tv_out, "field 'tv_out'", TextView.class);
    view = finder.findRequiredView(source, R.id.login, "method 'onClick'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.trade, "method 'onClick'");
    tradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.out, "method 'onClick'");
    outView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind() so the fields below are still cleared on this
    // activity, whatever the superclass does with its own reference.
    T target = this.target;
    super.unbind();

    target.mToolBar = null;
    target.login_tip = null;
    target.tv_login = null;
    target.trade_tip = null;
    target.tv_trade = null;
    target.out_tip = null;
    target.tv_out = null;

    // Removing each listener drops its reference to the activity, and nulling the kept view
    // releases it; a second unbind would dereference these now-null views.
    loginView.setOnClickListener(null);
    loginView = null;
    tradeView.setOnClickListener(null);
    tradeView = null;
    outView.setOnClickListener(null);
    outView = null;
  }
}
