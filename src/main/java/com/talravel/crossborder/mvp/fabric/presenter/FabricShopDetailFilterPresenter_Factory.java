/*
 * Supplies FabricShopDetailFilterPresenter instances to Dagger. The factory keeps a RetrofitHelper
 * provider, and get routes through the static provideInstance, which obtains one helper and passes
 * it to the presenter constructor. Because provideInstance is static, it can also be used without
 * a factory object.
 */
package com.talravel.crossborder.mvp.fabric.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FabricShopDetailFilterPresenter_Factory implements Factory<FabricShopDetailFilterPresenter> {
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public FabricShopDetailFilterPresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public FabricShopDetailFilterPresenter get() {
    return provideInstance(mRetrofitProvider);
  }

  public static FabricShopDetailFilterPresenter provideInstance(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new FabricShopDetailFilterPresenter(mRetrofitProvider.get());
  }

  public static FabricShopDetailFilterPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new FabricShopDetailFilterPresenter_Factory(mRetrofitProvider);
  }

  public static FabricShopDetailFilterPresenter newFabricShopDetailFilterPresenter(
      RetrofitHelper retrofitHelper) {
    // Takes the helper itself rather than a provider, for callers that resolve the dependency on
    // their own.
    return new FabricShopDetailFilterPresenter(retrofitHelper);
  }
}
