/*
 * Binds C2CRecordDetailActivity's views for ButterKnife. The constructor finds each required view,
 * casts it into the target's field, and hooks the four copyable text views to target.onClick. It
 * keeps those four views so that unbind can detach their listeners after nulling every bound
 * field.
 */
package com.zalladex.app.module.foot_tab.funds.C2C.history;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseActivity_ViewBinding;
import com.zalladex.app.view.SmartImageView3;

public class C2CRecordDetailActivity_ViewBinding<T extends C2CRecordDetailActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Held only so unbind can clear this view's listener; the next three fields follow the same rule
   * for their views.
   */
  private View bankView;
  private View usernameView;
  private View addressView;
  private View accountView;

  /**
   * The base binding runs first. Any id missing from the layout makes ButterKnife throw, with the
   * quoted field description in the message.
   */
  public C2CRecordDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mToolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    View view;
    view = finder.findRequiredView(source, R.id.bank, "field 'bank' and method 'onClick'");
    target.bank = finder.castView(view, R.id.bank, "field 'bank'", TextView.class);
    bankView = view;
    // A debounced listener drops a click that arrives while another debounced click is still
    // pending. It then passes the view to onClick, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.username, "field 'username' and method 'onClick'");
    target.username = finder.castView(view, R.id.username, "field 'username'", TextView.class);
    usernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.address, "field 'address' and method 'onClick'");
    target.address = finder.castView(view, R.id.address, "field 'address'", TextView.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.account, "field 'account' and method 'onClick'");
    target.account = finder.castView(view, R.id.account, "field 'account'", TextView.class);
    accountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.bianhao = finder.findRequiredViewAsType(source, R.id.bianhao, "field 'bianhao'", TextView.class);
    target.wechat = finder.findRequiredViewAsType(source, R.id.wechat, "field 'wechat'", SmartImageView3.class);
    target.alipay = finder.findRequiredViewAsType(source, R.id.alipay, "field 'alipay'", SmartImageView3.class);
  }

  /**
   * target is read into a local before super.unbind() runs, so it is still at hand for clearing
   * the fields below. Calling unbind a second time throws, because the stored views are already
   * null by then.
   */
  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.mToolBar = null;
    target.bank = null;
    target.username = null;
    target.address = null;
    target.account = null;
    target.bianhao = null;
    target.wechat = null;
    target.alipay = null;

    bankView.setOnClickListener(null);
    bankView = null;
    usernameView.setOnClickListener(null);
    usernameView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    accountView.setOnClickListener(null);
    accountView = null;
  }
}
