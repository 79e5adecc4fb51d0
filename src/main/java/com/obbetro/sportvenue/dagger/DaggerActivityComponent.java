/*
 * Dagger component implementation that fills a BaseActivity's presenter fields from an
 * ActivityModule. The Builder must receive a module before build(). in() then calls each static
 * provider on that module once and writes the result through BaseActivity_MembersInjector, so one
 * call sets eight presenters that all wrap the module's view. Nothing is cached, so calling in()
 * again replaces every presenter with new instances.
 */
package com.obbetro.sportvenue.dagger;

import com.obbetro.sportvenue.base.BaseActivity;
import com.obbetro.sportvenue.base.BaseActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerActivityComponent implements ActivityComponent {
  private final ActivityModule activityModule;

  /**
   * Private, so instances come only from Builder.build().
   */
  private DaggerActivityComponent(ActivityModule activityModuleParam) {
    this.activityModule = activityModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void in(BaseActivity baseActivity) {
    injectBaseActivity(baseActivity);
  }

  /**
   * Fields are set in the listed order. If any provider returns null, the NullPointerException
   * stops the remaining injections and leaves the earlier fields already set.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectLoginPresenter(
        instance, ActivityModule_ProvideLoginPresenterFactory.provideLoginPresenter(activityModule));
    BaseActivity_MembersInjector.injectSetPresenter(
        instance, ActivityModule_ProvideSetPresenterFactory.provideSetPresenter(activityModule));
    BaseActivity_MembersInjector.injectVenueEnterPresenter(
        instance,
        ActivityModule_ProvideVenueEnterPresenterFactory.provideVenueEnterPresenter(activityModule));
    BaseActivity_MembersInjector.injectOrderPresenter(
        instance, ActivityModule_ProvideOrderPresenterFactory.provideOrderPresenter(activityModule));
    BaseActivity_MembersInjector.injectShopDataPresenter(
        instance, ActivityModule_ProvideShopDataPresenterFactory.provideShopDataPresenter(activityModule));
    // The comment presenter field receives the CommentDetailPresenter from the module.
    BaseActivity_MembersInjector.injectCommentPresenter(
        instance,
        ActivityModule_ProvideCommentDetailPresenterFactory.provideCommentDetailPresenter(activityModule));
    BaseActivity_MembersInjector.injectOrderGoodsPresenter(
        instance,
        ActivityModule_ProvideOrderGoodsPresenterFactory.provideOrderGoodsPresenter(activityModule));
    BaseActivity_MembersInjector.injectOrderCardPresenter(
        instance,
        ActivityModule_ProvideOrderCardPresenterFactory.provideOrderCardPresenter(activityModule));
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null module fails here at once rather than later in build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public ActivityComponent build() {
      // Throws IllegalStateException when activityModule() was never called.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      return new DaggerActivityComponent(activityModule);
    }
  }
}
