/*
 * Dagger factory for MarkertPresenter that hands every request to
 * FragmentModule.ProvideMarkertPresenter. Both get() and the static helper return a new presenter
 * on each call, and a null from the module throws NullPointerException.
 */
package com.obbetro.sportvenue.dagger;

import com.obbetro.sportvenue.presenter.fragment.MarkertPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideMarkertPresenterFactory
    implements Factory<MarkertPresenter> {
  private final FragmentModule module;

  public FragmentModule_ProvideMarkertPresenterFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public MarkertPresenter get() {
    return ProvideMarkertPresenter(module);
  }

  public static FragmentModule_ProvideMarkertPresenterFactory create(FragmentModule module) {
    return new FragmentModule_ProvideMarkertPresenterFactory(module);
  }

  /**
   * This static form is called directly by DaggerFragmentComponent, so no factory instance is
   * created.
   */
  public static MarkertPresenter ProvideMarkertPresenter(FragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.ProvideMarkertPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
