/*
 * Creates AmazonSkuVolumeAnalyzePresenter instances wired with a RetrofitHelper. The instance
 * method get() and the static provideInstance share one path: fetch a helper from the provider,
 * then call the presenter constructor. create builds the factory itself, and
 * newAmazonSkuVolumeAnalyzePresenter does the construction with a helper passed in.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmazonSkuVolumeAnalyzePresenter_Factory implements Factory<AmazonSkuVolumeAnalyzePresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public AmazonSkuVolumeAnalyzePresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public AmazonSkuVolumeAnalyzePresenter get() {
    return provideInstance(retrofitHelperProvider);
  }

  public static AmazonSkuVolumeAnalyzePresenter provideInstance(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // The provider is queried here and not when the factory is made, so no helper is requested
    // until a presenter is.
    return new AmazonSkuVolumeAnalyzePresenter(retrofitHelperProvider.get());
  }

  public static AmazonSkuVolumeAnalyzePresenter_Factory create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new AmazonSkuVolumeAnalyzePresenter_Factory(retrofitHelperProvider);
  }

  public static AmazonSkuVolumeAnalyzePresenter newAmazonSkuVolumeAnalyzePresenter(
      RetrofitHelper retrofitHelper) {
    return new AmazonSkuVolumeAnalyzePresenter(retrofitHelper);
  }
}
