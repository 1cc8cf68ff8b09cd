/*
 * Binds the closed-order screen's list, title, toolbar and empty-result panel onto the activity
 * and nulls them on unbind; no click handlers are set.
 */
package com.zalladex.app.module.foot_tab.trade.closedOrder;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseActivity_ViewBinding;

public class CloseOrderActivity_ViewBinding<T extends CloseOrderActivity> extends BaseActivity_ViewBinding<T> {

  public CloseOrderActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);
    // The list uses id openOrder, the same RecyclerView id as in the open-order screen's binding.
    target.mRvList = finder.findRequiredViewAsType(source, R.id.openOrder, "field 'mRvList'", RecyclerView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mToolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.noresult = finder.findRequiredViewAsType(source, R.id.noresult, "field 'noresult'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is taken before super.unbind() so the four fields below can still be cleared.
    T target = (T) this.target;
    super.unbind();
    target.mRvList = null;
    target.title = null;
    target.mToolBar = null;
    target.noresult = null;
  }
}
