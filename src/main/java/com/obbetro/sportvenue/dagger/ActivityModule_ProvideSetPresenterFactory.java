/*
 * Dagger factory for SetPresenter that hands every request to ActivityModule.provideSetPresenter.
 * Each call yields a new presenter, and a null from the module throws NullPointerException.
 */
package com.obbetro.sportvenue.dagger;

import com.obbetro.sportvenue.presenter.activity.SetPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideSetPresenterFactory implements Factory<SetPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvideSetPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public SetPresenter get() {
    return provideSetPresenter(module);
  }

  public static ActivityModule_ProvideSetPresenterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideSetPresenterFactory(module);
  }

  /**
   * This static form is what DaggerActivityComponent calls, so no factory instance is created.
   */
  public static SetPresenter provideSetPresenter(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSetPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
