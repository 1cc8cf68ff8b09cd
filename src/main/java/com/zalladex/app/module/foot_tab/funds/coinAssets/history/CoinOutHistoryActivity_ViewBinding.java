/*
 * Binds CoinOutHistoryActivity's toolbar, list, empty-result layout and title. Each is required
 * and type-checked when the binding is made. unbind nulls them after the base class checks and
 * clears the target; no listeners are set.
 */
package com.zalladex.app.module.foot_tab.funds.coinAssets.history;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseActivity_ViewBinding;

public class CoinOutHistoryActivity_ViewBinding<T extends CoinOutHistoryActivity> extends BaseActivity_ViewBinding<T> {
  public CoinOutHistoryActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mToolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    // The list field is read from the openOrder id.
    target.mRvList = finder.findRequiredViewAsType(source, R.id.openOrder, "field 'mRvList'", RecyclerView.class);
    target.noresult = finder.findRequiredViewAsType(source, R.id.noresult, "field 'noresult'", LinearLayout.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied first because super.unbind nulls this.target.
    T target = this.target;
    super.unbind();

    target.mToolBar = null;
    target.mRvList = null;
    target.noresult = null;
    target.title = null;
  }
}
