/*
 * Butter Knife binding for BindGoogleauthActivity. The constructor looks up each view by id, casts
 * it into the matching activity field and attaches click listeners that forward to onClick for
 * getCode, sumbit, copy and paste. unbind reverses this, clearing the fields and removing the
 * listeners so no views stay referenced after unbinding.
 */
package com.zalladex.app.module.foot_tab.my.SecurityCenter;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseActivity_ViewBinding;

public class BindGoogleauthActivity_ViewBinding<T extends BindGoogleauthActivity> extends BaseActivity_ViewBinding<T> {

    /**
     * Kept only so unbind can remove the click listeners; copy and paste have no activity field of
     * their own.
     */
    private View getCodeView;

    private View sumbitView;

    private View copyView;

    private View pasteView;

    /**
     * A required id missing from the layout makes the lookup fail here, and the description string
     * names the field or method in the error.
     */
    public BindGoogleauthActivity_ViewBinding(final T target, Finder finder, Object source) {
        super(target, finder, source);

        target.mToolBar = (Toolbar) finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
        target.user = (EditText) finder.findRequiredViewAsType(source, R.id.user, "field 'user'", EditText.class);
        target.password = (EditText) finder.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
        target.gcode = (EditText) finder.findRequiredViewAsType(source, R.id.gcode, "field 'gcode'", EditText.class);
        target.tradePasss = (EditText) finder.findRequiredViewAsType(source, R.id.tradePasss, "field 'tradePasss'", EditText.class);
        target.pcode = (EditText) finder.findRequiredViewAsType(source, R.id.pcode, "field 'pcode'", EditText.class);
        View view;
        // getCode is both a field and a click target, so it is found once as a View, cast for the
        // field, and that same View gets the listener.
        view = finder.findRequiredView(source, R.id.getCode, "field 'getCode' and method 'onClick'");
        target.getCode = finder.castView(view, R.id.getCode, "field 'getCode'", TextView.class);
        getCodeView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been posted
        // back, so a fast double tap on getCode opens one captcha dialog rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.title = (TextView) finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = finder.findRequiredView(source, R.id.sumbit, "field 'sumbit' and method 'onClick'");
        target.sumbit = finder.castView(view, R.id.sumbit, "field 'sumbit'", Button.class);
        sumbitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.ll1 = (LinearLayout) finder.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
        target.ll2 = (LinearLayout) finder.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
        target.ll3 = (LinearLayout) finder.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
        target.ll4 = (LinearLayout) finder.findRequiredViewAsType(source, R.id.ll4, "field 'll4'", LinearLayout.class);
        // copy and paste are click-only, so no activity field receives them.
        view = finder.findRequiredView(source, R.id.copy, "method 'onClick'");
        copyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.paste, "method 'onClick'");
        pasteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    /**
     * Reads target before super.unbind and clears the fields through that local copy, then
     * detaches the four listeners stored by the constructor.
     */
    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        target.mToolBar = null;
        target.user = null;
        target.password = null;
        target.gcode = null;
        target.tradePasss = null;
        target.pcode = null;
        target.getCode = null;
        target.title = null;
        target.sumbit = null;
        target.ll1 = null;
        target.ll2 = null;
        target.ll3 = null;
        target.ll4 = null;

        getCodeView.setOnClickListener(null);
        getCodeView = null;

        sumbitView.setOnClickListener(null);
        sumbitView = null;

        copyView.setOnClickListener(null);
        copyView = null;

        pasteView.setOnClickListener(null);
        pasteView = null;

    }
}
