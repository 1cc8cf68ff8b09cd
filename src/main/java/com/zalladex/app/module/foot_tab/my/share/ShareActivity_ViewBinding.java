/*
 * Binds ShareActivity's toolbar, code image, history and download images and a RelativeLayout by
 * id. The base activity binding runs first. unbind nulls the same fields after the base unbind.
 */
package com.zalladex.app.module.foot_tab.my.share;

import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseActivity_ViewBinding;

public class ShareActivity_ViewBinding<T extends ShareActivity> extends BaseActivity_ViewBinding<T> {
  public ShareActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each lookup is required. A missing id or a view of a different type fails at bind time. Here
    // history must be an ImageView.
    target.mToolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.ivCode = finder.findRequiredViewAsType(source, R.id.code, "field 'ivCode'", ImageView.class);
    target.history = finder.findRequiredViewAsType(source, R.id.history, "field 'history'", ImageView.class);
    target.download = finder.findRequiredViewAsType(source, R.id.download, "field 'download'", ImageView.class);
    target.rel = finder.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local first, so its fields can still be nulled after the base
    // unbind runs, whatever that unbind does to this.target.
    T target = this.target;
    super.unbind();

    target.mToolBar = null;
    target.ivCode = null;
    target.history = null;
    target.download = null;
    target.rel = null;
  }
}
