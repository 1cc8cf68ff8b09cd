/*
 * Binds the views of BalanceDqSubmitActivity's layout to its annotated fields and wires six
 * clickable views to its onClick. The constructor looks up each required id, casts it to the
 * field's type and stores it on the target; history, sumbit, eye2 and getCode are both fields and
 * click sources, while change and paste are only click sources. Each click view is also kept in a
 * private field so unbind can detach its listener. unbind reverses the constructor: it clears
 * every bound field on the target, then removes the listeners and drops the stored views.
 */
package com.zalladex.app.module.foot_tab.funds.licai.dq;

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

public class BalanceDqSubmitActivity_ViewBinding<T extends BalanceDqSubmitActivity> extends BaseActivity_ViewBinding<T> {
  private View historyView;
  private View sumbitView;
  private View eye2View;
  private View getCodeView;
  private View changeView;
  private View pasteView;

  /**
   * Must run after the layout is inflated, since every lookup is required. The description string
   * names the field and method in the error ButterKnife raises when an id is missing from the
   * layout.
   */
  public BalanceDqSubmitActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mToolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    View view;
    // Looked up as a plain View first so the same instance can be cast into the field, kept for
    // unbind and given a listener.
    view = finder.findRequiredView(source, R.id.history, "field 'history' and method 'onClick'");
    target.history = finder.castView(view, R.id.history, "field 'history'", TextView.class);
    historyView = view;
    // The debouncing listener filters rapid repeated clicks before forwarding the view to
    // target.onClick, where the view id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.amount = finder.findRequiredViewAsType(source, R.id.amount, "field 'amount'", EditText.class);
    view = finder.findRequiredView(source, R.id.sumbit, "field 'sumbit' and method 'onClick'");
    target.sumbit = finder.castView(view, R.id.sumbit, "field 'sumbit'", Button.class);
    sumbitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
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
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.getCode, "field 'getCode' and method 'onClick'");
    target.getCode = finder.castView(view, R.id.getCode, "field 'getCode'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.available = finder.findRequiredViewAsType(source, R.id.available, "field 'available'", TextView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.textView8 = finder.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
    // change has no field on the activity; the view is kept only so unbind can remove its
    // listener.
    view = finder.findRequiredView(source, R.id.change, "method 'onClick'");
    changeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // paste is bound the same way; its click copies clipboard text into the Google code field.
    view = finder.findRequiredView(source, R.id.paste, "method 'onClick'");
    pasteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Takes a local reference to the target first; the field clearing below goes through that
   * reference after the base class's unbind has run.
   */
  @Override public void unbind() {
    T target = this.target;

    super.unbind();

    target.mToolBar = null;
    target.history = null;
    target.title = null;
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
    target.available = null;
    target.name = null;
    target.textView8 = null;

    // Listeners are removed before the stored views are dropped, so the views no longer forward
    // clicks to the target activity.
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
