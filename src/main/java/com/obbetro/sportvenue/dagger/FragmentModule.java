/*
 * Dagger module that gives each fragment presenter a new instance built around the BaseFragment
 * passed to the constructor. Unlike ActivityModule, it stores the concrete BaseFragment type
 * rather than IView, and it caches nothing.
 */
package com.obbetro.sportvenue.dagger;

import com.obbetro.sportvenue.base.BaseFragment;
import com.obbetro.sportvenue.presenter.fragment.HomePresenter;
import com.obbetro.sportvenue.presenter.fragment.MarkertPresenter;
import com.obbetro.sportvenue.presenter.fragment.OrderFragmentPresenter;

import dagger.Provides;

@dagger.Module
public class FragmentModule {
    /**
     * Shared by all three presenters built here.
     */
    private BaseFragment view;
    public FragmentModule(BaseFragment view){
        this.view=view;
    }
    @Provides
    public HomePresenter ProviderHomePresenter(){
        return new HomePresenter(view);
    }
    @Provides
    public MarkertPresenter ProvideMarkertPresenter(){
        return new MarkertPresenter(view);
    }
    @Provides
    public OrderFragmentPresenter ProvideOrderFragmentPresenter(){
        return new OrderFragmentPresenter(view);
    }
}
