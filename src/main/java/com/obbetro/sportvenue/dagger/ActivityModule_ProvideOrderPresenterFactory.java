/*
 * Dagger factory for OrderPresenter that hands every request to
 * ActivityModule.provideOrderPresenter. Each call yields a new presenter, and a null from the
 * module throws NullPointerException.
 */
package com.obbetro.sportvenue.dagger;

import com.obbetro.sportvenue.presenter.activity.OrderPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideOrderPresenterFactory implements Factory<OrderPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvideOrderPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public OrderPresenter get() {
    return provideOrderPresenter(module);
  }

  public static ActivityModule_ProvideOrderPresenterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideOrderPresenterFactory(module);
  }

  /**
   * This static form is what DaggerActivityComponent calls, so it skips creating a factory
   * instance.
   */
  public static OrderPresenter provideOrderPresenter(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOrderPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
