/*
 * Binds AddCoinAddressActivity's toolbar, title and two text inputs. It both stores and listens on
 * the scan icon and the submit button, and sends each click to the activity's single onClick. The
 * two clickable views are also kept here, so unbind can remove their listeners after the base
 * class clears the target and the activity's fields are nulled.
 */
package com.zalladex.app.module.foot_tab.funds.coinAssets.coinout;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseActivity_ViewBinding;

public class AddCoinAddressActivity_ViewBinding<T extends AddCoinAddressActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Held alongside the activity's fields so the listeners can still be removed after those fields
   * are set to null.
   */
  private View scanCodeView;
  private View sumbitView;

  public AddCoinAddressActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    target.mToolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.address = finder.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
    target.label = finder.findRequiredViewAsType(source, R.id.label, "field 'label'", EditText.class);
    // One lookup serves both the field and the click method; castView then checks that the view is
    // an ImageView.
    view = finder.findRequiredView(source, R.id.scanCode, "field 'scanCode' and method 'onClick'");
    target.scanCode = finder.castView(view, R.id.scanCode, "field 'scanCode'", ImageView.class);
    scanCodeView = view;
    // The listener is debounced, so a quick double tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same onClick and pass the tapped view.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sumbit, "field 'sumbit' and method 'onClick'");
    target.sumbit = finder.castView(view, R.id.sumbit, "field 'sumbit'", Button.class);
    sumbitView = view;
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
    target.address = null;
    target.label = null;
    target.scanCode = null;
    target.sumbit = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    scanCodeView.setOnClickListener(null);
    scanCodeView = null;
    sumbitView.setOnClickListener(null);
    sumbitView = null;
  }
}
