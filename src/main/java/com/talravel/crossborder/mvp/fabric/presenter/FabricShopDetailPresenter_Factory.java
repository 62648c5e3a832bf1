/*
 * Supplies FabricShopDetailPresenter instances to Dagger. The factory holds a RetrofitHelper
 * provider, and each get reads one helper through provideInstance and passes it to the presenter
 * constructor.
 */
package com.talravel.crossborder.mvp.fabric.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FabricShopDetailPresenter_Factory implements Factory<FabricShopDetailPresenter> {
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public FabricShopDetailPresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public FabricShopDetailPresenter get() {
    // Nothing is cached, so every call yields a distinct presenter, even when the provider returns
    // the same helper.
    return provideInstance(mRetrofitProvider);
  }

  public static FabricShopDetailPresenter provideInstance(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new FabricShopDetailPresenter(mRetrofitProvider.get());
  }

  public static FabricShopDetailPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitProvider) {
    // Static entry point that wraps the given provider in a new factory.
    return new FabricShopDetailPresenter_Factory(mRetrofitProvider);
  }

  public static FabricShopDetailPresenter newFabricShopDetailPresenter(
      RetrofitHelper retrofitHelper) {
    return new FabricShopDetailPresenter(retrofitHelper);
  }
}
