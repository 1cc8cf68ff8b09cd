/*
 * Connects CoinOutActivity's layout to its fields and its click handler. The constructor looks up
 * each required view by id, casts it to the field's type and assigns it to the target. For the six
 * clickable ids it installs a DebouncingOnClickListener that forwards to target.onClick, and it
 * keeps each of those views. unbind later uses those kept views to detach the listeners, after
 * nulling every bound field on the target.
 */
package com.zalladex.app.module.foot_tab.funds.coinAssets.coinout;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseActivity_ViewBinding;

public class CoinOutActivity_ViewBinding<T extends CoinOutActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * These six references exist only so unbind can remove the listeners it installed.
   */
  private View historyView;
  private View chooseAddressView;
  private View eye2View;
  private View getCodeView;
  private View changeView;
  private View pasteView;

  /**
   * findRequiredView and findRequiredViewAsType throw if the id is absent from the layout or has
   * the wrong type. The string argument names the field or method in that error.
   */
  public CoinOutActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);
    target.mToolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    View view = finder.findRequiredView(source, R.id.history, "field 'history' and method 'onClick'");
    target.history = finder.castView(view, R.id.history, "field 'history'", TextView.class);
    historyView = view;
    // The debouncing listener ignores a rapid second tap on any debounced view until the first has
    // been handled. It forwards the clicked view, so target.onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.available = finder.findRequiredViewAsType(source, R.id.available, "field 'available'", EditText.class);
    view = finder.findRequiredView(source, R.id.chooseAddress, "field 'chooseAddress' and method 'onClick'");
    target.chooseAddress = finder.castView(view, R.id.chooseAddress, "field 'chooseAddress'", TextView.class);
    chooseAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.amount = finder.findRequiredViewAsType(source, R.id.amount, "field 'amount'", EditText.class);
    target.ll_google = finder.findRequiredViewAsType(source, R.id.ll_google, "field 'll_google'", LinearLayout.class);
    target.ll_phone = finder.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    target.ll_funds = finder.findRequiredViewAsType(source, R.id.ll_funds, "field 'll_funds'", LinearLayout.class);
    target.gcode = finder.findRequiredViewAsType(source, R.id.gcode, "field 'gcode'", TextView.class);
    target.funds_pass = finder.findRequiredViewAsType(source, R.id.funds_pass, "field 'funds_pass'", EditText.class);
    target.kg = finder.findRequiredViewAsType(source, R.id.kg, "field 'kg'", EditText.class);
    target.pcode = finder.findRequiredViewAsType(source, R.id.pcode, "field 'pcode'", TextView.class);
    view = finder.findRequiredView(source, R.id.eye2, "field 'eye2' and method 'onClick'");
    target.eye2 = finder.castView(view, R.id.eye2, "field 'eye2'", ImageView.class);
    eye2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.getCode, "field 'getCode' and method 'onClick'");
    target.getCode = finder.castView(view, R.id.getCode, "field 'getCode'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.sumbit = finder.findRequiredViewAsType(source, R.id.sumbit, "field 'sumbit'", Button.class);
    // change and paste have a click method but no field, so only the View is kept for unbind.
    // target.onClick has no case for change, so its tap falls through the switch.
    view = finder.findRequiredView(source, R.id.change, "method 'onClick'");
    changeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.paste, "method 'onClick'");
    pasteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * target is copied to a local before super.unbind, so the fields below can still be cleared
   * after the base releases its own state.
   */
  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();
    target.mToolBar = null;
    target.history = null;
    target.title = null;
    target.available = null;
    target.chooseAddress = null;
    target.amount = null;
    target.ll_google = null;
    target.ll_phone = null;
    target.ll_funds = null;
    target.gcode = null;
    target.funds_pass = null;
    target.kg = null;
    target.pcode = null;
    target.eye2 = null;
    target.getCode = null;
    target.name = null;
    target.sumbit = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds the
    // target.
    historyView.setOnClickListener(null);
    historyView = null;
    chooseAddressView.setOnClickListener(null);
    chooseAddressView = null;
    eye2View.setOnClickListener(null);
    eye2View = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    changeView.setOnClickListener(null);
    changeView = null;
    pasteView.setOnClickListener(null);
    pasteView = null;
  }
}
