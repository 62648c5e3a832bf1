/*
 * Supplies a TemuNoAuthFragment with its presenter. The stored Provider of
 * PrefectureNoAuthPresenter is asked once per injectMembers call. The result goes, with the
 * fragment, to BaseInjectFragment_MembersInjector.injectMPresenter.
 */
package com.talravel.crossborder.mvp.prefecture.home.view.fragment.auth;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.prefecture.home.presenter.PrefectureNoAuthPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemuNoAuthFragment_MembersInjector implements MembersInjector<TemuNoAuthFragment> {
  private final Provider<PrefectureNoAuthPresenter> mPresenterProvider;

  public TemuNoAuthFragment_MembersInjector(
      Provider<PrefectureNoAuthPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static entry point that only wraps the provider. It does the same as calling the public
   * constructor.
   */
  public static MembersInjector<TemuNoAuthFragment> create(
      Provider<PrefectureNoAuthPresenter> mPresenterProvider) {
    return new TemuNoAuthFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TemuNoAuthFragment instance) {
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
