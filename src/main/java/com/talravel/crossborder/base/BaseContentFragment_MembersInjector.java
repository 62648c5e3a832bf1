/*
 * Fills the presenter field of a BaseContentFragment during Dagger member injection. create wraps
 * a Provider in a new injector. injectMembers asks that provider for a presenter on each call and
 * hands it to the static injectMPresenter, which writes the field directly.
 */
package com.talravel.crossborder.base;

import com.talravel.aidata.common.frame.base.BaseContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseContentFragment_MembersInjector<T extends BaseContract.BasePresenter<?>>
    implements MembersInjector<BaseContentFragment<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseContentFragment_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BaseContract.BasePresenter<?>> MembersInjector<BaseContentFragment<T>> create(
      Provider<T> mPresenterProvider) {
    return new BaseContentFragment_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseContentFragment<T> instance) {
    // A presenter is fetched on every injection; whether instances are shared depends on the
    // provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends BaseContract.BasePresenter<?>> void injectMPresenter(
      BaseContentFragment<T> instance, T mPresenter) {
    // Direct field write, so mPresenter must be visible within this package.
    instance.mPresenter = mPresenter;
  }
}
