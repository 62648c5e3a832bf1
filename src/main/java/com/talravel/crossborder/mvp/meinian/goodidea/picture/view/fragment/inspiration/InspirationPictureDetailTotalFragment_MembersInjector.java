/*
 * Supplies an InspirationPictureDetailTotalFragment with an InspirationPictureDetailTotalPresenter
 * through the base fragment injection step. The presenter is fetched from the stored Provider at
 * injection time.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.fragment.inspiration;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.meinian.goodidea.picture.presenter.inspiration.InspirationPictureDetailTotalPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspirationPictureDetailTotalFragment_MembersInjector implements MembersInjector<InspirationPictureDetailTotalFragment> {
  private final Provider<InspirationPictureDetailTotalPresenter> mPresenterProvider;

  public InspirationPictureDetailTotalFragment_MembersInjector(
      Provider<InspirationPictureDetailTotalPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Gives the same result as calling the constructor, but as a static method, so wiring code can
   * obtain the injector typed as a MembersInjector of the fragment.
   */
  public static MembersInjector<InspirationPictureDetailTotalFragment> create(
      Provider<InspirationPictureDetailTotalPresenter> mPresenterProvider) {
    return new InspirationPictureDetailTotalFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InspirationPictureDetailTotalFragment instance) {
    // Whatever the provider returns is passed on unchanged; no check is made on it here.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
