/*
 * Binds BankMainActivity's views by returning a new BankMainActivity_ViewBinding, which is also
 * the Unbinder for that binding.
 */
package com.zalladex.app.module.foot_tab.funds.bank;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BankMainActivity_ViewBinder implements ViewBinder<BankMainActivity> {
    @Override
    public Unbinder bind(Finder finder, BankMainActivity target, Object source) {
        return new BankMainActivity_ViewBinding<>(target, finder, source);
    }
}
