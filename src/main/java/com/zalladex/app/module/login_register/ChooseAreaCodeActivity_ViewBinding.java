/*
 * Butter Knife binding for ChooseAreaCodeActivity. The constructor finds each required view by id,
 * casts it, stores it in the target's fields, and routes clicks on the cancel view to
 * target.onClick. unbind undoes this after the base binding's own unbind: it clears every field
 * and removes the click listener.
 */
package com.zalladex.app.module.login_register;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseActivity_ViewBinding;
import com.zalladex.app.view.SortView.ClearEditText;
import com.zalladex.app.view.SortView.MyLetterSortView;

public class ChooseAreaCodeActivity_ViewBinding<T extends ChooseAreaCodeActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can remove the listener that the constructor sets.
   */
  private View cancelView;

  public ChooseAreaCodeActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // Each description string names the field in the error raised when the view is missing or has
    // the wrong type.
    target.mToolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelView = view;
    // The debouncing listener drops a second tap that comes too quickly, so onClick does not run
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.letter = finder.findRequiredViewAsType(source, R.id.letter, "field 'letter'", MyLetterSortView.class);
    target.tv_mid_letter = finder.findRequiredViewAsType(source, R.id.tv_mid_letter, "field 'tv_mid_letter'", TextView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mClearEditText = finder.findRequiredViewAsType(source, R.id.mClearEditText, "field 'mClearEditText'", ClearEditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();
    target.mToolBar = null;
    target.cancel = null;
    target.listview = null;
    target.letter = null;
    target.tv_mid_letter = null;
    target.title = null;
    target.mClearEditText = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
