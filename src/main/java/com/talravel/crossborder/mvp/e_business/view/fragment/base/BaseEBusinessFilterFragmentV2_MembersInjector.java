/*
 * Supplies a presenter of type T to a BaseEBusinessFilterFragmentV2: injectMembers pulls one from
 * the stored provider and passes it, with the fragment, to the shared
 * BaseInjectFragment_MembersInjector.injectMPresenter step.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.base;

import com.talravel.aidata.common.frame.base.BaseContract;
import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseEBusinessFilterFragmentV2_MembersInjector<T extends BaseContract.BasePresenter<?>> implements MembersInjector<BaseEBusinessFilterFragmentV2<T>> {
  /**
   * Held for the injector's whole lifetime; get() is called once for each injectMembers call.
   */
  private final Provider<T> mPresenterProvider;

  public BaseEBusinessFilterFragmentV2_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that returns the same injector, typed as the MembersInjector interface.
   */
  public static <T extends BaseContract.BasePresenter<?>> MembersInjector<BaseEBusinessFilterFragmentV2<T>> create(
      Provider<T> mPresenterProvider) {
    return new BaseEBusinessFilterFragmentV2_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseEBusinessFilterFragmentV2<T> instance) {
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
