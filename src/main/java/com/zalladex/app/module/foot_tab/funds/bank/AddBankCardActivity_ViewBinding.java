/*
 * Connects AddBankCardActivity's fields to the views in its layout and sends clicks on five of
 * those views to the activity's single onClick. The constructor finds each view by id in source
 * and casts it to the field's type. For each clickable view it also keeps the View in a private
 * field, so that unbind can later remove the listener. unbind lets BaseActivity_ViewBinding unbind
 * first, then clears every field it set on the activity and removes every listener it attached.
 */
package com.zalladex.app.module.foot_tab.funds.bank;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalladex.app.R;
import com.zalladex.app.module.base.BaseActivity_ViewBinding;

public class AddBankCardActivity_ViewBinding<T extends AddBankCardActivity> extends BaseActivity_ViewBinding<T> {
    private View bankTypeIdView;

    public AddBankCardActivity_ViewBinding(final T target, Finder finder, Object source) {
        super(target, finder, source);
        // findRequiredViewAsType throws an exception naming the quoted field if the id is missing
        // or the view has another type. A layout change that drops any of these ids therefore
        // breaks the screen at bind time, not at first use.
        target.mToolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
        target.ll_google = finder.findRequiredViewAsType(source, R.id.ll_google, "field 'll_google'", LinearLayout.class);
        target.ll_phone = finder.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
        target.ll_funds = finder.findRequiredViewAsType(source, R.id.ll_funds, "field 'll_funds'", LinearLayout.class);
        target.gcode = finder.findRequiredViewAsType(source, R.id.gcode, "field 'gcode'", TextView.class);
        target.funds_pass = finder.findRequiredViewAsType(source, R.id.funds_pass, "field 'funds_pass'", EditText.class);
        target.pcode = finder.findRequiredViewAsType(source, R.id.pcode, "field 'pcode'", TextView.class);

        // For a view that is both a field and a click target, the lookup and the cast are done
        // separately. This lets the same View be stored for unbind and given a listener, and the
        // description string covers both uses in any error message.
        View view = finder.findRequiredView(source, R.id.eye2, "field 'eye2' and method 'onClick'");
        target.eye2 = finder.castView(view, R.id.eye2, "field 'eye2'", ImageView.class);
        eye2View = view;
        // DebouncingOnClickListener ignores a further click that arrives before the main thread
        // has handled the previous one, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this constructor forwards to the same target.onClick, so the
                // activity has to tell the views apart by their id.
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.getCode, "field 'getCode' and method 'onClick'");
        target.getCode = finder.castView(view, R.id.getCode, "field 'getCode'", TextView.class);
        getCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.userName = finder.findRequiredViewAsType(source, R.id.userName, "field 'userName'", EditText.class);
        target.account = finder.findRequiredViewAsType(source, R.id.account, "field 'account'", EditText.class);
        target.address = finder.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);

        view = finder.findRequiredView(source, R.id.bankTypeId, "field 'bankTypeId' and method 'onClick'");
        target.bankTypeId = finder.castView(view, R.id.bankTypeId, "field 'bankTypeId'", TextView.class);
        bankTypeIdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });


        // sumbit and paste are bound only for clicks and get no field on the activity; their View
        // is kept here just so unbind can detach the listener.
        view = finder.findRequiredView(source, R.id.sumbit, "method 'onClick'");
        sumbitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.paste, "method 'onClick'");
        pasteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    private View eye2View;
    private View getCodeView;
    private View sumbitView;
    private View pasteView;

    @Override
    public void unbind() {
        // target is copied into a local before super.unbind() runs, so the fields below are
        // cleared on the same activity whatever the base does with its own reference.
        T target = this.target;
        super.unbind();
        target.mToolBar = null;
        target.ll_google = null;
        target.ll_phone = null;
        target.ll_funds = null;
        target.gcode = null;
        target.funds_pass = null;
        target.pcode = null;
        target.eye2 = null;
        target.getCode = null;
        target.userName = null;
        target.account = null;
        target.address = null;
        target.bankTypeId = null;


        // Setting each listener to null drops the anonymous classes that capture target, so the
        // views stop referencing the activity. unbind should run only once, since these View
        // fields are null after it.
        eye2View.setOnClickListener(null);
        eye2View = null;
        getCodeView.setOnClickListener(null);
        getCodeView = null;
        bankTypeIdView.setOnClickListener(null);
        bankTypeIdView = null;
        sumbitView.setOnClickListener(null);
        sumbitView = null;
        pasteView.setOnClickListener(null);
        pasteView = null;

    }
}
