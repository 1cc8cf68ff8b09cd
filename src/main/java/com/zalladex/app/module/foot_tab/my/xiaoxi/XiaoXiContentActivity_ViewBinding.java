/*
 * Binds the message detail screen's toolbar and its title, time and content text views onto the
 * activity with no click handlers; unbind nulls all four.
 */
package com.zalladex.app.module.foot_tab.my.xiaoxi;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseActivity_ViewBinding;

public class XiaoXiContentActivity_ViewBinding<T extends XiaoXiContentActivity> extends BaseActivity_ViewBinding<T> {
  public XiaoXiContentActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each lookup fails at once if the layout lacks the view or has one of another type, and the
    // quoted field name appears in the error.
    target.mToolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is held in a local so the fields can be cleared after super.unbind() runs.
    T target = this.target;
    super.unbind();

    target.mToolBar = null;
    target.title = null;
    target.time = null;
    target.content = null;
  }
}
