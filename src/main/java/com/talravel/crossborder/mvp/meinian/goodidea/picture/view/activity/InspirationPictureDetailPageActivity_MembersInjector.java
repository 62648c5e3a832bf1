/*
 * Injects a presenter into InspirationPictureDetailPageActivity. The presenter type is
 * PictureDetailPagePresenter, so changes to that presenter reach this activity too. injectMembers
 * gets one from the stored provider and hands it, with the activity, to
 * BaseInjectActivity_MembersInjector.injectMPresenter.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.activity;

import com.talravel.crossborder.base.BaseInjectActivity_MembersInjector;
import com.talravel.crossborder.mvp.meinian.goodidea.picture.presenter.PictureDetailPagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspirationPictureDetailPageActivity_MembersInjector implements MembersInjector<InspirationPictureDetailPageActivity> {
  private final Provider<PictureDetailPagePresenter> mPresenterProvider;

  public InspirationPictureDetailPageActivity_MembersInjector(
      Provider<PictureDetailPagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Returned as the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<InspirationPictureDetailPageActivity> create(
      Provider<PictureDetailPagePresenter> mPresenterProvider) {
    return new InspirationPictureDetailPageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InspirationPictureDetailPageActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
