/*
 * Generic injector for BaseSocialMediaFilterInjectFragment, parameterized by the fragment's
 * presenter type T. Any presenter extending BaseContract.BasePresenter fits, so one injector class
 * serves every concrete presenter; the presenter comes from the provider and goes to the fragment
 * helper.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.base;

import com.talravel.aidata.common.frame.base.BaseContract;
import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSocialMediaFilterInjectFragment_MembersInjector<T extends BaseContract.BasePresenter<?>> implements MembersInjector<BaseSocialMediaFilterInjectFragment<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseSocialMediaFilterInjectFragment_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * T is inferred from the provider argument, which ties the provider's presenter type to the
   * fragment's type parameter at compile time.
   */
  public static <T extends BaseContract.BasePresenter<?>> MembersInjector<BaseSocialMediaFilterInjectFragment<T>> create(
      Provider<T> mPresenterProvider) {
    return new BaseSocialMediaFilterInjectFragment_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseSocialMediaFilterInjectFragment<T> instance) {
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
