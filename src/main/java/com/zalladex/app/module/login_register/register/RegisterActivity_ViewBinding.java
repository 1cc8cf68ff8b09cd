/*
 * Wires RegisterActivity's layout into its fields and sends eight clickable views to the
 * activity's one onClick handler, which tells them apart by view id. The constructor finds each
 * required view, casts it to its field's type, and stores each clickable view in a private field;
 * two of them, fuwu and yinsi, are bound for clicks only. unbind clears the twelve target fields
 * and then removes and forgets the eight listeners, so it must run once, after construction.
 */
package com.zalladex.app.module.login_register.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.github.ybq.android.spinkit.SpinKitView;
import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseActivity_ViewBinding;

/**
 * Binds RegisterActivity's views and sends the clicks of its @OnClick list to onClick; unbind undoes
 * both.
 */
public class RegisterActivity_ViewBinding<T extends RegisterActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Private fields hold the clickable views so unbind can detach their listeners.
   */
  private View ivBackView;

  private View changeView;

  private View getCodeView;

  private View sureView;

  private View isShowpdView;

  private View areaCodeView;

  private View fuwuView;

  private View yinsiView;

  public RegisterActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // A missing id makes findRequiredView fail with this description; castView checks the found
    // view against ImageView.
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
    view = finder.findRequiredView(source, R.id.change, "field 'change' and method 'onClick'");
    target.change = finder.castView(view, R.id.change, "field 'change'", TextView.class);
    changeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field phone takes the view with id telephone; the description names the field, so a
    // failure here mentions phone.
    target.phone = finder.findRequiredViewAsType(source, R.id.telephone, "field 'phone'", EditText.class);
    target.password = finder.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.introl_user = finder.findRequiredViewAsType(source, R.id.introl_user, "field 'introl_user'", EditText.class);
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
    view = finder.findRequiredView(source, R.id.sure, "field 'sure' and method 'onClick'");
    target.sure = finder.castView(view, R.id.sure, "field 'sure'", Button.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The loading view is bound without a listener.
    target.loading = finder.findRequiredViewAsType(source, R.id.loading, "field 'loading'", SpinKitView.class);
    view = finder.findRequiredView(source, R.id.is_showpd, "field 'is_showpd' and method 'onClick'");
    target.is_showpd = finder.castView(view, R.id.is_showpd, "field 'is_showpd'", ImageView.class);
    isShowpdView = view;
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
    // areaCode_iv is bound without a listener; only the areaCode text view takes taps.
    target.areaCode_iv = finder.findRequiredViewAsType(source, R.id.areaCode_iv, "field 'areaCode_iv'", ImageView.class);
    // fuwu and yinsi have no field on the target; only their clicks are bound.
    view = finder.findRequiredView(source, R.id.fuwu, "method 'onClick'");
    fuwuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yinsi, "method 'onClick'");
    yinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Kept in a local so the fields can still be cleared after super.unbind.
    T target = this.target;

    super.unbind();

    // Only the twelve fields set above are cleared; fuwu and yinsi never had one.
    target.iv_back = null;
    target.change = null;
    target.phone = null;
    target.password = null;
    target.introl_user = null;
    target.pcode = null;
    target.getCode = null;
    target.sure = null;
    target.loading = null;
    target.is_showpd = null;
    target.areaCode = null;
    target.areaCode_iv = null;

    // All eight stored views lose their listeners; running unbind twice would throw here because
    // the fields are already null.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    changeView.setOnClickListener(null);
    changeView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    isShowpdView.setOnClickListener(null);
    isShowpdView = null;
    areaCodeView.setOnClickListener(null);
    areaCodeView = null;
    fuwuView.setOnClickListener(null);
    fuwuView = null;
    yinsiView.setOnClickListener(null);
    yinsiView = null;
  }
}
