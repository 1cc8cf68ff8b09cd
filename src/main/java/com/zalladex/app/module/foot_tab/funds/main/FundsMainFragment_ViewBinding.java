/*
 * Finds the total label and the grid in the source view and assigns them to the fragment fields;
 * unbind clears both after the base binding unbinds.
 */
package com.zalladex.app.module.foot_tab.funds.main;

import android.widget.GridView;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseFragment_ViewBinding;

public class FundsMainFragment_ViewBinding<T extends FundsMainFragment> extends BaseFragment_ViewBinding<T> {
  public FundsMainFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // These are required lookups, so a missing id or a wrong view type fails here at bind time.
    target.total = finder.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.gridview = finder.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.total = null;
    target.gridview = null;
  }
}
