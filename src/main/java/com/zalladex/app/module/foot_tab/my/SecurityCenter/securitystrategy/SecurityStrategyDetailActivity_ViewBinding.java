/*
 * Binds the security-strategy detail screen's views to its activity. The constructor looks up each
 * required view by id, casts it to the field's widget type and stores it on the target. It also
 * wires six clickable views to the activity's single onClick handler. It keeps those six views in
 * private fields so that unbind can detach their listeners after clearing every bound field, which
 * releases both the views and the anonymous listeners that hold the activity.
 */
package com.zalladex.app.module.foot_tab.my.SecurityCenter.securitystrategy;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseActivity_ViewBinding;

public class SecurityStrategyDetailActivity_ViewBinding<T extends SecurityStrategyDetailActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Each of these fields holds one view that got a click listener and exists only so unbind can
     * remove it; paste and submit have no field on the activity, so these are their only
     * references.
     */
    private View viewType;
  private View viewEye1;
  private View viewEye2;
  private View viewGetCode;
  private View viewPaste;
  private View viewSubmit;

  /**
   * The description strings passed to the finder only name the binding in the error raised for a
   * missing required view. Every lookup here is required, so a layout lacking any of these ids
   * fails at bind time rather than later with a null field.
   */
  public SecurityStrategyDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mToolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view = finder.findRequiredView(source, R.id.type, "field 'type' and method 'onClick'");
    target.type = finder.castView(view, R.id.type, "field 'type'", TextView.class);
    viewType = view;
    // The debouncing listener filters rapid repeated taps before forwarding. Every click, from
    // whichever view, reaches the same onClick, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.ll = finder.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.ll_google = finder.findRequiredViewAsType(source, R.id.ll_google, "field 'll_google'", LinearLayout.class);
    target.ll_phone = finder.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    target.ll_login = finder.findRequiredViewAsType(source, R.id.ll_login, "field 'll_login'", LinearLayout.class);
    target.ll_funds = finder.findRequiredViewAsType(source, R.id.ll_funds, "field 'll_funds'", LinearLayout.class);
    target.gcode = finder.findRequiredViewAsType(source, R.id.gcode, "field 'gcode'", TextView.class);
    target.login_pass = finder.findRequiredViewAsType(source, R.id.login_pass, "field 'login_pass'", EditText.class);
    target.funds_pass = finder.findRequiredViewAsType(source, R.id.funds_pass, "field 'funds_pass'", EditText.class);
    target.pcode = finder.findRequiredViewAsType(source, R.id.pcode, "field 'pcode'", TextView.class);
    view = finder.findRequiredView(source, R.id.eye1, "field 'eye1' and method 'onClick'");
    target.eye1 = finder.castView(view, R.id.eye1, "field 'eye1'", ImageView.class);
    viewEye1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.eye2, "field 'eye2' and method 'onClick'");
    target.eye2 = finder.castView(view, R.id.eye2, "field 'eye2'", ImageView.class);
    viewEye2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.getCode, "field 'getCode' and method 'onClick'");
    target.getCode = finder.castView(view, R.id.getCode, "field 'getCode'", TextView.class);
    viewGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Only the click matters for this view, so it is found without being cast or stored on the
    // activity.
    view = finder.findRequiredView(source, R.id.paste, "method 'onClick'");
    viewPaste = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.sumbit, "method 'onClick'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the base unbind runs, so the fields below can still
    // be cleared whatever the base class does with its own reference.
    T target = this.target;

    super.unbind();

    target.mToolBar = null;
    target.title = null;
    target.type = null;
    target.ll = null;
    target.ll_google = null;
    target.ll_phone = null;
    target.ll_login = null;
    target.ll_funds = null;
    target.gcode = null;
    target.login_pass = null;
    target.funds_pass = null;
    target.pcode = null;
    target.eye1 = null;
    target.eye2 = null;
    target.getCode = null;

    // Removing each listener drops the anonymous instance that captured the target, and then the
    // view reference itself is released. These fields are read without null checks, so unbind
    // relies on the constructor having completed.
    viewType.setOnClickListener(null);
    viewType = null;
    viewEye1.setOnClickListener(null);
    viewEye1 = null;
    viewEye2.setOnClickListener(null);
    viewEye2 = null;
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewPaste.setOnClickListener(null);
    viewPaste = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
