/*
 * Binds CoinAddressListActivity's toolbar, title, address list and add-address label. The label is
 * also clickable, through a debounced listener that calls the activity's onClick. unbind clears
 * the target through the base class, nulls the fields and detaches the listener from the view held
 * here.
 */
package com.zalladex.app.module.foot_tab.funds.coinAssets.coinout;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseActivity_ViewBinding;

public class CoinAddressListActivity_ViewBinding<T extends CoinAddressListActivity> extends BaseActivity_ViewBinding<T> {
  private View addAddressView;

  public CoinAddressListActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    target.mToolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    // A single lookup binds this view both as a TextView field and as a click target.
    view = finder.findRequiredView(source, R.id.addAddress, "field 'addAddress' and method 'onClick'");
    target.addAddress = finder.castView(view, R.id.addAddress, "field 'addAddress'", TextView.class);
    addAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.mToolBar = null;
    target.title = null;
    target.listview = null;
    target.addAddress = null;

    // Uses the view held here, since the activity's addAddress field was nulled just above.
    addAddressView.setOnClickListener(null);
    addAddressView = null;
  }
}
