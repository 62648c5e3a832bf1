/*
 * Injects a PrefectureShopLibFilterPresenter into an existing PrefectureShopLibFragment. The
 * stored provider is read once per injectMembers call, and the fragment plus that presenter are
 * passed to BaseInjectFragment_MembersInjector.injectMPresenter, so the presenter arrives through
 * the shared base injection path rather than a setter here.
 */
package com.talravel.crossborder.mvp.prefecture.shop_lib.view.fragment;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.prefecture.shop_lib.presenter.PrefectureShopLibFilterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrefectureShopLibFragment_MembersInjector implements MembersInjector<PrefectureShopLibFragment> {
  /**
   * Read lazily: nothing is requested from it until injectMembers runs.
   */
  private final Provider<PrefectureShopLibFilterPresenter> mPresenterProvider;

  public PrefectureShopLibFragment_MembersInjector(
      Provider<PrefectureShopLibFilterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PrefectureShopLibFragment> create(
      Provider<PrefectureShopLibFilterPresenter> mPresenterProvider) {
    return new PrefectureShopLibFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PrefectureShopLibFragment instance) {
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
