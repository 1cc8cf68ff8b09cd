/*
 * Binds the submit screen: the toolbar, the title, the amount and funds_pass inputs, and three
 * clickable views (the sumbit button, the eye2 image and the history text). Clicks on all three go
 * to the activity's single onClick, which receives the clicked view. The clickable views are also
 * kept in private fields so unbind can take off their listeners, since each listener holds the
 * activity through target.
 */
package com.zalladex.app.module.foot_tab.funds.toupiao;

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

public class TangGuoSubmitActivity_ViewBinding<T extends TangGuoSubmitActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each is held only so unbind can detach its listener; it is set from the same found view as the
   * matching target field.
   */
  private View sumbit;
  private View eye2;
  private View history;

  public TangGuoSubmitActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mToolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // One lookup serves both the field and the listener; castView then checks the type, a Button
    // here.
    view = finder.findRequiredView(source, R.id.sumbit, "field 'sumbit' and method 'onClick'");
    target.sumbit = finder.castView(view, R.id.sumbit, "field 'sumbit'", Button.class);
    sumbit = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the reset posted after
    // the previous click, and that reset is shared by all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.amount = finder.findRequiredViewAsType(source, R.id.amount, "field 'amount'", EditText.class);
    view = finder.findRequiredView(source, R.id.eye2, "field 'eye2' and method 'onClick'");
    target.eye2 = finder.castView(view, R.id.eye2, "field 'eye2'", ImageView.class);
    eye2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.funds_pass = finder.findRequiredViewAsType(source, R.id.funds_pass, "field 'funds_pass'", EditText.class);
    view = finder.findRequiredView(source, R.id.history, "field 'history' and method 'onClick'");
    target.history = finder.castView(view, R.id.history, "field 'history'", TextView.class);
    history = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.mToolBar = null;
    target.title = null;
    target.sumbit = null;
    target.amount = null;
    target.eye2 = null;
    target.funds_pass = null;
    target.history = null;

    // Removing each listener breaks the link from the view back to the activity that the anonymous
    // listener holds through target.
    sumbit.setOnClickListener(null);
    sumbit = null;
    eye2.setOnClickListener(null);
    eye2 = null;
    history.setOnClickListener(null);
    history = null;
  }
}
