/*
 * Fills the list screen's four view fields from the inflated layout, taking the list from the id
 * openOrder into mRvNewsList, and unbind nulls them again after the base unbind. Each quoted field
 * string goes into the error raised when its view is missing or of the wrong type.
 */
package com.zalladex.app.module.foot_tab.home.article.articleList;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseActivity_ViewBinding;

/**
 * Binds the article list screen's toolbar, list, title and empty view; all four are required.
 */
public class ArticleListActivity_ViewBinding<T extends ArticleListActivity> extends BaseActivity_ViewBinding<T> {
  public ArticleListActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mToolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.mRvNewsList = finder.findRequiredViewAsType(source, R.id.openOrder, "field 'mRvNewsList'", RecyclerView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.noresult = finder.findRequiredViewAsType(source, R.id.noresult, "field 'noresult'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Kept in a local so the nulling below reaches the activity whatever super.unbind() does to
    // this.target.
    T target = this.target;

    super.unbind();

    target.mToolBar = null;
    target.mRvNewsList = null;
    target.title = null;
    target.noresult = null;
  }
}
