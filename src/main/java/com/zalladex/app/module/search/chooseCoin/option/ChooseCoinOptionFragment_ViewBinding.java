/*
 * Looks up the list, add icon and add layout in source, assigns them to the fragment's fields and
 * routes add-icon clicks through a debouncing listener to the fragment's onClick. unbind clears
 * those fields and removes the listener.
 */
package com.zalladex.app.module.search.chooseCoin.option;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseFragment_ViewBinding;

public class ChooseCoinOptionFragment_ViewBinding<T extends ChooseCoinOptionFragment>
    extends BaseFragment_ViewBinding<T> {
  private View addoptionView;

  public ChooseCoinOptionFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // A required lookup fails with the given description if the id is not in the layout.
    target.mRvOptionList =
        finder.findRequiredViewAsType(source, R.id.myoptionlist, "field 'mRvOptionList'", RecyclerView.class);
    View view;
    view = finder.findRequiredView(source, R.id.add_iv, "field 'addoption' and method 'onClick'");
    target.addoption = finder.castView(view, R.id.add_iv, "field 'addoption'", ImageView.class);
    // Kept so that unbind can detach the click listener from this exact view.
    addoptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.add_rl =  finder.findRequiredViewAsType(source, R.id.add_rl, "field 'add_rl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    // Nulling the fields stops the fragment from holding views after unbinding.
    target.mRvOptionList = null;
    target.addoption = null;
    target.add_rl = null;
    addoptionView.setOnClickListener(null);
    addoptionView = null;
  }
}
