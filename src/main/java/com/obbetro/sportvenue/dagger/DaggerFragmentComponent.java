/*
 * Component implementation for fragments. The Builder must receive a FragmentModule. in() then
 * asks the module for HomePresenter, MarkertPresenter and OrderFragmentPresenter in that order and
 * stores each through BaseFragment_MembersInjector. Each call to in() creates three new presenters
 * bound to the module's fragment.
 */
package com.obbetro.sportvenue.dagger;

import com.obbetro.sportvenue.base.BaseFragment;
import com.obbetro.sportvenue.base.BaseFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerFragmentComponent implements FragmentComponent {
  private final FragmentModule fragmentModule;

  private DaggerFragmentComponent(FragmentModule fragmentModuleParam) {
    this.fragmentModule = fragmentModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void in(BaseFragment baseFragment) {
    injectBaseFragment(baseFragment);
  }

  /**
   * A null from any provider throws NullPointerException and leaves the later fields unset.
   */
  private BaseFragment injectBaseFragment(BaseFragment instance) {
    BaseFragment_MembersInjector.injectHomePresenter(
        instance,
        FragmentModule_ProviderHomePresenterFactory.ProviderHomePresenter(fragmentModule));
    BaseFragment_MembersInjector.injectMarkertPresenter(
        instance, FragmentModule_ProvideMarkertPresenterFactory.ProvideMarkertPresenter(fragmentModule));
    BaseFragment_MembersInjector.injectOrderFragmentPresenter(
        instance,
        FragmentModule_ProvideOrderFragmentPresenterFactory.ProvideOrderFragmentPresenter(fragmentModule));
    return instance;
  }

  public static final class Builder {
    private FragmentModule fragmentModule;

    private Builder() {
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      // Rejects a null module immediately.
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public FragmentComponent build() {
      // Throws IllegalStateException if fragmentModule() was never called.
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      return new DaggerFragmentComponent(fragmentModule);
    }
  }
}
