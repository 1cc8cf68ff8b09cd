/*
 * Binds ChangeLoginPassActivity's layout views into its fields with ButterKnife. The constructor
 * resolves each id through the Finder and assigns the target's fields. It attaches debounced click
 * listeners only to eye1, eye2 and paste, all calling target.onClick. getCode and sumbit are
 * assigned as fields and get their listeners from the activity's initViews. unbind() nulls every
 * assigned field and detaches the three listeners.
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

public class ChangeLoginPassActivity_ViewBinding<T extends ChangeLoginPassActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind() can detach the listeners. unbind() assumes the constructor completed, so
   * these are non-null when it runs.
   */
  private View eye1View;

  private View eye2View;

  private View pasteView;

  public ChangeLoginPassActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // A missing id or a wrong view type fails at bind time with an error naming the quoted field,
    // so the layout must contain every id listed.
    target.mToolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.old_password = finder.findRequiredViewAsType(source, R.id.old_password, "field 'old_password'", EditText.class);
    target.new_password = finder.findRequiredViewAsType(source, R.id.new_password, "field 'new_password'", EditText.class);
    target.pcode = finder.findRequiredViewAsType(source, R.id.pcode, "field 'pcode'", EditText.class);
    target.gcode = finder.findRequiredViewAsType(source, R.id.gcode, "field 'gcode'", EditText.class);
    target.tradePasss = finder.findRequiredViewAsType(source, R.id.tradePasss, "field 'tradePasss'", EditText.class);
    target.getCode = finder.findRequiredViewAsType(source, R.id.getCode, "field 'getCode'", TextView.class);
    View view = finder.findRequiredView(source, R.id.eye1, "field 'eye1' and method 'onClick'");
    target.eye1 = finder.castView(view, R.id.eye1, "field 'eye1'", ImageView.class);
    eye1View = view;
    // The listener is debounced so a rapid second tap is ignored. onClick tells the three views
    // apart by id.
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
    target.sumbit = finder.findRequiredViewAsType(source, R.id.sumbit, "field 'sumbit'", Button.class);
    target.ll_google = finder.findRequiredViewAsType(source, R.id.ll_google, "field 'll_google'", LinearLayout.class);
    target.ll_phone = finder.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    // paste has no target field and is looked up only to receive a click handler.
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
    // Read into a local before super.unbind(), so the clearing below does not depend on what the
    // base class leaves in this.target.
    T target = this.target;

    super.unbind();
    target.mToolBar = null;
    target.old_password = null;
    target.new_password = null;
    target.pcode = null;
    target.gcode = null;
    target.tradePasss = null;
    target.getCode = null;
    target.eye1 = null;
    target.eye2 = null;
    target.sumbit = null;
    target.ll_google = null;
    target.ll_phone = null;

    // Clearing the listeners drops the anonymous classes' reference to the activity.
    eye1View.setOnClickListener(null);
    eye1View = null;
    eye2View.setOnClickListener(null);
    eye2View = null;
    pasteView.setOnClickListener(null);
    pasteView = null;
  }
}
