/*
 * Supplies the presenter an Ali1688NoAuthFragment needs. Create or the constructor stores a
 * Provider of PrefectureNoAuthPresenter. Each injectMembers call takes one presenter from it and
 * passes it, with the fragment, to BaseInjectFragment_MembersInjector.injectMPresenter.
 */
package com.talravel.crossborder.mvp.prefecture.home.view.fragment.auth;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.prefecture.home.presenter.PrefectureNoAuthPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Ali1688NoAuthFragment_MembersInjector implements MembersInjector<Ali1688NoAuthFragment> {
  private final Provider<PrefectureNoAuthPresenter> mPresenterProvider;

  public Ali1688NoAuthFragment_MembersInjector(
      Provider<PrefectureNoAuthPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<Ali1688NoAuthFragment> create(
      Provider<PrefectureNoAuthPresenter> mPresenterProvider) {
    return new Ali1688NoAuthFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(Ali1688NoAuthFragment instance) {
    // Provider.get() runs once per injection, so injecting the same fragment again asks the
    // provider again.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
