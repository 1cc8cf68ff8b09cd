/*
 * Looks up the page screen's toolbar, title and web view as required, typed views, so every
 * subclass binding that only calls this constructor gets all three set. A layout missing any of
 * them fails while binding.
 */
package com.zalladex.app.module.foot_tab.home.article;

import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseActivity_ViewBinding;

/**
 * Binds ArticleContentActivity3's toolbar, title and web view; unbind clears them.
 */
public class ArticleContentActivity3_ViewBinding<T extends ArticleContentActivity3> extends BaseActivity_ViewBinding<T> {
  public ArticleContentActivity3_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mToolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.webview = finder.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    // The local copy of target is taken before super.unbind() so the three fields below are still
    // cleared on the activity.
    T target = this.target;

    super.unbind();

    target.mToolBar = null;
    target.title = null;
    target.webview = null;
  }
}
