/*
 * Butter Knife binding for TransferActivity. It looks up each view by id, stores it in the
 * activity's fields, and routes six clickable views to target.onClick, which switches on the view
 * id. unbind later clears those fields and detaches the listeners so the views no longer reference
 * the activity.
 */
package com.zalladex.app.module.foot_tab.funds.coinAssets.transfer;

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

public class TransferActivity_ViewBinding<T extends TransferActivity> extends BaseActivity_ViewBinding<T> {
  private View historyView;

  private View sumbitView;

  private View eye2View;

  private View getCodeView;

  private View changeView;

  private View pasteView;

  /**
   * Each findRequired call fails the bind if its view is missing from the layout, so every id here
   * must exist in activity_transfer.
   */
  public TransferActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mToolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    View view;
    view = finder.findRequiredView(source, R.id.history, "field 'history' and method 'onClick'");
    target.history = finder.castView(view, R.id.history, "field 'history'", TextView.class);
    historyView = view;
    // A debouncing listener drops a rapid second click before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.available = finder.findRequiredViewAsType(source, R.id.available, "field 'available'", EditText.class);
    target.receiver = finder.findRequiredViewAsType(source, R.id.receiver, "field 'receiver'", EditText.class);
    target.amount = finder.findRequiredViewAsType(source, R.id.amount, "field 'amount'", EditText.class);
    view = finder.findRequiredView(source, R.id.sumbit, "field 'sumbit' and method 'onClick'");
    target.sumbit = finder.castView(view, R.id.sumbit, "field 'sumbit'", Button.class);
    sumbitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_google = finder.findRequiredViewAsType(source, R.id.ll_google, "field 'll_google'", LinearLayout.class);
    target.ll_phone = finder.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    target.ll_funds = finder.findRequiredViewAsType(source, R.id.ll_funds, "field 'll_funds'", LinearLayout.class);
    target.gcode = finder.findRequiredViewAsType(source, R.id.gcode, "field 'gcode'", TextView.class);
    target.funds_pass = finder.findRequiredViewAsType(source, R.id.funds_pass, "field 'funds_pass'", EditText.class);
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
    target.desc = finder.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    // change and paste get only a click listener and no field; the view is kept so unbind can
    // detach it.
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

  @Override
  public void unbind() {
    // target is held in a local before super.unbind(), so the fields below can still be cleared
    // afterwards.
    T target = this.target;
    super.unbind();

    target.mToolBar = null;
    target.history = null;
    target.name = null;
    target.title = null;
    target.available = null;
    target.receiver = null;
    target.amount = null;
    target.sumbit = null;
    target.ll_google = null;
    target.ll_phone = null;
    target.ll_funds = null;
    target.gcode = null;
    target.funds_pass = null;
    target.pcode = null;
    target.eye2 = null;
    target.getCode = null;
    target.desc = null;

    // Removing each listener drops its reference to the activity before the stored view is
    // released.
    historyView.setOnClickListener(null);
    historyView = null;
    sumbitView.setOnClickListener(null);
    sumbitView = null;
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
