/*
 * Connects the activity's fields to views from its layout and disconnects them in unbind. The
 * constructor looks up each required view by id through Finder and casts it to the field's type.
 * For coinin, coinout and bill it also keeps the View and attaches a listener that forwards to
 * target.onClick. unbind runs the base unbind, nulls the activity fields and removes those three
 * listeners.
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

public class CoinAssetMainActivity_ViewBinding<T extends CoinAssetMainActivity> extends BaseActivity_ViewBinding<T> {

  private View coininView;
  private View coinoutView;
  private View billView;

  public CoinAssetMainActivity_ViewBinding(final T target, Finder finder, Object source) {
    // The base binding runs first, then each field is looked up by id. A missing view or a wrong
    // type fails with the quoted description.
    super(target, finder, source);
    View view;
    target.mToolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'",  ListView.class);
    target.total = finder.findRequiredViewAsType(source, R.id.total, "field 'total'",   TextView.class);
    target.mClearEditText = finder.findRequiredViewAsType(source, R.id.mClearEditText, "field 'mClearEditText'", ClearEditText.class);
    view = finder.findRequiredView(source, R.id.coinin, "field 'coinin' and method 'onClick'");
    target.coinin = finder.castView(view, R.id.coinin, "field 'coinin'",  LinearLayout.class);
    coininView = view;
    // Clicks pass through a debouncing listener, so rapid repeat taps are dropped before they
    // reach the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.coinout, "field 'coinout' and method 'onClick'");
    target.coinout = finder.castView(view, R.id.coinout, "field 'coinout'"
            ,LinearLayout.class);
    coinoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bill, "field 'bill' and method 'onClick'");
    target.bill =  finder.castView(view, R.id.bill, "field 'bill'", LinearLayout.class);
    billView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sw =  finder.findRequiredViewAsType(source, R.id.sw, "field 'sw'",  Switch.class);
  }

  @Override public void unbind() {
    // Captured before super.unbind() so the fields below are cleared on this same activity.
    T target = this.target;
    super.unbind();

    target.mToolBar = null;
    target.listview = null;
    target.total = null;
    target.mClearEditText = null;
    target.coinin = null;
    target.coinout = null;
    target.bill = null;
    target.sw = null;

    // The listeners are removed as well as the view references dropped, because each listener
    // holds the activity.
    coininView.setOnClickListener(null);
    coininView = null;
    coinoutView.setOnClickListener(null);
    coinoutView = null;
    billView.setOnClickListener(null);
    billView = null;
  }
}
