/*
 * Supplies a presenter to an existing PrefectureSearchRootFragment through Dagger member
 * injection: create wraps a provider, and each injectMembers call pulls one
 * PrefectureSearchRootPresenter from it and hands the fragment and presenter to
 * BaseInjectFragment_MembersInjector.injectMPresenter.
 */
package com.talravel.crossborder.mvp.prefecture.search.view.fragment;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.prefecture.search.presenter.PrefectureSearchRootPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrefectureSearchRootFragment_MembersInjector implements MembersInjector<PrefectureSearchRootFragment> {
  private final Provider<PrefectureSearchRootPresenter> mPresenterProvider;

  public PrefectureSearchRootFragment_MembersInjector(
      Provider<PrefectureSearchRootPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PrefectureSearchRootFragment> create(
      Provider<PrefectureSearchRootPresenter> mPresenterProvider) {
    return new PrefectureSearchRootFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * The fragment must already exist; this sets members on it rather than constructing it, and it
   * asks the provider again on every call.
   */
  @Override
  public void injectMembers(PrefectureSearchRootFragment instance) {
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
