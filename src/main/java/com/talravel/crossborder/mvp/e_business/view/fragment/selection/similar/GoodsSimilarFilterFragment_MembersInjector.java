/*
 * Injects a GoodsSimilarFilterPresenter into a GoodsSimilarFilterFragment: the provider is held
 * from construction and, on each injectMembers call, asked for a presenter that is passed to the
 * base fragment's injectMPresenter.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.selection.similar;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.e_business.presenter.GoodsSimilarFilterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsSimilarFilterFragment_MembersInjector implements MembersInjector<GoodsSimilarFilterFragment> {
  /**
   * Final, so the injector always draws from the provider it was built with.
   */
  private final Provider<GoodsSimilarFilterPresenter> mPresenterProvider;

  public GoodsSimilarFilterFragment_MembersInjector(
      Provider<GoodsSimilarFilterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Equivalent to the public constructor.
   */
  public static MembersInjector<GoodsSimilarFilterFragment> create(
      Provider<GoodsSimilarFilterPresenter> mPresenterProvider) {
    return new GoodsSimilarFilterFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsSimilarFilterFragment instance) {
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
