/*
 * Binds only the open-order screen's RecyclerView, found by id openOrder, and nulls it on unbind.
 */
package com.zalladex.app.module.foot_tab.trade.openOrder;

import android.support.v7.widget.RecyclerView;

import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseActivity_ViewBinding;

public class OpenOrderActivity_ViewBinding<T extends OpenOrderActivity> extends BaseActivity_ViewBinding<T> {

  public OpenOrderActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);
    target.mRvList = finder.findRequiredViewAsType(source, R.id.openOrder, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is kept in a local so the list field is cleared after super.unbind() runs,
    // leaving the activity holding no view.
    T target = (T) this.target;
    super.unbind();
    target.mRvList = null;
  }
}
