/*
 * Fills the presenter fields of a BaseActivity from eight providers, one per presenter type. The
 * constructor and the static create factory only store the providers, and nothing is fetched from
 * them yet. Each injectMembers call asks every provider for one value and writes it into the
 * matching field through the static inject methods. These fields are written directly from this
 * class, so on BaseActivity they must stay visible to the same package. A field renamed there has
 * to be renamed in its inject method too.
 */
package com.obbetro.sportvenue.base;

import com.obbetro.sportvenue.presenter.activity.CommentDetailPresenter;
import com.obbetro.sportvenue.presenter.activity.LoginPresenter;
import com.obbetro.sportvenue.presenter.activity.OrderCardPresenter;
import com.obbetro.sportvenue.presenter.activity.OrderGoodsPresenter;
import com.obbetro.sportvenue.presenter.activity.OrderPresenter;
import com.obbetro.sportvenue.presenter.activity.SetPresenter;
import com.obbetro.sportvenue.presenter.activity.ShopDataPresenter;
import com.obbetro.sportvenue.presenter.activity.VenueEnterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Each provider is asked once per injectMembers call. Whether it hands out a fresh presenter or
   * a shared one depends on how that type is bound, not on this class.
   */
  private final Provider<LoginPresenter> loginPresenterProvider;
  private final Provider<SetPresenter> setPresenterProvider;
  private final Provider<VenueEnterPresenter> venueEnterPresenterProvider;
  private final Provider<OrderPresenter> orderPresenterProvider;
  private final Provider<ShopDataPresenter> shopDataPresenterProvider;
  private final Provider<CommentDetailPresenter> commentPresenterProvider;
  private final Provider<OrderGoodsPresenter> orderGoodsPresenterProvider;
  private final Provider<OrderCardPresenter> orderCardPresenterProvider;

  public BaseActivity_MembersInjector(Provider<LoginPresenter> loginPresenterProvider,
      Provider<SetPresenter> setPresenterProvider,
      Provider<VenueEnterPresenter> venueEnterPresenterProvider,
      Provider<OrderPresenter> orderPresenterProvider,
      Provider<ShopDataPresenter> shopDataPresenterProvider,
      Provider<CommentDetailPresenter> commentPresenterProvider,
      Provider<OrderGoodsPresenter> orderGoodsPresenterProvider,
      Provider<OrderCardPresenter> orderCardPresenterProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
    this.setPresenterProvider = setPresenterProvider;
    this.venueEnterPresenterProvider = venueEnterPresenterProvider;
    this.orderPresenterProvider = orderPresenterProvider;
    this.shopDataPresenterProvider = shopDataPresenterProvider;
    this.commentPresenterProvider = commentPresenterProvider;
    this.orderGoodsPresenterProvider = orderGoodsPresenterProvider;
    this.orderCardPresenterProvider = orderCardPresenterProvider;
  }

  /**
   * Does the same as the constructor and takes the providers in the same order. Each parameter has
   * its own presenter type, so two swapped arguments fail to compile.
   */
  public static MembersInjector<BaseActivity> create(Provider<LoginPresenter> loginPresenterProvider,
      Provider<SetPresenter> setPresenterProvider,
      Provider<VenueEnterPresenter> venueEnterPresenterProvider,
      Provider<OrderPresenter> orderPresenterProvider,
      Provider<ShopDataPresenter> shopDataPresenterProvider,
      Provider<CommentDetailPresenter> commentPresenterProvider,
      Provider<OrderGoodsPresenter> orderGoodsPresenterProvider,
      Provider<OrderCardPresenter> orderCardPresenterProvider) {
    return new BaseActivity_MembersInjector(loginPresenterProvider, setPresenterProvider, venueEnterPresenterProvider, orderPresenterProvider, shopDataPresenterProvider, commentPresenterProvider, orderGoodsPresenterProvider, orderCardPresenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Fields are set one after another in this order. If a provider throws, the fields after it
    // keep their earlier value, which is null on a fresh activity.
    injectLoginPresenter(instance, loginPresenterProvider.get());
    injectSetPresenter(instance, setPresenterProvider.get());
    injectVenueEnterPresenter(instance, venueEnterPresenterProvider.get());
    injectOrderPresenter(instance, orderPresenterProvider.get());
    injectShopDataPresenter(instance, shopDataPresenterProvider.get());
    // The provider named commentPresenterProvider supplies a CommentDetailPresenter, which lands
    // in the field commentPresenter.
    injectCommentPresenter(instance, commentPresenterProvider.get());
    injectOrderGoodsPresenter(instance, orderGoodsPresenterProvider.get());
    injectOrderCardPresenter(instance, orderCardPresenterProvider.get());
  }

  /**
   * The static setters can be called without an injector to set one field with an instance already
   * at hand. Each is a plain field write with no null check, so passing null clears the field.
   */
  public static void injectLoginPresenter(BaseActivity instance, LoginPresenter loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }

  public static void injectSetPresenter(BaseActivity instance, SetPresenter setPresenter) {
    instance.setPresenter = setPresenter;
  }

  public static void injectVenueEnterPresenter(BaseActivity instance, VenueEnterPresenter venueEnterPresenter) {
    instance.venueEnterPresenter = venueEnterPresenter;
  }

  public static void injectOrderPresenter(BaseActivity instance, OrderPresenter orderPresenter) {
    instance.orderPresenter = orderPresenter;
  }

  public static void injectShopDataPresenter(BaseActivity instance, ShopDataPresenter shopDataPresenter) {
    instance.shopDataPresenter = shopDataPresenter;
  }

  public static void injectCommentPresenter(BaseActivity instance, CommentDetailPresenter commentPresenter) {
    instance.commentPresenter = commentPresenter;
  }

  public static void injectOrderGoodsPresenter(BaseActivity instance, OrderGoodsPresenter orderGoodsPresenter) {
    instance.orderGoodsPresenter = orderGoodsPresenter;
  }

  public static void injectOrderCardPresenter(BaseActivity instance, OrderCardPresenter orderCardPresenter) {
    instance.orderCardPresenter = orderCardPresenter;
  }
}
