/*
 * Supplies the presenter to a BaseEBusinessFilterFragment of any presenter type T: the provider is
 * stored at construction, and each injectMembers call takes one T from it and hands it to the base
 * fragment injector, which sets the presenter field.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.base;

import com.talravel.aidata.common.frame.base.BaseContract;
import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseEBusinessFilterFragment_MembersInjector<T extends BaseContract.BasePresenter<?>> implements MembersInjector<BaseEBusinessFilterFragment<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseEBusinessFilterFragment_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BaseContract.BasePresenter<?>> MembersInjector<BaseEBusinessFilterFragment<T>> create(
      Provider<T> mPresenterProvider) {
    return new BaseEBusinessFilterFragment_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseEBusinessFilterFragment<T> instance) {
    // Provider.get runs once per injectMembers call, so whether several fragments share one
    // presenter depends on how the provider is scoped.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
