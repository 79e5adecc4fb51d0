/*
 * Supplies a HomePresenter from a FragmentModule: get() and the static ProviderHomePresenter both
 * call the module's own ProviderHomePresenter method, and create builds a factory bound to one
 * module.
 */
package com.obbetro.sportvenue.dagger;

import com.obbetro.sportvenue.presenter.fragment.HomePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProviderHomePresenterFactory implements Factory<HomePresenter> {
  private final FragmentModule module;

  public FragmentModule_ProviderHomePresenterFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public HomePresenter get() {
    return ProviderHomePresenter(module);
  }

  public static FragmentModule_ProviderHomePresenterFactory create(FragmentModule module) {
    return new FragmentModule_ProviderHomePresenterFactory(module);
  }

  public static HomePresenter ProviderHomePresenter(FragmentModule instance) {
    // If the module method returns null, checkNotNull throws here with this message, so a caller
    // never receives a null presenter.
    return Preconditions.checkNotNull(instance.ProviderHomePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
