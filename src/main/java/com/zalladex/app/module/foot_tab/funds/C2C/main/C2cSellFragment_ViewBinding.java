/*
 * Connects each @BindView field of C2cSellFragment to its view and lets go of them again.
 * findRequiredViewAsType looks up each id in the source and casts the view to the given class. It
 * fails if the id is absent or the view has another type, and the quoted field name goes into that
 * error. unbind nulls all nine fields, so the fragment holds no views afterwards.
 */
package com.zalladex.app.module.foot_tab.funds.C2C.main;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseFragment_ViewBinding;

public class C2cSellFragment_ViewBinding<T extends C2cSellFragment> extends BaseFragment_ViewBinding<T> {

  public C2cSellFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.buy_price = finder.findRequiredViewAsType(source, R.id.buy_price, "field 'buy_price'", TextView.class);
    target.buy_count = finder.findRequiredViewAsType(source, R.id.buy_count, "field 'buy_count'", TextView.class);
    target.price = finder.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.need_count = finder.findRequiredViewAsType(source, R.id.need_count, "field 'need_count'", TextView.class);
    target.need_name = finder.findRequiredViewAsType(source, R.id.need_name, "field 'need_name'", TextView.class);
    target.desc = finder.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.count = finder.findRequiredViewAsType(source, R.id.count, "field 'count'", EditText.class);
    target.bank = finder.findRequiredViewAsType(source, R.id.bank, "field 'bank'", TextView.class);
    target.button_buy = finder.findRequiredViewAsType(source, R.id.button_buy, "field 'button_buy'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the base unbind runs, and that local is used for
    // clearing the fields.
    T target = this.target;
    super.unbind();

    target.buy_price = null;
    target.buy_count = null;
    target.price = null;
    target.need_count = null;
    target.need_name = null;
    target.desc = null;
    target.count = null;
    target.bank = null;
    target.button_buy = null;
  }
}
