/*
 * Binds the toolbar, the result EditText and the sumbit button of RealNameNoPassActivity by id,
 * after the base class has bound its own views. unbind runs the base unbind and then sets the same
 * three fields to null.
 */
package com.zalladex.app.module.foot_tab.my.realname;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseActivity_ViewBinding;

public class RealNameNoPassActivity_ViewBinding<T extends RealNameNoPassActivity> extends BaseActivity_ViewBinding<T> {
  public RealNameNoPassActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // findRequiredViewAsType throws with the quoted field name if the id is missing or the view
    // has another type, so the layout must contain all three views.
    target.mToolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.result = finder.findRequiredViewAsType(source, R.id.result, "field 'result'", EditText.class);
    target.sumbit = finder.findRequiredViewAsType(source, R.id.sumbit, "field 'sumbit'", Button.class);
  }

  @Override
  public void unbind() {
    // Holds target in a local so that the three fields can still be nulled after super.unbind has
    // run.
    T target = this.target;

    super.unbind();

    target.mToolBar = null;
    target.result = null;
    target.sumbit = null;
  }
}
