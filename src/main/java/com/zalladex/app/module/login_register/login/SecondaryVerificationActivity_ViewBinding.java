/*
 * Looks up the verification screen's views in the source, stores them in the activity's fields,
 * and sends clicks on three of them to the activity's onClick. The constructor first lets the base
 * binding bind its own part, then binds this screen's views. unbind undoes this in reverse: it
 * nulls the fields and then detaches the three click listeners. The view references kept here
 * exist only so unbind can reach those listeners.
 */
package com.zalladex.app.module.login_register.login;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseActivity_ViewBinding;

public class SecondaryVerificationActivity_ViewBinding<T extends SecondaryVerificationActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can detach the click listeners; pasteView has no matching field on the
   * activity.
   */
  private View nwGetCodeView;
  private View sumbitView;
  private View pasteView;

  public SecondaryVerificationActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mToolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.pcode = finder.findRequiredViewAsType(source, R.id.nw_pcode, "field 'pcode'", EditText.class);
    target.gcode = finder.findRequiredViewAsType(source, R.id.gcode, "field 'gcode'", EditText.class);
    // findRequiredView fails with the given description when the id is absent, so a layout missing
    // any of these ids fails at bind time and not later.
    View view = finder.findRequiredView(source, R.id.nw_getCode, "field 'nw_getCode' and method 'onClick'");
    target.nw_getCode = finder.castView(view, R.id.nw_getCode, "field 'nw_getCode'", TextView.class);
    nwGetCodeView = view;
    // A DebouncingOnClickListener ignores further clicks until the current one has been handled,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.tip = finder.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.line1 = finder.findRequiredViewAsType(source, R.id.line1, "field 'line1'", TextView.class);
    target.line2 = finder.findRequiredViewAsType(source, R.id.line2, "field 'line2'", TextView.class);
    view = finder.findRequiredView(source, R.id.sumbit, "field 'sumbit' and method 'onClick'");
    target.sumbit = finder.castView(view, R.id.sumbit, "field 'sumbit'", Button.class);
    sumbitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.llphone = finder.findRequiredViewAsType(source, R.id.llphone, "field 'llphone'", LinearLayout.class);
    target.llpcode = finder.findRequiredViewAsType(source, R.id.llpcode, "field 'llpcode'", LinearLayout.class);
    target.llgcode = finder.findRequiredViewAsType(source, R.id.llgcode, "field 'llgcode'", LinearLayout.class);
    // This view is only a click target and no field receives it, so it is looked up without a
    // cast.
    view = finder.findRequiredView(source, R.id.paste, "method 'onClick'");
    pasteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Captured in a local first, so the fields below can still be cleared after super.unbind runs.
    T target = this.target;

    super.unbind();

    target.mToolBar = null;
    target.pcode = null;
    target.gcode = null;
    target.nw_getCode = null;
    target.phone = null;
    target.tip = null;
    target.line1 = null;
    target.line2 = null;
    target.sumbit = null;
    target.title = null;
    target.llphone = null;
    target.llpcode = null;
    target.llgcode = null;

    // The anonymous listeners capture the activity, so removing them and dropping the views stops
    // the views from keeping the activity reachable.
    nwGetCodeView.setOnClickListener(null);
    nwGetCodeView = null;
    sumbitView.setOnClickListener(null);
    sumbitView = null;
    pasteView.setOnClickListener(null);
    pasteView = null;
  }
}
