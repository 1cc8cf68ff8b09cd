/*
 * Looks up AboutUsActivity's four contact text views and its toolbar by id, after the base binding
 * has bound its own views. unbind sets those fields back to null.
 */
package com.zalladex.app.module.foot_tab.my.aboutus;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseActivity_ViewBinding;

public class AboutUsActivity_ViewBinding<T extends AboutUsActivity> extends BaseActivity_ViewBinding<T> {
  public AboutUsActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // findRequiredViewAsType fails if the id is missing or the view is not the given type. The
    // quoted field name is used in that error message.
    target.Email = finder.findRequiredViewAsType(source, R.id.Email, "field 'Email'", TextView.class);
    target.Telegram = finder.findRequiredViewAsType(source, R.id.Telegram, "field 'Telegram'", TextView.class);
    target.wechat = finder.findRequiredViewAsType(source, R.id.wechat, "field 'wechat'", TextView.class);
    target.twitter = finder.findRequiredViewAsType(source, R.id.twitter, "field 'twitter'", TextView.class);
    target.mToolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    // The target is captured before super.unbind, so this local still refers to the activity when
    // the fields are nulled below.
    T target = (T) this.target;
    super.unbind();

    target.Email = null;
    target.Telegram = null;
    target.wechat = null;
    target.twitter = null;
    target.mToolBar = null;
  }
}
