/*
 * Fills the three presenter fields of a BaseFragment. The providers are stored when the injector
 * is built. Each injectMembers call then asks every provider for one value and writes it through
 * the matching static inject method. The fields are written directly, so they must not become
 * private on BaseFragment.
 */
package com.obbetro.sportvenue.base;

import com.obbetro.sportvenue.presenter.fragment.HomePresenter;
import com.obbetro.sportvenue.presenter.fragment.MarkertPresenter;
import com.obbetro.sportvenue.presenter.fragment.OrderFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<HomePresenter> homePresenterProvider;
  private final Provider<MarkertPresenter> markertPresenterProvider;
  private final Provider<OrderFragmentPresenter> orderFragmentPresenterProvider;

  public BaseFragment_MembersInjector(Provider<HomePresenter> homePresenterProvider,
      Provider<MarkertPresenter> markertPresenterProvider,
      Provider<OrderFragmentPresenter> orderFragmentPresenterProvider) {
    this.homePresenterProvider = homePresenterProvider;
    this.markertPresenterProvider = markertPresenterProvider;
    this.orderFragmentPresenterProvider = orderFragmentPresenterProvider;
  }

  /**
   * Does the same as the constructor, with the providers in the same order.
   */
  public static MembersInjector<BaseFragment> create(Provider<HomePresenter> homePresenterProvider,
      Provider<MarkertPresenter> markertPresenterProvider,
      Provider<OrderFragmentPresenter> orderFragmentPresenterProvider) {
    return new BaseFragment_MembersInjector(homePresenterProvider, markertPresenterProvider, orderFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // A provider that throws leaves the fields after it unset.
    injectHomePresenter(instance, homePresenterProvider.get());
    injectMarkertPresenter(instance, markertPresenterProvider.get());
    injectOrderFragmentPresenter(instance, orderFragmentPresenterProvider.get());
  }

  /**
   * A plain field write with no null check, usable to set one field without an injector.
   */
  public static void injectHomePresenter(BaseFragment instance, HomePresenter homePresenter) {
    instance.homePresenter = homePresenter;
  }

  public static void injectMarkertPresenter(BaseFragment instance, MarkertPresenter markertPresenter) {
    instance.markertPresenter = markertPresenter;
  }

  public static void injectOrderFragmentPresenter(BaseFragment instance, OrderFragmentPresenter orderFragmentPresenter) {
    instance.orderFragmentPresenter = orderFragmentPresenter;
  }
}
