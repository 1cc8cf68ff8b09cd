/*
 * Binds the first real-name form's views onto its activity: the toolbar, the ID-type label, the
 * name and ID-number inputs and the submit button. Only the ID-type label gets a click handler,
 * which is routed to target.onClick. unbind clears every bound field and detaches that handler.
 */
package com.zalladex.app.module.foot_tab.my.realname;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseActivity_ViewBinding;

public class RealNameActivity1_ViewBinding<T extends RealNameActivity1> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept so unbind can remove the listener installed below, because the target's field is nulled
   * first.
   */
  private View idtypeView;

  public RealNameActivity1_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    target.mToolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    // The view is fetched as a plain View first because the same instance is both cast into the
    // field and given the listener.
    view = finder.findRequiredView(source, R.id.idtype, "field 'idtype' and method 'onClick'");
    target.idtype = finder.castView(view, R.id.idtype, "field 'idtype'", TextView.class);
    idtypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.id = finder.findRequiredViewAsType(source, R.id.id, "field 'id'", EditText.class);
    target.sumbit = finder.findRequiredViewAsType(source, R.id.sumbit, "field 'sumbit'", Button.class);
  }

  @Override
  public void unbind() {
    // The target is held in a local so the fields can still be cleared after super.unbind() runs.
    T target = this.target;
    super.unbind();

    target.mToolBar = null;
    target.idtype = null;
    target.name = null;
    target.id = null;
    target.sumbit = null;

    // Detaching drops the anonymous listener, which captures the target activity.
    idtypeView.setOnClickListener(null);
    idtypeView = null;
  }
}
