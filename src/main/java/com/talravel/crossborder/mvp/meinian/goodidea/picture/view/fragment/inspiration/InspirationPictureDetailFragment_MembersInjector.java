/*
 * Supplies an InspirationPictureDetailFragment with its presenter. The injector keeps a Provider
 * of InspirationPictureDetailPresenter, and injectMembers fetches one presenter from it and passes
 * the fragment and presenter to the shared BaseInjectFragment_MembersInjector.injectMPresenter
 * step.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.fragment.inspiration;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.meinian.goodidea.picture.presenter.inspiration.InspirationPictureDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspirationPictureDetailFragment_MembersInjector implements MembersInjector<InspirationPictureDetailFragment> {
  private final Provider<InspirationPictureDetailPresenter> mPresenterProvider;

  public InspirationPictureDetailFragment_MembersInjector(
      Provider<InspirationPictureDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InspirationPictureDetailFragment> create(
      Provider<InspirationPictureDetailPresenter> mPresenterProvider) {
    return new InspirationPictureDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InspirationPictureDetailFragment instance) {
    // Calls get() anew on every injection, so the provider's own scoping decides whether separate
    // fragments receive the same presenter; this class does not.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
