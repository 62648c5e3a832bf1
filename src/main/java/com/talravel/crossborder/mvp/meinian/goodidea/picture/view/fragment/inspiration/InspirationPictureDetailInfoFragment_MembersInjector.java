/*
 * Supplies an InspirationPictureDetailInfoFragment with an InspirationPictureDetailInfoPresenter.
 * It pulls the presenter from the held Provider and passes it to the base fragment's
 * injectMPresenter routine, the same path the other fragment injectors in this package use.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.fragment.inspiration;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.meinian.goodidea.picture.presenter.inspiration.InspirationPictureDetailInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspirationPictureDetailInfoFragment_MembersInjector implements MembersInjector<InspirationPictureDetailInfoFragment> {
  private final Provider<InspirationPictureDetailInfoPresenter> mPresenterProvider;

  public InspirationPictureDetailInfoFragment_MembersInjector(
      Provider<InspirationPictureDetailInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static counterpart of the constructor. Both produce an injector bound to the given provider,
   * which must be non-null because injectMembers calls get() on it.
   */
  public static MembersInjector<InspirationPictureDetailInfoFragment> create(
      Provider<InspirationPictureDetailInfoPresenter> mPresenterProvider) {
    return new InspirationPictureDetailInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InspirationPictureDetailInfoFragment instance) {
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
