/*
 * Finds each view of BingPhoneActivity's layout and stores it in the matching activity field.
 * Clicks on nw_getCode, areaCode, sumbit and paste are routed to the activity's single onClick,
 * which switches on the view id. Those four clickable views are also kept in this object's own
 * fields so unbind can detach their listeners. The constructor runs the base binding first, and
 * unbind calls the base unbind before nulling every field set here. After that, the activity's
 * bound fields are null and must not be used.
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

public class BingPhoneActivity_ViewBinding<T extends BingPhoneActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Holds the nw_getCode view only so unbind can remove its listener.
   */
  private View view2131820890;

  /**
   * Holds the areaCode view for listener removal in unbind.
   */
  private View view2131820888;

  /**
   * Holds the sumbit view for listener removal in unbind.
   */
  private View view2131820838;

  /**
   * Holds the paste view; it has no activity field and is kept only for unbind.
   */
  private View view2131820834;

  /**
   * Each required lookup fails, quoting the field description, if the layout lacks that id or the
   * view is not of the stated type.
   */
  public BingPhoneActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    target.mToolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.new_email = finder.findRequiredViewAsType(source, R.id.new_email, "field 'new_email'", EditText.class);
    target.nw_pcode = finder.findRequiredViewAsType(source, R.id.nw_pcode, "field 'nw_pcode'", EditText.class);
    // One lookup serves both the field and the click binding, so the view is found once and then
    // cast.
    view = finder.findRequiredView(source, R.id.nw_getCode, "field 'nw_getCode' and method 'onClick'");
    target.nw_getCode = finder.castView(view, R.id.nw_getCode, "field 'nw_getCode'", TextView.class);
    view2131820890 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling onClick, so a quick
    // double tap does not open two captchas.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tradePasss = finder.findRequiredViewAsType(source, R.id.tradePasss, "field 'tradePasss'", EditText.class);
    view = finder.findRequiredView(source, R.id.areaCode, "field 'areaCode' and method 'onClick'");
    target.areaCode = finder.castView(view, R.id.areaCode, "field 'areaCode'", TextView.class);
    view2131820888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_google = finder.findRequiredViewAsType(source, R.id.ll_google, "field 'll_google'", LinearLayout.class);
    target.gcode = finder.findRequiredViewAsType(source, R.id.gcode, "field 'gcode'", EditText.class);
    view = finder.findRequiredView(source, R.id.sumbit, "field 'sumbit' and method 'onClick'");
    target.sumbit = finder.castView(view, R.id.sumbit, "field 'sumbit'", Button.class);
    view2131820838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // paste is looked up only to attach the click; the activity has no field for it.
    view = finder.findRequiredView(source, R.id.paste, "method 'onClick'");
    view2131820834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Keeps a local copy of target, then clears the activity fields after the base unbind has run.
   */
  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.mToolBar = null;
    target.new_email = null;
    target.nw_pcode = null;
    target.nw_getCode = null;
    target.tradePasss = null;
    target.areaCode = null;
    target.ll_google = null;
    target.gcode = null;
    target.sumbit = null;
    target.title = null;

    // Removing each listener drops the reference it holds to the activity.
    view2131820890.setOnClickListener(null);
    view2131820890 = null;
    view2131820888.setOnClickListener(null);
    view2131820888 = null;
    view2131820838.setOnClickListener(null);
    view2131820838 = null;
    view2131820834.setOnClickListener(null);
    view2131820834 = null;
  }
}
