/*
 * Butter Knife binding for LoginFragment. It finds each required view in the source, assigns it to
 * the fragment's package-visible fields, and gives each of the six clickable views a debouncing
 * click listener that forwards to LoginFragment.onClick. Each clickable view is also kept in a
 * field of its own so that unbind can detach its listener. After the base class unbinds, unbind
 * clears the fragment's view fields and these listeners, so the fragment holds no views once its
 * layout is gone.
 */
package com.zalladex.app.module.login_register.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseFragment_ViewBinding;

public class LoginFragment_ViewBinding<T extends LoginFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * Kept only so unbind can remove the listener; each clickable view has one such field.
   */
  private View view2131820950;

  private View view2131820953;

  private View view2131820952;

  private View view2131821373;

  private View view2131821374;

  private View view2131821372;

  /**
   * The base binding runs first, then this class binds its own views. findRequiredView throws if
   * an id is missing from the source, so every listed id must exist in the fragment's layout.
   */
  public LoginFragment_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = finder.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view2131820950 = view;
    // The debouncing wrapper ignores a click that follows another too quickly, then passes the
    // view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.is_showpd, "field 'is_showpd' and method 'onClick'");
    target.is_showpd = finder.castView(view, R.id.is_showpd, "field 'is_showpd'", ImageView.class);
    view2131820953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.del, "field 'del' and method 'onClick'");
    target.del = finder.castView(view, R.id.del, "field 'del'", ImageView.class);
    view2131820952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The two input fields have no click handler, so they are looked up and cast in one step and
    // need no stored view field.
    target.login_pass = finder.findRequiredViewAsType(source, R.id.login_pass, "field 'login_pass'", EditText.class);
    target.login_user = finder.findRequiredViewAsType(source, R.id.login_user, "field 'login_user'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_findpassword, "field 'tv_findpassword' and method 'onClick'");
    target.tv_findpassword = finder.castView(view, R.id.tv_findpassword, "field 'tv_findpassword'", TextView.class);
    view2131821373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register, "field 'tv_register' and method 'onClick'");
    target.tv_register = finder.castView(view, R.id.tv_register, "field 'tv_register'", TextView.class);
    view2131821374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The underline views are bound the same way and are only recoloured by the focus listeners.
    target.line1 = finder.findRequiredViewAsType(source, R.id.line1, "field 'line1'", TextView.class);
    target.line2 = finder.findRequiredViewAsType(source, R.id.line2, "field 'line2'", TextView.class);
    view = finder.findRequiredView(source, R.id.login_do, "field 'login_do' and method 'onClick'");
    target.login_do = finder.castView(view, R.id.login_do, "field 'login_do'", Button.class);
    view2131821372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * target is read into a local before super.unbind(), so the fields below can still be cleared
   * whatever the base class does with its own reference.
   */
  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.iv_back = null;
    target.is_showpd = null;
    target.del = null;
    target.login_pass = null;
    target.login_user = null;
    target.tv_findpassword = null;
    target.tv_register = null;
    target.line1 = null;
    target.line2 = null;
    target.login_do = null;

    // Clearing each listener drops the anonymous class, which holds a reference to the fragment.
    view2131820950.setOnClickListener(null);
    view2131820950 = null;
    view2131820953.setOnClickListener(null);
    view2131820953 = null;
    view2131820952.setOnClickListener(null);
    view2131820952 = null;
    view2131821373.setOnClickListener(null);
    view2131821373 = null;
    view2131821374.setOnClickListener(null);
    view2131821374 = null;
    view2131821372.setOnClickListener(null);
    view2131821372 = null;
  }
}
