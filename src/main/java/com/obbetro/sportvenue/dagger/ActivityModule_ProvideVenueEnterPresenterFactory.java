/*
 * Dagger factory for VenueEnterPresenter that hands every request to
 * ActivityModule.provideVenueEnterPresenter. Both get() and the static helper return a new
 * presenter on each call, because the module caches nothing. A null from the module throws
 * NullPointerException.
 */
package com.obbetro.sportvenue.dagger;

import com.obbetro.sportvenue.presenter.activity.VenueEnterPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideVenueEnterPresenterFactory
    implements Factory<VenueEnterPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvideVenueEnterPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public VenueEnterPresenter get() {
    return provideVenueEnterPresenter(module);
  }

  public static ActivityModule_ProvideVenueEnterPresenterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideVenueEnterPresenterFactory(module);
  }

  /**
   * This static form is used directly by DaggerActivityComponent, so no factory instance is
   * needed.
   */
  public static VenueEnterPresenter provideVenueEnterPresenter(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideVenueEnterPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
