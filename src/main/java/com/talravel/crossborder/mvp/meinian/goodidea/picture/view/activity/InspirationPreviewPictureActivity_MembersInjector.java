/*
 * Supplies InspirationPreviewPictureActivity with its InspirationPreviewPicturePresenter. create
 * stores the presenter provider. Each injectMembers call fetches one presenter and hands the
 * activity and presenter to BaseInjectActivity_MembersInjector.injectMPresenter, which keeps the
 * assignment logic in one shared place.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.activity;

import com.talravel.crossborder.base.BaseInjectActivity_MembersInjector;
import com.talravel.crossborder.mvp.meinian.goodidea.picture.presenter.InspirationPreviewPicturePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspirationPreviewPictureActivity_MembersInjector implements MembersInjector<InspirationPreviewPictureActivity> {
  private final Provider<InspirationPreviewPicturePresenter> mPresenterProvider;

  public InspirationPreviewPictureActivity_MembersInjector(
      Provider<InspirationPreviewPicturePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InspirationPreviewPictureActivity> create(
      Provider<InspirationPreviewPicturePresenter> mPresenterProvider) {
    return new InspirationPreviewPictureActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InspirationPreviewPictureActivity instance) {
    // The provider's get runs on each call, so the presenter comes from whatever factory or scope
    // the provider wraps at that moment.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
