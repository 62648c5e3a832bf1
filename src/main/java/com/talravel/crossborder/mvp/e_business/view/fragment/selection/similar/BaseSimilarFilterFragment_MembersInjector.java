/*
 * Gives a BaseSimilarFilterFragment a presenter of type T, bounded by
 * BaseSimilarFilterContract.Presenter<?> rather than the general BaseContract presenter, by
 * fetching one from the stored provider and delegating the assignment to
 * BaseInjectFragment_MembersInjector.injectMPresenter.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.selection.similar;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.e_business.impl.BaseSimilarFilterContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSimilarFilterFragment_MembersInjector<T extends BaseSimilarFilterContract.Presenter<?>> implements MembersInjector<BaseSimilarFilterFragment<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseSimilarFilterFragment_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * The static factory repeats the bound on T, so callers get a MembersInjector typed to the
   * matching fragment.
   */
  public static <T extends BaseSimilarFilterContract.Presenter<?>> MembersInjector<BaseSimilarFilterFragment<T>> create(
      Provider<T> mPresenterProvider) {
    return new BaseSimilarFilterFragment_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseSimilarFilterFragment<T> instance) {
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
