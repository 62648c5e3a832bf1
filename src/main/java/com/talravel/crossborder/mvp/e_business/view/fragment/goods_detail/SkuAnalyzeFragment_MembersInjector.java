/*
 * Injects a GoodsSkuAnalyzePresenter into a SkuAnalyzeFragment by fetching it from the stored
 * provider and passing both to BaseInjectFragment_MembersInjector.injectMPresenter.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.goods_detail;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.e_business.presenter.GoodsSkuAnalyzePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SkuAnalyzeFragment_MembersInjector implements MembersInjector<SkuAnalyzeFragment> {
  /**
   * Final and set once in the constructor; every injectMembers call on this injector uses it.
   */
  private final Provider<GoodsSkuAnalyzePresenter> mPresenterProvider;

  public SkuAnalyzeFragment_MembersInjector(
      Provider<GoodsSkuAnalyzePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SkuAnalyzeFragment> create(
      Provider<GoodsSkuAnalyzePresenter> mPresenterProvider) {
    return new SkuAnalyzeFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * Each call requests a value from the provider; whether that is a new object depends on the
   * provider.
   */
  @Override
  public void injectMembers(SkuAnalyzeFragment instance) {
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
