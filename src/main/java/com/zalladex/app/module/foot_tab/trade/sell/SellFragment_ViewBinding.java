/*
 * Butter Knife binding that looks up each view field of a SellFragment by resource id once in the
 * constructor, after the base class binds its own views. It clears the same fields again in unbind
 * so the fragment no longer holds the views.
 */
package com.zalladex.app.module.foot_tab.trade.sell;

import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseFragment_ViewBinding;
import com.zalladex.app.view.AllShowListView;
import com.zalladex.app.view.ScrollListView;

public class SellFragment_ViewBinding<T extends SellFragment> extends BaseFragment_ViewBinding<T> {
  public SellFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each lookup is required: a missing id or a view of another type makes the lookup fail rather
    // than leave the field null.
    target.sellListView = finder.findRequiredViewAsType(source, R.id.sellListView, "field 'sellListView'", ScrollListView.class);
    target.buyListView = finder.findRequiredViewAsType(source, R.id.buyListView, "field 'buyListView'", ScrollListView.class);
    target.orderListView = finder.findRequiredViewAsType(source, R.id.orderListView, "field 'orderListView'", AllShowListView.class);
    target.price = finder.findRequiredViewAsType(source, R.id.price, "field 'price'", EditText.class);
    target.num = finder.findRequiredViewAsType(source, R.id.num, "field 'num'", EditText.class);
    target.total = finder.findRequiredViewAsType(source, R.id.total, "field 'total'", EditText.class);
    target.available = finder.findRequiredViewAsType(source, R.id.available, "field 'available'", EditText.class);
    // The button_sell field is filled from the view with id button_buy, so that id must exist in
    // the sell layout.
    target.button_sell = finder.findRequiredViewAsType(source, R.id.button_buy, "field 'button_sell'", TextView.class);
    target.symbol1 = finder.findRequiredViewAsType(source, R.id.symbol1, "field 'symbol1'", TextView.class);
    target.symbol2 = finder.findRequiredViewAsType(source, R.id.symbol2, "field 'symbol2'", TextView.class);
    target.realprice = finder.findRequiredViewAsType(source, R.id.realprice, "field 'realprice'", TextView.class);
    target.spinner = finder.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.mRadioGroup = finder.findRequiredViewAsType(source, R.id.mRadioGroup, "field 'mRadioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    // The target is kept in a local before super.unbind() runs, so the fields below are cleared on
    // the same fragment whatever the base unbind does to its own reference.
    T target = this.target;

    super.unbind();

    target.sellListView = null;
    target.buyListView = null;
    target.orderListView = null;
    target.price = null;
    target.num = null;
    target.total = null;
    target.available = null;
    target.button_sell = null;
    target.symbol1 = null;
    target.symbol2 = null;
    target.realprice = null;
    target.spinner = null;
    target.mRadioGroup = null;
  }
}
