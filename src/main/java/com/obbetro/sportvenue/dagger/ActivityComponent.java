package com.obbetro.sportvenue.dagger;

import com.obbetro.sportvenue.base.BaseActivity;

import dagger.Component;

/**
 * Dagger component built on ActivityModule; in() fills a BaseActivity's presenter fields.
 */
@Component(modules = ActivityModule.class)
public interface ActivityComponent {
        void in(BaseActivity baseActivity);
}
