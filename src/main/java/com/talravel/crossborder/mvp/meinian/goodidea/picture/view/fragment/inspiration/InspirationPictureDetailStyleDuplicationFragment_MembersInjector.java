/*
 * Supplies an InspirationPictureDetailStyleDuplicationFragment with its
 * InspirationPictureDetailStyleDuplicationPresenter. The provider is stored at construction, and
 * each injectMembers call obtains a presenter and passes it to
 * BaseInjectFragment_MembersInjector.injectMPresenter.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.fragment.inspiration;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.meinian.goodidea.picture.presenter.inspiration.InspirationPictureDetailStyleDuplicationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspirationPictureDetailStyleDuplicationFragment_MembersInjector implements MembersInjector<InspirationPictureDetailStyleDuplicationFragment> {
  /**
   * A provider is held rather than a presenter instance, so no presenter is requested until a
   * fragment is injected.
   */
  private final Provider<InspirationPictureDetailStyleDuplicationPresenter> mPresenterProvider;

  public InspirationPictureDetailStyleDuplicationFragment_MembersInjector(
      Provider<InspirationPictureDetailStyleDuplicationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InspirationPictureDetailStyleDuplicationFragment> create(
      Provider<InspirationPictureDetailStyleDuplicationPresenter> mPresenterProvider) {
    return new InspirationPictureDetailStyleDuplicationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InspirationPictureDetailStyleDuplicationFragment instance) {
    // The fragment must already exist when this runs, and injecting the same fragment twice
    // requests a second presenter from the provider.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
