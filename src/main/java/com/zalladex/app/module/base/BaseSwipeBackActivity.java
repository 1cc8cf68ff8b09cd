package com.zalladex.app.module.base;

/**
 * Base of the screens that are left with a back gesture or the toolbar arrow.
 */
public abstract class BaseSwipeBackActivity<T extends IBasePresenter> extends BaseActivity<T> {
}
