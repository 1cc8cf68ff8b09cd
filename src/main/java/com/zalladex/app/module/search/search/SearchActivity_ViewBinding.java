/*
 * Fills SearchActivity's annotated view fields from views found through the Finder and routes the
 * cancel view's click to onClick. unbind clears those fields and the listener again. Each lookup
 * is required, so the constructor needs a layout that contains every one of these ids.
 */
package com.zalladex.app.module.search.search;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseActivity_ViewBinding;
import com.zalladex.app.view.SortView.ClearEditText;
import com.zalladex.app.view.SortView.MyLetterSortView;

public class SearchActivity_ViewBinding<T extends SearchActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View cancelView;

  public SearchActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelView = view;
    // Clicks go through DebouncingOnClickListener, which drops rapid repeat clicks, before
    // reaching target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.letter = finder.findRequiredViewAsType(source, R.id.letter, "field 'letter'", MyLetterSortView.class);
    target.tv_mid_letter = finder.findRequiredViewAsType(source, R.id.tv_mid_letter, "field 'tv_mid_letter'", TextView.class);
    target.mClearEditText = finder.findRequiredViewAsType(source, R.id.mClearEditText, "field 'mClearEditText'", ClearEditText.class);
  }

  @Override public void unbind() {
    T target = this.target;
    super.unbind();

    target.cancel = null;
    target.listview = null;
    target.letter = null;
    target.tv_mid_letter = null;
    target.mClearEditText = null;

    // Removing the listener drops the view's reference back to the target.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
