/*
 * Builds MonitorFilterPresenter instances. Each get() reads a RetrofitHelper from the stored
 * provider and passes it to the presenter constructor, so every request yields a new presenter
 * object. The static helpers let callers build one either from a provider or from a RetrofitHelper
 * they already hold.
 */
package com.talravel.crossborder.mvp.monitor.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MonitorFilterPresenter_Factory implements Factory<MonitorFilterPresenter> {
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public MonitorFilterPresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public MonitorFilterPresenter get() {
    return provideInstance(mRetrofitProvider);
  }

  /**
   * Static so a caller holding only the provider can build a presenter without a factory instance;
   * the provider is read exactly once per call.
   */
  public static MonitorFilterPresenter provideInstance(Provider<RetrofitHelper> mRetrofitProvider) {
    return new MonitorFilterPresenter(mRetrofitProvider.get());
  }

  public static MonitorFilterPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new MonitorFilterPresenter_Factory(mRetrofitProvider);
  }

  /** Proxies {@link MonitorFilterPresenter#MonitorFilterPresenter(RetrofitHelper)}. */
  public static MonitorFilterPresenter newMonitorFilterPresenter(RetrofitHelper mRetrofit) {
    // No provider is involved, so the caller decides where mRetrofit comes from; nothing here
    // checks it for null before the constructor receives it.
    return new MonitorFilterPresenter(mRetrofit);
  }
}
