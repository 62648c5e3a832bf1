/*
 * Constructs AmazonBrandSelectorListPresenter objects from a RetrofitHelper provider. get() goes
 * through the static provideInstance, which pulls one helper and calls the presenter constructor.
 * create produces the factory from a provider, while newAmazonBrandSelectorListPresenter builds
 * from a helper the caller already has.
 */
package com.talravel.crossborder.mvp.prefecture.goods_lib.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmazonBrandSelectorListPresenter_Factory implements Factory<AmazonBrandSelectorListPresenter> {
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public AmazonBrandSelectorListPresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public AmazonBrandSelectorListPresenter get() {
    // Each call yields a new presenter and a new provider query, since this class holds no
    // instance between calls.
    return provideInstance(mRetrofitProvider);
  }

  public static AmazonBrandSelectorListPresenter provideInstance(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new AmazonBrandSelectorListPresenter(mRetrofitProvider.get());
  }

  public static AmazonBrandSelectorListPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new AmazonBrandSelectorListPresenter_Factory(mRetrofitProvider);
  }

  public static AmazonBrandSelectorListPresenter newAmazonBrandSelectorListPresenter(
      RetrofitHelper mRetrofit) {
    return new AmazonBrandSelectorListPresenter(mRetrofit);
  }
}
