/*
 * Hands an AmazonSkuAnalyzeFragment the AmazonGoodsSkuAnalyzePresenter it needs, reusing the base
 * fragment injector's injectMPresenter helper rather than setting any field itself.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.view.fragment;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.prefecture.goods_detail.presenter.AmazonGoodsSkuAnalyzePresenter;
import com.talravel.crossborder.mvp.prefecture.goods_detail.view.fragment.amazon.AmazonSkuAnalyzeFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AmazonSkuAnalyzeFragment_MembersInjector implements MembersInjector<AmazonSkuAnalyzeFragment> {
  private final Provider<AmazonGoodsSkuAnalyzePresenter> mPresenterProvider;

  public AmazonSkuAnalyzeFragment_MembersInjector(
      Provider<AmazonGoodsSkuAnalyzePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor: it stores the provider without calling it, so no
   * presenter is requested until injectMembers runs on a fragment.
   */
  public static MembersInjector<AmazonSkuAnalyzeFragment> create(
      Provider<AmazonGoodsSkuAnalyzePresenter> mPresenterProvider) {
    return new AmazonSkuAnalyzeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AmazonSkuAnalyzeFragment instance) {
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
