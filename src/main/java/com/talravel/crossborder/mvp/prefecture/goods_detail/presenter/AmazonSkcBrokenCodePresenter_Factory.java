/*
 * Produces AmazonSkcBrokenCodePresenter objects, each constructed around a RetrofitHelper. Calls
 * run get(), then provideInstance, then the provider's get(), then the constructor. create is the
 * static way to build the factory from a provider, and newAmazonSkcBrokenCodePresenter takes an
 * already-resolved helper directly.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmazonSkcBrokenCodePresenter_Factory implements Factory<AmazonSkcBrokenCodePresenter> {
  /**
   * Read on every get(), so each presenter receives whatever helper this provider returns at that
   * moment.
   */
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public AmazonSkcBrokenCodePresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public AmazonSkcBrokenCodePresenter get() {
    return provideInstance(retrofitHelperProvider);
  }

  public static AmazonSkcBrokenCodePresenter provideInstance(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new AmazonSkcBrokenCodePresenter(retrofitHelperProvider.get());
  }

  public static AmazonSkcBrokenCodePresenter_Factory create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new AmazonSkcBrokenCodePresenter_Factory(retrofitHelperProvider);
  }

  public static AmazonSkcBrokenCodePresenter newAmazonSkcBrokenCodePresenter(
      RetrofitHelper retrofitHelper) {
    return new AmazonSkcBrokenCodePresenter(retrofitHelper);
  }
}
