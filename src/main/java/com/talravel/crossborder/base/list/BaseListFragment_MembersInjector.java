/*
 * Injects the presenter of a BaseListFragment that shows items of type DATA. The presenter must be
 * a BaseListPresenter over a list view of the same DATA type. injectMembers fetches one presenter
 * from the Provider and writes it through BaseInjectFragment_MembersInjector.
 */
package com.talravel.crossborder.base.list;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseListFragment_MembersInjector<DATA, T extends BaseListPresenter<DATA, BaseListContract.View<DATA>>>
    implements MembersInjector<BaseListFragment<DATA, T>> {
  private final Provider<T> mPresenterProvider;

  public BaseListFragment_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <DATA, T extends BaseListPresenter<DATA, BaseListContract.View<DATA>>> MembersInjector<BaseListFragment<DATA, T>> create(
      Provider<T> mPresenterProvider) {
    return new BaseListFragment_MembersInjector<DATA, T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseListFragment<DATA, T> instance) {
    // The field lives in the base inject fragment, so the shared setter is reused rather than a
    // local one.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
