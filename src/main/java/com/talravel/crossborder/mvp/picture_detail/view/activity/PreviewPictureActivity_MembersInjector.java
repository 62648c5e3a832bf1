/*
 * Gives a PreviewPictureActivity its PreviewPicturePresenter at injection time. The provider
 * stored by the constructor is consulted only inside injectMembers, and its result is passed to
 * the activity base injector's injectMPresenter.
 */
package com.talravel.crossborder.mvp.picture_detail.view.activity;

import com.talravel.crossborder.base.BaseInjectActivity_MembersInjector;
import com.talravel.crossborder.mvp.social_media.impl.presenter.PreviewPicturePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviewPictureActivity_MembersInjector
        implements MembersInjector<PreviewPictureActivity> {
  private final Provider<PreviewPicturePresenter> mPresenterProvider;

  public PreviewPictureActivity_MembersInjector(
      Provider<PreviewPicturePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PreviewPictureActivity> create(
      Provider<PreviewPicturePresenter> mPresenterProvider) {
    return new PreviewPictureActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PreviewPictureActivity instance) {
    // Every call makes one provider request, so the presenter is created or looked up only when an
    // activity is actually injected.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
