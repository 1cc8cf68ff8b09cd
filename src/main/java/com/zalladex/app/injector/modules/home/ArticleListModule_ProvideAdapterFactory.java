/*
 * Wraps ArticleListModule's adapter method as a Dagger Factory, so a component can hand a
 * BaseQuickAdapter to whatever it injects.
 */
package com.zalladex.app.injector.modules.home;

import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This factory caches nothing, so each get() calls provideAdapter on the module again.
 */
public final class ArticleListModule_ProvideAdapterFactory implements Factory<BaseQuickAdapter> {
    private final ArticleListModule module;

    public ArticleListModule_ProvideAdapterFactory(ArticleListModule module) {
        // This is enforced only when assertions are on; without them a null module is stored and
        // the first get() fails with NullPointerException.
        assert module != null;
        this.module = module;
    }

    @Override
    public BaseQuickAdapter get() {
        // A null adapter from the module becomes a NullPointerException carrying this message
        // rather than an injected null.
        return Preconditions.checkNotNull(
                module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BaseQuickAdapter> create(ArticleListModule module) {
        // Returns a factory bound to the given module.
        return new ArticleListModule_ProvideAdapterFactory(module);
    }
}
