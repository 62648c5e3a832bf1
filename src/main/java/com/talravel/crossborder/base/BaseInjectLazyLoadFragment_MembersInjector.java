/*
 * Injects the presenter of a BaseInjectLazyLoadFragment by reusing the field setter from
 * BaseInjectFragment_MembersInjector. No field setter is declared here, and create only wraps the
 * given Provider.
 */
package com.talravel.crossborder.base;

import com.talravel.aidata.common.frame.base.BaseContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseInjectLazyLoadFragment_MembersInjector<T extends BaseContract.BasePresenter<?>>
    implements MembersInjector<BaseInjectLazyLoadFragment<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseInjectLazyLoadFragment_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BaseContract.BasePresenter<?>> MembersInjector<BaseInjectLazyLoadFragment<T>> create(
      Provider<T> mPresenterProvider) {
    return new BaseInjectLazyLoadFragment_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseInjectLazyLoadFragment<T> instance) {
    // This call type-checks only if the lazy-load fragment is a BaseInjectFragment, so its
    // presenter field is inherited from there.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
