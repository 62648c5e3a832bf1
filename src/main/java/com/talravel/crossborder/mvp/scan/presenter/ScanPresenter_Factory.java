/*
 * Creates ScanPresenter objects for Dagger from a provided RetrofitHelper. Both get and the static
 * provideInstance route through one constructor call, and newScanPresenter takes a helper
 * directly.
 */
package com.talravel.crossborder.mvp.scan.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanPresenter_Factory implements Factory<ScanPresenter> {
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public ScanPresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public ScanPresenter get() {
    return provideInstance(mRetrofitProvider);
  }

  public static ScanPresenter provideInstance(Provider<RetrofitHelper> mRetrofitProvider) {
    // Every call yields a fresh presenter, and the helper it receives depends on the provider's
    // binding.
    return new ScanPresenter(mRetrofitProvider.get());
  }

  public static ScanPresenter_Factory create(Provider<RetrofitHelper> mRetrofitProvider) {
    // No caching: each call wraps the given provider in a separate factory.
    return new ScanPresenter_Factory(mRetrofitProvider);
  }

  public static ScanPresenter newScanPresenter(RetrofitHelper mRetrofit) {
    return new ScanPresenter(mRetrofit);
  }
}
