/*
 * Butter Knife binding for BuyFragment. The constructor looks up the order-book lists, the order
 * list, the price and amount inputs, the labels, the spinner and the radio group by id, and stores
 * them in the fragment's fields. unbind clears those fields again. The base binding runs first in
 * both directions, handling the fields declared by the base fragment.
 */
package com.zalladex.app.module.foot_tab.trade.buy;

import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseFragment_ViewBinding;
import com.zalladex.app.view.AllShowListView;
import com.zalladex.app.view.ScrollListView;

public class BuyFragment_ViewBinding<T extends BuyFragment> extends BaseFragment_ViewBinding<T> {
  public BuyFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each lookup is required: a view missing from the layout, or of another type, makes binding
    // fail instead of leaving the field null.
    target.sellListView = finder.findRequiredViewAsType(source, R.id.sellListView, "field 'sellListView'", ScrollListView.class);
    target.buyListView = finder.findRequiredViewAsType(source, R.id.buyListView, "field 'buyListView'", ScrollListView.class);
    target.orderListView = finder.findRequiredViewAsType(source, R.id.orderListView, "field 'orderListView'", AllShowListView.class);
    target.price = finder.findRequiredViewAsType(source, R.id.price, "field 'price'", EditText.class);
    target.num = finder.findRequiredViewAsType(source, R.id.num, "field 'num'", EditText.class);
    target.available = finder.findRequiredViewAsType(source, R.id.available, "field 'available'", EditText.class);
    target.total = finder.findRequiredViewAsType(source, R.id.total, "field 'total'", EditText.class);
    target.button_buy = finder.findRequiredViewAsType(source, R.id.button_buy, "field 'button_buy'", TextView.class);
    target.symbol1 = finder.findRequiredViewAsType(source, R.id.symbol1, "field 'symbol1'", TextView.class);
    target.symbol2 = finder.findRequiredViewAsType(source, R.id.symbol2, "field 'symbol2'", TextView.class);
    target.realprice = finder.findRequiredViewAsType(source, R.id.realprice, "field 'realprice'", TextView.class);
    target.spinner = finder.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.mRadioGroup = finder.findRequiredViewAsType(source, R.id.mRadioGroup, "field 'mRadioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind() so these fields can still be cleared after the base
    // class releases its own state.
    T target = this.target;

    super.unbind();

    target.sellListView = null;
    target.buyListView = null;
    target.orderListView = null;
    target.price = null;
    target.num = null;
    target.available = null;
    target.total = null;
    target.button_buy = null;
    target.symbol1 = null;
    target.symbol2 = null;
    target.realprice = null;
    target.spinner = null;
    target.mRadioGroup = null;
  }
}
