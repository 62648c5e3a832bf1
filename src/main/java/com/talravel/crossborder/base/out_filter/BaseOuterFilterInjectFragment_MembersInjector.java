/*
 * Injects the presenter of a BaseOuterFilterInjectFragment using
 * BaseInjectFragment_MembersInjector's field setter. T may be any BaseContract.BasePresenter.
 * create wraps the given Provider, and each injectMembers call fetches one presenter from it.
 */
package com.talravel.crossborder.base.out_filter;

import com.talravel.aidata.common.frame.base.BaseContract;
import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseOuterFilterInjectFragment_MembersInjector<T extends BaseContract.BasePresenter<?>>
    implements MembersInjector<BaseOuterFilterInjectFragment<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseOuterFilterInjectFragment_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BaseContract.BasePresenter<?>> MembersInjector<BaseOuterFilterInjectFragment<T>> create(
      Provider<T> mPresenterProvider) {
    return new BaseOuterFilterInjectFragment_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseOuterFilterInjectFragment<T> instance) {
    // This call type-checks only if the outer-filter fragment is a BaseInjectFragment, so its
    // presenter field is set there.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
