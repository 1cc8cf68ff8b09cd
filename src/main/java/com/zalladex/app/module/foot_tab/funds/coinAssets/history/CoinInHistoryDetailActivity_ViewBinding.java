/*
 * Looks up each view the detail activity needs by its id and assigns it to the matching field, and
 * clears those same fields again on unbind.
 */
package com.zalladex.app.module.foot_tab.funds.coinAssets.history;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseActivity_ViewBinding;

public class CoinInHistoryDetailActivity_ViewBinding<T extends CoinInHistoryDetailActivity> extends BaseActivity_ViewBinding<T> {

  public CoinInHistoryDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);
    // Each lookup is both required and typed. A missing id, or a view of another class, fails
    // here, and the quoted field name appears in the error message.
    target.mToolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.tv_total = finder.findRequiredViewAsType(source,R.id.total , "field 'tv_total'" , TextView.class);
    target.address_tip = finder.findRequiredViewAsType(source,R.id.address_tip , "field 'address_tip'" , TextView.class);
    target.tv_address = finder.findRequiredViewAsType(source,R.id.address , "field 'tv_address'" , TextView.class);
    target.tip_famount2 = finder.findRequiredViewAsType(source,R.id.tip_famount2 , "field 'tip_famount2'" , TextView.class);
    target.famount2 = finder.findRequiredViewAsType(source,R.id.famount2 , "field 'famount2'" , TextView.class);
    target.tv_time = finder.findRequiredViewAsType(source,R.id.time , "field 'tv_time'" , TextView.class);
    target.fstatus = finder.findRequiredViewAsType(source,R.id.fstatus , "field 'fstatus'" , TextView.class);
    target.tv_flastUpdateTime = finder.findRequiredViewAsType(source,R.id.time2 , "field 'tv_flastUpdateTime'" , TextView.class);
  }

  @Override
  public void unbind() {
    // The target is captured into a local before super.unbind runs, and the clearing below works
    // through that local. Setting each field to null releases the activity's references to its
    // views.
    T target = (T) this.target;
    super.unbind();
    target.mToolBar = null;
    target.tv_total = null;
    target.address_tip = null;
    target.tv_address = null;
    target.tip_famount2 = null;
    target.famount2 = null;
    target.tv_time = null;
    target.fstatus = null;
    target.tv_flastUpdateTime = null;
  }
}
