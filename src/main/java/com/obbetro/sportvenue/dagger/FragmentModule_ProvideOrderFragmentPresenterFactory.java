/*
 * Dagger factory for OrderFragmentPresenter that hands every request to
 * FragmentModule.ProvideOrderFragmentPresenter. Both get() and the static helper return a new
 * presenter on each call, because the module caches nothing. A null from the module throws
 * NullPointerException.
 */
package com.obbetro.sportvenue.dagger;

import com.obbetro.sportvenue.presenter.fragment.OrderFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideOrderFragmentPresenterFactory
    implements Factory<OrderFragmentPresenter> {
  private final FragmentModule module;

  public FragmentModule_ProvideOrderFragmentPresenterFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public OrderFragmentPresenter get() {
    return ProvideOrderFragmentPresenter(module);
  }

  public static FragmentModule_ProvideOrderFragmentPresenterFactory create(FragmentModule module) {
    return new FragmentModule_ProvideOrderFragmentPresenterFactory(module);
  }

  /**
   * This static form is called directly by DaggerFragmentComponent, so no factory instance is
   * needed there.
   */
  public static OrderFragmentPresenter ProvideOrderFragmentPresenter(FragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.ProvideOrderFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
