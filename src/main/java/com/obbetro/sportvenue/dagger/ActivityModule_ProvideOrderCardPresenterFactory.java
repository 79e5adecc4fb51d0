/*
 * Dagger factory for OrderCardPresenter that hands every request to
 * ActivityModule.provideOrderCardPresenter. Both get() and the static helper return a new
 * presenter on each call, and a null from the module throws NullPointerException.
 */
package com.obbetro.sportvenue.dagger;

import com.obbetro.sportvenue.presenter.activity.OrderCardPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideOrderCardPresenterFactory
    implements Factory<OrderCardPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvideOrderCardPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public OrderCardPresenter get() {
    return provideOrderCardPresenter(module);
  }

  public static ActivityModule_ProvideOrderCardPresenterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideOrderCardPresenterFactory(module);
  }

  /**
   * This static form is used directly by DaggerActivityComponent, so no factory instance is
   * created.
   */
  public static OrderCardPresenter provideOrderCardPresenter(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOrderCardPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
