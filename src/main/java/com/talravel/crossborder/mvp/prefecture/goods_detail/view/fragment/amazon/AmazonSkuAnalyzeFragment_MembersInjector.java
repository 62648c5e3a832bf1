/*
 * Injects an AmazonSkuAnalyzeFragment, which receives an AmazonGoodsSkuAnalyzePresenter rather
 * than a presenter named after the fragment. The constructor or create stores the provider. Each
 * injectMembers call pulls a presenter and forwards it, with the fragment, to the base fragment
 * injector's injectMPresenter.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.view.fragment.amazon;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.prefecture.goods_detail.presenter.AmazonGoodsSkuAnalyzePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AmazonSkuAnalyzeFragment_MembersInjector implements MembersInjector<AmazonSkuAnalyzeFragment> {
  /**
   * Queried lazily, once per injection, and not when the injector is built.
   */
  private final Provider<AmazonGoodsSkuAnalyzePresenter> mPresenterProvider;

  public AmazonSkuAnalyzeFragment_MembersInjector(
      Provider<AmazonGoodsSkuAnalyzePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AmazonSkuAnalyzeFragment> create(
      Provider<AmazonGoodsSkuAnalyzePresenter> mPresenterProvider) {
    return new AmazonSkuAnalyzeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AmazonSkuAnalyzeFragment instance) {
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
