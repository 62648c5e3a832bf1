/*
 * Supplies a TikTokNoAuthFragment with its presenter. Create or the constructor stores a Provider
 * of PrefectureNoAuthPresenter. injectMembers fetches one presenter from it per call and passes
 * the presenter and the fragment to BaseInjectFragment_MembersInjector.injectMPresenter.
 */
package com.talravel.crossborder.mvp.prefecture.home.view.fragment.auth;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.prefecture.home.presenter.PrefectureNoAuthPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TikTokNoAuthFragment_MembersInjector implements MembersInjector<TikTokNoAuthFragment> {
  private final Provider<PrefectureNoAuthPresenter> mPresenterProvider;

  public TikTokNoAuthFragment_MembersInjector(
      Provider<PrefectureNoAuthPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TikTokNoAuthFragment> create(
      Provider<PrefectureNoAuthPresenter> mPresenterProvider) {
    return new TikTokNoAuthFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * Nothing is read from the fragment or returned here. The only effect is the call to
   * injectMPresenter.
   */
  @Override
  public void injectMembers(TikTokNoAuthFragment instance) {
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
