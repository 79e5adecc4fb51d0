/*
 * Dagger factory for LoginPresenter that hands every request to
 * ActivityModule.provideLoginPresenter. Each call yields a new presenter, and a null from the
 * module throws NullPointerException.
 */
package com.obbetro.sportvenue.dagger;

import com.obbetro.sportvenue.presenter.activity.LoginPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideLoginPresenterFactory implements Factory<LoginPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvideLoginPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public LoginPresenter get() {
    return provideLoginPresenter(module);
  }

  public static ActivityModule_ProvideLoginPresenterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideLoginPresenterFactory(module);
  }

  /**
   * This static form is what DaggerActivityComponent calls, so it skips creating a factory
   * instance.
   */
  public static LoginPresenter provideLoginPresenter(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
