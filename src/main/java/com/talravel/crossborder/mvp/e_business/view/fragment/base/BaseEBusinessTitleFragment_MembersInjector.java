/*
 * Gives a BaseEBusinessTitleFragment its presenter by reading one from the provider set at
 * construction and handing it to BaseInjectFragment_MembersInjector.injectMPresenter.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.base;

import com.talravel.aidata.common.frame.base.BaseContract;
import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * T is bounded by BaseContract.BasePresenter<?> and must match the fragment's own type parameter.
 */
public final class BaseEBusinessTitleFragment_MembersInjector<T extends BaseContract.BasePresenter<?>> implements MembersInjector<BaseEBusinessTitleFragment<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseEBusinessTitleFragment_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BaseContract.BasePresenter<?>> MembersInjector<BaseEBusinessTitleFragment<T>> create(
      Provider<T> mPresenterProvider) {
    return new BaseEBusinessTitleFragment_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseEBusinessTitleFragment<T> instance) {
    // The provider is asked again on every call, so injecting two fragments makes two get() calls.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
