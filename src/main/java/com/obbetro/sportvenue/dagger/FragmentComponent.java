package com.obbetro.sportvenue.dagger;

import com.obbetro.sportvenue.base.BaseFragment;

import dagger.Component;

/**
 * Dagger component built on FragmentModule; in() fills a BaseFragment's presenter fields.
 */
@Component(modules = FragmentModule.class)
public interface FragmentComponent {
    void in(BaseFragment baseFragment);
}
