/*
 * Supplies a PrefectureNoAuthFragment with a PrefectureNoAuthPresenter. The Provider from create
 * or the constructor is held in a final field. injectMembers pulls one presenter from it on every
 * call, then passes the presenter and the fragment to
 * BaseInjectFragment_MembersInjector.injectMPresenter.
 */
package com.talravel.crossborder.mvp.prefecture.home.view.fragment.auth;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.prefecture.home.presenter.PrefectureNoAuthPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrefectureNoAuthFragment_MembersInjector implements MembersInjector<PrefectureNoAuthFragment> {
  /**
   * The field is final and set only in the constructor, so an injector always uses the provider it
   * was created with.
   */
  private final Provider<PrefectureNoAuthPresenter> mPresenterProvider;

  public PrefectureNoAuthFragment_MembersInjector(
      Provider<PrefectureNoAuthPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PrefectureNoAuthFragment> create(
      Provider<PrefectureNoAuthPresenter> mPresenterProvider) {
    return new PrefectureNoAuthFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PrefectureNoAuthFragment instance) {
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
