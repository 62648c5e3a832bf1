/*
 * Builds ScanLoginPresenter objects for Dagger, each from a RetrofitHelper taken from the held
 * provider. get delegates to the static provideInstance. newScanLoginPresenter serves callers that
 * already hold a helper and want no provider involved.
 */
package com.talravel.crossborder.mvp.scan.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanLoginPresenter_Factory implements Factory<ScanLoginPresenter> {
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public ScanLoginPresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public ScanLoginPresenter get() {
    return provideInstance(mRetrofitProvider);
  }

  public static ScanLoginPresenter provideInstance(Provider<RetrofitHelper> mRetrofitProvider) {
    // Each call makes a new presenter and asks the provider again, so sharing of the helper
    // follows that provider's binding.
    return new ScanLoginPresenter(mRetrofitProvider.get());
  }

  public static ScanLoginPresenter_Factory create(Provider<RetrofitHelper> mRetrofitProvider) {
    return new ScanLoginPresenter_Factory(mRetrofitProvider);
  }

  public static ScanLoginPresenter newScanLoginPresenter(RetrofitHelper mRetrofit) {
    // The caller chooses the helper here, and nothing checks it for null.
    return new ScanLoginPresenter(mRetrofit);
  }
}
