/*
 * Injects a presenter into a FullScreenPictureActivity after the activity exists. The provider
 * supplies a FullScreenPicturePresenter, and the write itself is delegated to the shared
 * BaseInjectActivity_MembersInjector.injectMPresenter rather than done here.
 */
package com.talravel.crossborder.mvp.e_business.view.activity;

import com.talravel.crossborder.base.BaseInjectActivity_MembersInjector;
import com.talravel.crossborder.mvp.e_business.presenter.FullScreenPicturePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullScreenPictureActivity_MembersInjector implements MembersInjector<FullScreenPictureActivity> {
  private final Provider<FullScreenPicturePresenter> mPresenterProvider;

  public FullScreenPictureActivity_MembersInjector(
      Provider<FullScreenPicturePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FullScreenPictureActivity> create(
      Provider<FullScreenPicturePresenter> mPresenterProvider) {
    return new FullScreenPictureActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FullScreenPictureActivity instance) {
    // The provider is read on every injectMembers call, so injecting the same activity twice may
    // assign a different presenter.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
