/*
 * Dagger module that supplies the eight activity presenters used by DaggerActivityComponent. Every
 * provider builds a new presenter around the same IView given to the constructor. Nothing is
 * scoped or cached, so each injection gets fresh instances.
 */
package com.obbetro.sportvenue.dagger;

import com.obbetro.sportvenue.base.IView;
import com.obbetro.sportvenue.presenter.activity.CommentDetailPresenter;
import com.obbetro.sportvenue.presenter.activity.LoginPresenter;
import com.obbetro.sportvenue.presenter.activity.OrderCardPresenter;
import com.obbetro.sportvenue.presenter.activity.OrderGoodsPresenter;
import com.obbetro.sportvenue.presenter.activity.OrderPresenter;
import com.obbetro.sportvenue.presenter.activity.SetPresenter;
import com.obbetro.sportvenue.presenter.activity.ShopDataPresenter;
import com.obbetro.sportvenue.presenter.activity.VenueEnterPresenter;

import dagger.Provides;

@dagger.Module
public class ActivityModule {
    /**
     * Shared by every presenter built here. It is set once in the constructor and never
     * reassigned.
     */
    private IView view;
    /**
     * The view passed here is the one every presenter receives, so each view needs its own module.
     */
    public ActivityModule(IView view){
        this.view=view;
    }
    /**
     * Must not return null; the factory wrapping it throws NullPointerException if it does.
     */
    @Provides
    public LoginPresenter provideLoginPresenter(){
         return new LoginPresenter(view);
    }
    @Provides
    public SetPresenter provideSetPresenter(){
        return new SetPresenter(view);
    }
    @Provides
    public VenueEnterPresenter provideVenueEnterPresenter(){
        return new VenueEnterPresenter(view);
    }
    @Provides
    public OrderPresenter provideOrderPresenter(){
        return new OrderPresenter(view);
    }
    @Provides
    public ShopDataPresenter provideShopDataPresenter(){
        return new ShopDataPresenter(view);
    }
    @Provides
    public CommentDetailPresenter provideCommentDetailPresenter(){
        return new CommentDetailPresenter(view);
    }
    @Provides
    public OrderGoodsPresenter provideOrderGoodsPresenter(){
        return new OrderGoodsPresenter(view);
    }
    @Provides
    public OrderCardPresenter provideOrderCardPresenter(){
        return new OrderCardPresenter(view);
    }
}
