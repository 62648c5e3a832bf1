/*
 * Wires a PrefectureNoAuthPresenter into an AliExpressNoAuthFragment. The Provider kept in
 * mPresenterProvider is not used until injectMembers. That method calls get() on it once and hands
 * the result and the fragment to BaseInjectFragment_MembersInjector.injectMPresenter.
 */
package com.talravel.crossborder.mvp.prefecture.home.view.fragment.auth;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.prefecture.home.presenter.PrefectureNoAuthPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AliExpressNoAuthFragment_MembersInjector implements MembersInjector<AliExpressNoAuthFragment> {
  /**
   * The other no-auth fragment injectors use the same presenter type, so one provider of that type
   * fits all of them.
   */
  private final Provider<PrefectureNoAuthPresenter> mPresenterProvider;

  public AliExpressNoAuthFragment_MembersInjector(
      Provider<PrefectureNoAuthPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AliExpressNoAuthFragment> create(
      Provider<PrefectureNoAuthPresenter> mPresenterProvider) {
    return new AliExpressNoAuthFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AliExpressNoAuthFragment instance) {
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
