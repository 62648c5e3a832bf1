/*
 * Supplies FabricDetailPresenter instances to Dagger. create stores a RetrofitHelper provider, and
 * each get passes it through provideInstance, which reads one helper and constructs the presenter.
 */
package com.talravel.crossborder.mvp.fabric.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FabricDetailPresenter_Factory implements Factory<FabricDetailPresenter> {
  /**
   * Final and set only in the constructor, so every presenter this factory builds draws from the
   * same provider.
   */
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public FabricDetailPresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public FabricDetailPresenter get() {
    return provideInstance(mRetrofitProvider);
  }

  public static FabricDetailPresenter provideInstance(Provider<RetrofitHelper> mRetrofitProvider) {
    return new FabricDetailPresenter(mRetrofitProvider.get());
  }

  public static FabricDetailPresenter_Factory create(Provider<RetrofitHelper> mRetrofitProvider) {
    // Returns a fresh factory on each call; no factory instance is shared.
    return new FabricDetailPresenter_Factory(mRetrofitProvider);
  }

  public static FabricDetailPresenter newFabricDetailPresenter(RetrofitHelper retrofitHelper) {
    return new FabricDetailPresenter(retrofitHelper);
  }
}
