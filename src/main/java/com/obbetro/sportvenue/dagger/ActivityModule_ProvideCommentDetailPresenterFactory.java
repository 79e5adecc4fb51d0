/*
 * Dagger factory for CommentDetailPresenter that hands every request to
 * ActivityModule.provideCommentDetailPresenter. Both get() and the static helper return a new
 * presenter, because the module caches nothing. Both fail with NullPointerException if the module
 * returns null.
 */
package com.obbetro.sportvenue.dagger;

import com.obbetro.sportvenue.presenter.activity.CommentDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideCommentDetailPresenterFactory
    implements Factory<CommentDetailPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvideCommentDetailPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public CommentDetailPresenter get() {
    return provideCommentDetailPresenter(module);
  }

  public static ActivityModule_ProvideCommentDetailPresenterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideCommentDetailPresenterFactory(module);
  }

  /**
   * This static form is called directly by DaggerActivityComponent, so no factory instance is
   * needed there.
   */
  public static CommentDetailPresenter provideCommentDetailPresenter(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCommentDetailPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
