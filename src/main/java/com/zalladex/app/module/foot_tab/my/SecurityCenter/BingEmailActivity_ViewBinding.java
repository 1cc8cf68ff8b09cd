/*
 * Connects BingEmailActivity's annotated fields and its click handler to the views of its layout,
 * and undoes that on unbind. The constructor lets the base binding run first. It then looks up
 * each view by id and assigns it to the matching field. The five clickable views also get a
 * debouncing listener that forwards to the activity's onClick, and this class keeps a reference to
 * each of them. unbind clears every field and detaches those listeners, so it needs a constructor
 * that has completed.
 */
package com.zalladex.app.module.foot_tab.my.SecurityCenter;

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

public class BingEmailActivity_ViewBinding<T extends BingEmailActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * These five views are kept only so that unbind can detach the listeners set on them.
   */
  private View getEcodeView;
  private View getCodeView;
  private View ol_getCodeView;
  private View sumbitView;
  private View pasteView;

  public BingEmailActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // findRequiredViewAsType throws, quoting the field description, when the id is absent or the
    // view has a different type.
    target.mToolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.new_email = finder.findRequiredViewAsType(source, R.id.new_email, "field 'new_email'", EditText.class);
    // R.id.ecode feeds nw_pcode, the code for the new address; the field name and the id differ.
    target.nw_pcode = finder.findRequiredViewAsType(source, R.id.ecode, "field 'nw_pcode'", EditText.class);
    // For a clickable view, the view is looked up once, cast for the field, stored here and then
    // given the click listener.
    view = finder.findRequiredView(source, R.id.getEcode, "field 'nw_getCode' and method 'onClick'");
    target.nw_getCode = finder.castView(view, R.id.getEcode, "field 'nw_getCode'", TextView.class);
    getEcodeView = view;
    // The debouncing listener drops rapid repeat clicks and forwards the clicked view to onClick,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.gcode = finder.findRequiredViewAsType(source, R.id.gcode, "field 'gcode'", TextView.class);
    target.pcode = finder.findRequiredViewAsType(source, R.id.pcode, "field 'pcode'", TextView.class);
    view = finder.findRequiredView(source, R.id.getCode, "field 'getCode' and method 'onClick'");
    target.getCode = finder.castView(view, R.id.getCode, "field 'getCode'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tradePasss = finder.findRequiredViewAsType(source, R.id.tradePasss, "field 'tradePasss'", EditText.class);
    target.ol_pcode = finder.findRequiredViewAsType(source, R.id.ol_pcode, "field 'ol_pcode'", EditText.class);
    view = finder.findRequiredView(source, R.id.ol_getCode, "field 'ol_getCode' and method 'onClick'");
    target.ol_getCode = finder.castView(view, R.id.ol_getCode, "field 'ol_getCode'", TextView.class);
    ol_getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.ol_email = finder.findRequiredViewAsType(source, R.id.ol_email, "field 'ol_email'", TextView.class);
    target.ll_olemail = finder.findRequiredViewAsType(source, R.id.ll_olemail, "field 'll_olemail'", LinearLayout.class);
    target.ll_olcode = finder.findRequiredViewAsType(source, R.id.ll_olcode, "field 'll_olcode'", LinearLayout.class);
    target.ll_google = finder.findRequiredViewAsType(source, R.id.ll_google, "field 'll_google'", LinearLayout.class);
    target.ll_phone = finder.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.sumbit, "field 'sumbit' and method 'onClick'");
    target.sumbit = finder.castView(view, R.id.sumbit, "field 'sumbit'", Button.class);
    sumbitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // paste has no field; only its click is bound.
    view = finder.findRequiredView(source, R.id.paste, "method 'onClick'");
    pasteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the base unbind runs, and all the clearing below uses
    // that local.
    T target = this.target;

    super.unbind();

    // Nulling the fields drops the activity's references to the views, so it must not use them
    // after unbind.
    target.mToolBar = null;
    target.new_email = null;
    target.nw_pcode = null;
    target.nw_getCode = null;
    target.gcode = null;
    target.pcode = null;
    target.getCode = null;
    target.tradePasss = null;
    target.ol_pcode = null;
    target.ol_getCode = null;
    target.ol_email = null;
    target.ll_olemail = null;
    target.ll_olcode = null;
    target.ll_google = null;
    target.ll_phone = null;
    target.sumbit = null;
    target.title = null;

    // Removing each listener stops later clicks from reaching the activity's onClick.
    getEcodeView.setOnClickListener(null);
    getEcodeView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    ol_getCodeView.setOnClickListener(null);
    ol_getCodeView = null;
    sumbitView.setOnClickListener(null);
    sumbitView = null;
    pasteView.setOnClickListener(null);
    pasteView = null;
  }
}
