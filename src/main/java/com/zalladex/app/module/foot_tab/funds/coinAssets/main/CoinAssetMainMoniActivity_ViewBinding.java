/*
 * Assigns each view named by the activity's bound fields through the Finder and attaches click
 * listeners on the coinin, coinout and bill rows. Those listeners forward to the activity's
 * onClick. The three clicked views are kept in fields so unbind can detach their listeners. unbind
 * also nulls every bound field on the target, so the activity must not use them afterwards.
 */
package com.zalladex.app.module.foot_tab.funds.coinAssets.main;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseActivity_ViewBinding;
import com.zalladex.app.view.SortView.ClearEditText;

public class CoinAssetMainMoniActivity_ViewBinding<T extends CoinAssetMainMoniActivity> extends BaseActivity_ViewBinding<T> {
  private View coininView;

  private View coinoutView;

  private View billView;

  /**
   * Every lookup goes through findRequiredView, findRequiredViewAsType or castView, which throw
   * when an id is missing or a view has the wrong type, so the layout must contain all nine views.
   */
  public CoinAssetMainMoniActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mToolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.total = finder.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.cny_tip = finder.findRequiredViewAsType(source, R.id.cny_tip, "field 'cny_tip'", TextView.class);
    target.mClearEditText = finder.findRequiredViewAsType(source, R.id.mClearEditText, "field 'mClearEditText'", ClearEditText.class);
    View view;
    view = finder.findRequiredView(source, R.id.coinin, "field 'coinin' and method 'onClick'");
    target.coinin = finder.castView(view, R.id.coinin, "field 'coinin'", LinearLayout.class);
    coininView = view;
    // Butter Knife's debouncing listener ignores further clicks that arrive before the previous
    // one has been handled, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.coinout, "field 'coinout' and method 'onClick'");
    target.coinout = finder.castView(view, R.id.coinout, "field 'coinout'", LinearLayout.class);
    coinoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bill, "field 'bill' and method 'onClick'");
    target.bill = finder.castView(view, R.id.bill, "field 'bill'", LinearLayout.class);
    billView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sw = finder.findRequiredViewAsType(source, R.id.sw, "field 'sw'", Switch.class);
  }

  /**
   * Nulls all nine view fields on the target, then removes the three click listeners and drops the
   * kept views.
   */
  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.mToolBar = null;
    target.listview = null;
    target.total = null;
    target.cny_tip = null;
    target.mClearEditText = null;
    target.coinin = null;
    target.coinout = null;
    target.bill = null;
    target.sw = null;

    coininView.setOnClickListener(null);
    coininView = null;
    coinoutView.setOnClickListener(null);
    coinoutView = null;
    billView.setOnClickListener(null);
    billView = null;
  }
}
