/*
 * Supplies FabricAttrInfoPresenter instances to Dagger. get hands the held RetrofitHelper provider
 * to provideInstance, which reads one helper and constructs the presenter with it.
 */
package com.talravel.crossborder.mvp.fabric.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FabricAttrInfoPresenter_Factory implements Factory<FabricAttrInfoPresenter> {
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public FabricAttrInfoPresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public FabricAttrInfoPresenter get() {
    return provideInstance(mRetrofitProvider);
  }

  public static FabricAttrInfoPresenter provideInstance(Provider<RetrofitHelper> mRetrofitProvider) {
    // The provider is read here, when the presenter is built, not when the factory is created.
    return new FabricAttrInfoPresenter(mRetrofitProvider.get());
  }

  public static FabricAttrInfoPresenter_Factory create(Provider<RetrofitHelper> mRetrofitProvider) {
    return new FabricAttrInfoPresenter_Factory(mRetrofitProvider);
  }

  /**
   * Direct construction path for callers that already hold a RetrofitHelper; it bypasses the
   * provider entirely.
   */
  public static FabricAttrInfoPresenter newFabricAttrInfoPresenter(RetrofitHelper retrofitHelper) {
    return new FabricAttrInfoPresenter(retrofitHelper);
  }
}
