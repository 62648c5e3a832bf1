/*
 * Builds AmazonGoodsSkuAnalyzePresenter instances for the dependency graph. get() defers to
 * provideInstance, which pulls one RetrofitHelper from the stored provider and passes it to the
 * presenter's constructor. create wraps a provider in a new factory, and
 * newAmazonGoodsSkuAnalyzePresenter skips the provider when the caller already holds a helper.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmazonGoodsSkuAnalyzePresenter_Factory implements Factory<AmazonGoodsSkuAnalyzePresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public AmazonGoodsSkuAnalyzePresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public AmazonGoodsSkuAnalyzePresenter get() {
    // Each call builds a new presenter and asks the provider again, since this factory keeps no
    // instance between calls.
    return provideInstance(retrofitHelperProvider);
  }

  public static AmazonGoodsSkuAnalyzePresenter provideInstance(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new AmazonGoodsSkuAnalyzePresenter(retrofitHelperProvider.get());
  }

  public static AmazonGoodsSkuAnalyzePresenter_Factory create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new AmazonGoodsSkuAnalyzePresenter_Factory(retrofitHelperProvider);
  }

  public static AmazonGoodsSkuAnalyzePresenter newAmazonGoodsSkuAnalyzePresenter(
      RetrofitHelper retrofitHelper) {
    return new AmazonGoodsSkuAnalyzePresenter(retrofitHelper);
  }
}
