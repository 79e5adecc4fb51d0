/*
 * Dagger factory for ShopDataPresenter that hands every request to
 * ActivityModule.provideShopDataPresenter. Both get() and the static helper return a new presenter
 * on each call, and a null from the module throws NullPointerException.
 */
package com.obbetro.sportvenue.dagger;

import com.obbetro.sportvenue.presenter.activity.ShopDataPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideShopDataPresenterFactory
    implements Factory<ShopDataPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvideShopDataPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ShopDataPresenter get() {
    return provideShopDataPresenter(module);
  }

  public static ActivityModule_ProvideShopDataPresenterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideShopDataPresenterFactory(module);
  }

  /**
   * This static form is used directly by DaggerActivityComponent, so no factory instance is
   * created.
   */
  public static ShopDataPresenter provideShopDataPresenter(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideShopDataPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
