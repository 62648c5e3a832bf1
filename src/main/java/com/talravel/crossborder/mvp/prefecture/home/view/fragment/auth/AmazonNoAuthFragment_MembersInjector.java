/*
 * Gives an AmazonNoAuthFragment its presenter. The Provider passed to create or the constructor is
 * stored unchanged. injectMembers draws one PrefectureNoAuthPresenter from it per call and hands
 * it to BaseInjectFragment_MembersInjector.injectMPresenter.
 */
package com.talravel.crossborder.mvp.prefecture.home.view.fragment.auth;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.prefecture.home.presenter.PrefectureNoAuthPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AmazonNoAuthFragment_MembersInjector implements MembersInjector<AmazonNoAuthFragment> {
  private final Provider<PrefectureNoAuthPresenter> mPresenterProvider;

  public AmazonNoAuthFragment_MembersInjector(
      Provider<PrefectureNoAuthPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AmazonNoAuthFragment> create(
      Provider<PrefectureNoAuthPresenter> mPresenterProvider) {
    return new AmazonNoAuthFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AmazonNoAuthFragment instance) {
    // The fragment must already exist. This call only supplies it with a dependency and never
    // creates a fragment.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
