/*
 * Injects a PictureDetailPagePresenter, taken from the social_media.impl.presenter package, into a
 * PictureDetailPageActivity. The provider is kept at construction and read once per injectMembers
 * call, and the result is passed to the activity base injector.
 */
package com.talravel.crossborder.mvp.picture_detail.view.activity;

import com.talravel.crossborder.base.BaseInjectActivity_MembersInjector;
import com.talravel.crossborder.mvp.social_media.impl.presenter.PictureDetailPagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PictureDetailPageActivity_MembersInjector
        implements MembersInjector<PictureDetailPageActivity> {
  private final Provider<PictureDetailPagePresenter> mPresenterProvider;

  public PictureDetailPageActivity_MembersInjector(
      Provider<PictureDetailPagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PictureDetailPageActivity> create(
      Provider<PictureDetailPagePresenter> mPresenterProvider) {
    return new PictureDetailPageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PictureDetailPageActivity instance) {
    // Going through the base activity injector keeps presenter assignment in one place for every
    // activity that uses it.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
