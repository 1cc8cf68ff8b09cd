/*
 * Binds the views of ChangeFundsPassActivity's layout onto the activity's fields through
 * ButterKnife, and routes five clickable views to its onClick method. The constructor resolves
 * every view through the Finder, assigns it to the target, and keeps the clickable ones in private
 * fields. unbind() later nulls the target's fields and detaches those listeners. Construction must
 * finish before unbind() is called, because unbind() dereferences the saved views.
 */
package com.zalladex.app.module.foot_tab.my.SecurityCenter;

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

public class ChangeFundsPassActivity_ViewBinding<T extends ChangeFundsPassActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * These five saved views exist only so unbind() can remove the click listeners the constructor
   * attached. The paste view has no matching field on the target.
   */
  private View getCodeView;

  private View eye1View;

  private View eye2View;

  private View sumbitView;

  private View pasteView;

  /**
   * Each findRequired* call fails with an error naming the quoted field or method if the id is
   * absent from source, so a layout missing any of these ids cannot be bound.
   */
  public ChangeFundsPassActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mToolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.old_password = finder.findRequiredViewAsType(source, R.id.old_password, "field 'old_password'", EditText.class);
    target.new_password = finder.findRequiredViewAsType(source, R.id.new_password, "field 'new_password'", EditText.class);
    target.pcode = finder.findRequiredViewAsType(source, R.id.pcode, "field 'pcode'", EditText.class);
    // getCode is fetched as a plain View first so the same instance can both be cast into the
    // target field and be given a listener.
    View view = finder.findRequiredView(source, R.id.getCode, "field 'getCode' and method 'onClick'");
    target.getCode = finder.castView(view, R.id.getCode, "field 'getCode'", TextView.class);
    getCodeView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // calls target.onClick once. Every clickable view here shares that one handler, which must
    // tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.gcode = finder.findRequiredViewAsType(source, R.id.gcode, "field 'gcode'", EditText.class);
    target.ll_old = finder.findRequiredViewAsType(source, R.id.ll_old, "field 'll_old'", LinearLayout.class);
    target.ll_google = finder.findRequiredViewAsType(source, R.id.ll_google, "field 'll_google'", LinearLayout.class);
    target.ll_phone = finder.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.eye1, "field 'eye1' and method 'onClick'");
    target.eye1 = finder.castView(view, R.id.eye1, "field 'eye1'", ImageView.class);
    eye1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.eye2, "field 'eye2' and method 'onClick'");
    target.eye2 = finder.castView(view, R.id.eye2, "field 'eye2'", ImageView.class);
    eye2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sumbit, "field 'sumbit' and method 'onClick'");
    target.sumbit = finder.castView(view, R.id.sumbit, "field 'sumbit'", Button.class);
    sumbitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // paste is wired for clicks only; no target field receives it.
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
    // The target is read into a local before super.unbind() runs, so the clearing below does not
    // depend on what the base class does with this.target.
    T target = this.target;

    super.unbind();
    target.mToolBar = null;
    target.old_password = null;
    target.new_password = null;
    target.pcode = null;
    target.getCode = null;
    target.title = null;
    target.gcode = null;
    target.ll_old = null;
    target.ll_google = null;
    target.ll_phone = null;
    target.eye1 = null;
    target.eye2 = null;
    target.sumbit = null;

    // Removing the listeners and dropping the references means the views no longer hold the
    // activity through the anonymous listeners that captured target.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    eye1View.setOnClickListener(null);
    eye1View = null;
    eye2View.setOnClickListener(null);
    eye2View = null;
    sumbitView.setOnClickListener(null);
    sumbitView = null;
    pasteView.setOnClickListener(null);
    pasteView = null;
  }
}
