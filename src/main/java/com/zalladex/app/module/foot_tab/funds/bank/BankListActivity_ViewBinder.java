/*
 * Binds BankListActivity's views by returning a new BankListActivity_ViewBinding, which also acts
 * as the Unbinder for that binding.
 */
package com.zalladex.app.module.foot_tab.funds.bank;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BankListActivity_ViewBinder implements ViewBinder<BankListActivity> {
    @Override
    public Unbinder bind(Finder finder, BankListActivity target, Object source) {
        return new BankListActivity_ViewBinding<>(target, finder, source);
    }
}
