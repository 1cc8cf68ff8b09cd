package com.zalladex.app.module.search.chooseCoin.child;

import android.support.v7.widget.RecyclerView;

import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseFragment_ViewBinding;

/**
 * Sets the coin list RecyclerView on the fragment after the base binding runs, and clears it again
 * on unbind.
 */
public class ChooseCoinChildFragment_ViewBinding<T extends ChooseCoinChildFragment> extends BaseFragment_ViewBinding<T> {
  public ChooseCoinChildFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Throws if the id is missing from the layout or the view found there is not a RecyclerView.
    target.mCoinTopList = finder.findRequiredViewAsType(source, R.id.cointop_list, "field 'mCoinTopList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before super.unbind, so the list field is cleared on that
    // reference whatever the base unbind does with this.target.
    T target = this.target;

    super.unbind();

    target.mCoinTopList = null;
  }
}
