/*
 * Dagger factory for OrderGoodsPresenter that hands every request to
 * ActivityModule.provideOrderGoodsPresenter. Both get() and the static helper return a new
 * presenter on each call, because the module caches nothing. A null from the module throws
 * NullPointerException.
 */
package com.obbetro.sportvenue.dagger;

import com.obbetro.sportvenue.presenter.activity.OrderGoodsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideOrderGoodsPresenterFactory
    implements Factory<OrderGoodsPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvideOrderGoodsPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public OrderGoodsPresenter get() {
    return provideOrderGoodsPresenter(module);
  }

  public static ActivityModule_ProvideOrderGoodsPresenterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideOrderGoodsPresenterFactory(module);
  }

  /**
   * This static form is used directly by DaggerActivityComponent, so no factory instance is
   * needed.
   */
  public static OrderGoodsPresenter provideOrderGoodsPresenter(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOrderGoodsPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
