/*
 * Wires ForgetPassActivity's layout into its fields and routes five clickable views to the
 * activity's single onClick handler, which tells them apart by view id. The constructor looks up
 * each required view, casts it to the field's type, and keeps the clickable ones in private fields
 * so unbind can detach their listeners later. unbind nulls every field on the activity and removes
 * each listener, so it must run once, after the constructor has finished.
 */
package com.zalladex.app.module.login_register.forgetPassword;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseActivity_ViewBinding;

/**
 * Binds ForgetPassActivity's views and sends the clicks of its @OnClick list to onClick; unbind
 * undoes both.
 */
public class ForgetPassActivity_ViewBinding<T extends ForgetPassActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each private View field keeps a clickable view until unbind removes its listener.
   */
  private View ivBackView;

  private View areaCodeView;

  private View getCodeView;

  private View isShowpdView;

  private View findPassView;

  public ForgetPassActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // findRequiredView fails with the given description in its message when the layout lacks the
    // id; castView then checks the view against the field's type.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = finder.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // Butterknife's debouncing listener drops clicks that follow another too closely, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.areaCode, "field 'areaCode' and method 'onClick'");
    target.areaCode = finder.castView(view, R.id.areaCode, "field 'areaCode'", TextView.class);
    areaCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Input fields are only bound; they take no click listener.
    target.telephone = finder.findRequiredViewAsType(source, R.id.telephone, "field 'telephone'", EditText.class);
    target.pcode = finder.findRequiredViewAsType(source, R.id.pcode, "field 'pcode'", EditText.class);
    view = finder.findRequiredView(source, R.id.getCode, "field 'getCode' and method 'onClick'");
    target.getCode = finder.castView(view, R.id.getCode, "field 'getCode'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.password = finder.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    view = finder.findRequiredView(source, R.id.is_showpd, "field 'is_showpd' and method 'onClick'");
    target.is_showpd = finder.castView(view, R.id.is_showpd, "field 'is_showpd'", ImageView.class);
    isShowpdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.findPass, "field 'findPass' and method 'onClick'");
    target.findPass = finder.castView(view, R.id.findPass, "field 'findPass'", Button.class);
    findPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is kept in a local so its fields can still be cleared after super.unbind.
    T target = this.target;

    super.unbind();

    // Nulling the fields lets the activity drop its view references.
    target.iv_back = null;
    target.areaCode = null;
    target.telephone = null;
    target.pcode = null;
    target.getCode = null;
    target.password = null;
    target.is_showpd = null;
    target.findPass = null;

    // Each listener is removed before its field is nulled; a second unbind would throw here
    // because the fields are already null.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    areaCodeView.setOnClickListener(null);
    areaCodeView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    isShowpdView.setOnClickListener(null);
    isShowpdView = null;
    findPassView.setOnClickListener(null);
    findPassView = null;
  }
}
