/*
 * Gives a SkuAnalyzeChildFragment a GoodsSkuChildAnalyzePresenter taken from the provider passed
 * at creation; the assignment itself is delegated to the base fragment's injectMPresenter, the
 * same step the other fragment injectors use.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.goods_detail;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.e_business.presenter.GoodsSkuChildAnalyzePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SkuAnalyzeChildFragment_MembersInjector implements MembersInjector<SkuAnalyzeChildFragment> {
  private final Provider<GoodsSkuChildAnalyzePresenter> mPresenterProvider;

  public SkuAnalyzeChildFragment_MembersInjector(
      Provider<GoodsSkuChildAnalyzePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SkuAnalyzeChildFragment> create(
      Provider<GoodsSkuChildAnalyzePresenter> mPresenterProvider) {
    return new SkuAnalyzeChildFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SkuAnalyzeChildFragment instance) {
    // get() runs at injection time, so the provider is not touched when the injector is built.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
