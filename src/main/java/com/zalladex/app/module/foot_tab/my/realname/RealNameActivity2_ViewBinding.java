/*
 * Binds the advanced check screen's toolbar and its three photo slots onto the activity, and
 * routes taps on the slots and on the submit button to the single onClick, which switches on the
 * view ID. The submit button only gets a listener and is not stored in a field. Each clickable
 * view is also kept here so unbind can detach its listener after the target's fields are cleared.
 */
package com.zalladex.app.module.foot_tab.my.realname;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseActivity_ViewBinding;

public class RealNameActivity2_ViewBinding<T extends RealNameActivity2> extends BaseActivity_ViewBinding<T> {
  /**
   * These views are kept only here, because unbind nulls the target's fields before it detaches
   * the listeners.
   */
  private View frontView;

  private View backView;

  private View handOnView;

  private View sumbitView;

  public RealNameActivity2_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    target.mToolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    view = finder.findRequiredView(source, R.id.front, "field 'front' and method 'onClick'");
    target.front = finder.castView(view, R.id.front, "field 'front'", ImageView.class);
    frontView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap on a slot does not open the
    // chooser twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.handOn, "field 'handOn' and method 'onClick'");
    target.handOn = finder.castView(view, R.id.handOn, "field 'handOn'", ImageView.class);
    handOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the listener is bound here; the activity has no field for the submit button, so its
    // description names just the method.
    view = finder.findRequiredView(source, R.id.sumbit, "method 'onClick'");
    sumbitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is held in a local so its fields can be cleared after super.unbind() runs.
    T target = this.target;
    super.unbind();

    target.mToolBar = null;
    target.front = null;
    target.back = null;
    target.handOn = null;

    frontView.setOnClickListener(null);
    frontView = null;
    backView.setOnClickListener(null);
    backView = null;
    handOnView.setOnClickListener(null);
    handOnView = null;
    sumbitView.setOnClickListener(null);
    sumbitView = null;
  }
}
