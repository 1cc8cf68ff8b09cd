/*
 * Implements ArticleListComponent: a Builder collects an ArticleListModule and an
 * ApplicationComponent, and build checks that both are set. The constructor then turns the
 * module's presenter and adapter factories into cached providers. It combines them into a members
 * injector, which inject applies to an ArticleListActivity.
 */
package com.zalladex.app.injector.components.home;

import com.zalladex.app.injector.components.ApplicationComponent;
import com.zalladex.app.injector.modules.home.ArticleListModule;
import com.zalladex.app.injector.modules.home.ArticleListModule_ProvideAdapterFactory;
import com.zalladex.app.injector.modules.home.ArticleListModule_ProvidePresenterFactory;
import com.zalladex.app.module.base.IBasePresenter;
import com.zalladex.app.module.foot_tab.home.article.articleList.ArticleListActivity;
import com.zalladex.app.module.foot_tab.home.article.articleList.ArticleListActivity_MembersInjector;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerArticleListComponent implements ArticleListComponent {
  /**
   * Wraps the module's presenter factory in DoubleCheck, so the first get creates the presenter
   * and every later get on this component returns that same instance.
   */
  private Provider<IBasePresenter> providePresenterProvider;

  private Provider<BaseQuickAdapter> provideAdapterProvider;

  /**
   * Built from the two cached providers, so every activity injected through one component instance
   * receives the same presenter and adapter.
   */
  private MembersInjector<ArticleListActivity> articleListActivityMembersInjector;

  private DaggerArticleListComponent(Builder builder) {
    // The assert only runs when assertions are enabled; build is the only caller and always passes
    // a non-null builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both providers must be assigned before the members injector is created, because create takes
   * them as arguments.
   */
  private void initialize(final Builder builder) {

    this.providePresenterProvider =
        DoubleCheck.provider(ArticleListModule_ProvidePresenterFactory.create(builder.articleListModule));

    this.provideAdapterProvider =
        DoubleCheck.provider(ArticleListModule_ProvideAdapterFactory.create(builder.articleListModule));

    this.articleListActivityMembersInjector =
        ArticleListActivity_MembersInjector.create(providePresenterProvider, provideAdapterProvider);
  }

  @Override
  public void inject(ArticleListActivity activity) {
    articleListActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ArticleListModule articleListModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type if either setter was never called. The
     * setters already reject null through checkNotNull.
     */
    public ArticleListComponent build() {
      if (articleListModule == null) {
        throw new IllegalStateException(ArticleListModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerArticleListComponent(this);
    }

    public Builder articleListModule(ArticleListModule articleListModule) {
      this.articleListModule = Preconditions.checkNotNull(articleListModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
