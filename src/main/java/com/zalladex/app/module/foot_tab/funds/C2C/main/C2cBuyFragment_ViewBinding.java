/*
 * Fills the fragment's view fields by id from the source after the base binding runs.
 * findRequiredViewAsType checks that each view exists and has the declared type, and fails
 * otherwise. unbind clears the same fields after the base unbind, so the fragment no longer refers
 * to its views.
 */
package com.zalladex.app.module.foot_tab.funds.C2C.main;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseFragment_ViewBinding;

public class C2cBuyFragment_ViewBinding<T extends C2cBuyFragment>
    extends BaseFragment_ViewBinding<T> {

  public C2cBuyFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.buy_price = finder.findRequiredViewAsType(source, R.id.buy_price, "field 'buy_price'", TextView.class);
    target.buy_count = finder.findRequiredViewAsType(source, R.id.buy_count, "field 'buy_count'", TextView.class);
    target.need_count = finder.findRequiredViewAsType(source, R.id.need_count, "field 'need_count'", TextView.class);
    target.need_name = finder.findRequiredViewAsType(source, R.id.need_name, "field 'need_name'", TextView.class);
    target.desc = finder.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.price = finder.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.count = finder.findRequiredViewAsType(source, R.id.count, "field 'count'", EditText.class);
    target.button_buy = finder.findRequiredViewAsType(source, R.id.button_buy, "field 'button_buy'", TextView.class);
  }

  @Override
  public void unbind() {
    // Holds a local reference so the fields can still be cleared after super.unbind returns.
    T target = (T) this.target;
    super.unbind();

    target.buy_price = null;
    target.buy_count = null;
    target.need_count = null;
    target.need_name = null;
    target.desc = null;
    target.price = null;
    target.count = null;
    target.button_buy = null;
  }
}
