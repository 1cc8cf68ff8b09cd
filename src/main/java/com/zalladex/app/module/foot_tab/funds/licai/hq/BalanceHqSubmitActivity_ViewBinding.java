/*
 * Binds the balance submit screen's views into a BalanceHqSubmitActivity through ButterKnife's
 * Finder, and releases them later. The constructor looks up each required view by id, casts it to
 * the field's type and stores it on the target. The history, sumbit and eye2 views also get click
 * listeners that forward to target.onClick, and this binding keeps those three views in its own
 * fields. unbind must run after the constructor: it nulls every target field, then detaches the
 * three listeners through the kept views.
 */
package com.zalladex.app.module.foot_tab.funds.licai.hq;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseActivity_ViewBinding;

public class BalanceHqSubmitActivity_ViewBinding<T extends BalanceHqSubmitActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * These three fields hold the clickable views so that unbind can still remove their listeners
   * after the target's fields are nulled.
   */
  private View history;
  private View sumbit;
  private View eye2;

  public BalanceHqSubmitActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mToolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    View view;
    // findRequiredView throws when the id is absent from source, and the description string names
    // the field and method in that error.
    view = finder.findRequiredView(source, R.id.history, "field 'history' and method 'onClick'");
    // castView checks that the found view is a TextView, so one lookup both fills the field and
    // receives the listener.
    target.history = finder.castView(view, R.id.history, "field 'history'", TextView.class);
    history = view;
    // The debouncing listener filters rapid repeat taps before target.onClick runs; target.onClick
    // must tell the three views apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.amount = finder.findRequiredViewAsType(source, R.id.amount, "field 'amount'", EditText.class);
    view = finder.findRequiredView(source, R.id.sumbit, "field 'sumbit' and method 'onClick'");
    target.sumbit = finder.castView(view, R.id.sumbit, "field 'sumbit'", Button.class);
    sumbit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.funds_pass = finder.findRequiredViewAsType(source, R.id.funds_pass, "field 'funds_pass'", EditText.class);
    view = finder.findRequiredView(source, R.id.eye2, "field 'eye2' and method 'onClick'");
    target.eye2 = finder.castView(view, R.id.eye2, "field 'eye2'", ImageView.class);
    eye2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.available = finder.findRequiredViewAsType(source, R.id.available, "field 'available'", TextView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.total_amt = finder.findRequiredViewAsType(source, R.id.total_amt, "field 'total_amt'", TextView.class);
    target.end_time = finder.findRequiredViewAsType(source, R.id.end_time, "field 'end_time'", TextView.class);
    target.percent = finder.findRequiredViewAsType(source, R.id.percent, "field 'percent'", TextView.class);
    target.tips = finder.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    target.start_time = finder.findRequiredViewAsType(source, R.id.start_time, "field 'start_time'", TextView.class);
    target.desc = finder.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.price_s = finder.findRequiredViewAsType(source, R.id.price_s, "field 'price_s'", TextView.class);
    target.zhehe = finder.findRequiredViewAsType(source, R.id.zhehe, "field 'zhehe'", TextView.class);
    target.status = finder.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.total = finder.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local because it is still needed after super.unbind() has run.
    T target = this.target;
    super.unbind();

    target.mToolBar = null;
    target.history = null;
    target.title = null;
    target.amount = null;
    target.sumbit = null;
    target.funds_pass = null;
    target.eye2 = null;
    target.available = null;
    target.name = null;
    target.total_amt = null;
    target.end_time = null;
    target.percent = null;
    target.tips = null;
    target.start_time = null;
    target.desc = null;
    target.price_s = null;
    target.zhehe = null;
    target.status = null;
    target.total = null;

    // Listeners are removed through this binding's own references, since the target's fields were
    // already nulled above.
    history.setOnClickListener(null);
    history = null;
    sumbit.setOnClickListener(null);
    sumbit = null;
    eye2.setOnClickListener(null);
    eye2 = null;
  }
}
