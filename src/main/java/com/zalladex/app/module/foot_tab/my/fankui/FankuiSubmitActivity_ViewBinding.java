/*
 * Binds the views of a FankuiSubmitActivity from a source. posts, back, image and delete are each
 * looked up, cast to their types and given a debouncing click listener that forwards the clicked
 * view to target.onClick; content is only looked up. The four private View fields keep the clicked
 * views, so that unbind can remove those listeners after clearing the activity's fields.
 */
package com.zalladex.app.module.foot_tab.my.fankui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseActivity_ViewBinding;
import com.zalladex.app.view.SmartImageView;

public class FankuiSubmitActivity_ViewBinding<T extends FankuiSubmitActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Holds the posts view so that unbind can clear its click listener. The three fields below do
   * the same for back, image and delete.
   */
  private View view2131820947;

  private View view2131820946;

  private View view2131820772;

  private View view2131820948;

  public FankuiSubmitActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // The lookup and the cast are separate steps so the same View can be both stored on the target
    // and given a listener. The message names both the field and the onClick method.
    view = finder.findRequiredView(source, R.id.posts, "field 'posts' and method 'onClick'");
    target.posts = finder.castView(view, R.id.posts, "field 'posts'", FrameLayout.class);
    view2131820947 = view;
    // DebouncingOnClickListener drops a click that comes too soon after one already handled, so a
    // double tap reaches onClick once. All four listeners call the same target.onClick with the
    // view that was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", FrameLayout.class);
    view2131820946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image, "field 'image' and method 'onClick'");
    target.image = finder.castView(view, R.id.image, "field 'image'", SmartImageView.class);
    view2131820772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.delete, "field 'delete' and method 'onClick'");
    target.delete = finder.castView(view, R.id.delete, "field 'delete'", ImageView.class);
    view2131820948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // content gets no listener, so it needs no private field here and has no listener to clear in
    // unbind.
    target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.posts = null;
    target.back = null;
    target.image = null;
    target.delete = null;
    target.content = null;

    // Each anonymous listener captures target. Removing the listeners keeps the views from holding
    // the activity through them after unbinding.
    view2131820947.setOnClickListener(null);
    view2131820947 = null;
    view2131820946.setOnClickListener(null);
    view2131820946 = null;
    view2131820772.setOnClickListener(null);
    view2131820772 = null;
    view2131820948.setOnClickListener(null);
    view2131820948 = null;
  }
}
