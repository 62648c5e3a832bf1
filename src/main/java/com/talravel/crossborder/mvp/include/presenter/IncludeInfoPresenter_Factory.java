/*
 * Builds IncludeInfoPresenter objects for Dagger, reading a RetrofitHelper from the held provider
 * on every get. create and the constructor only store that provider, so no helper is fetched until
 * get runs.
 */
package com.talravel.crossborder.mvp.include.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncludeInfoPresenter_Factory implements Factory<IncludeInfoPresenter> {
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public IncludeInfoPresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public IncludeInfoPresenter get() {
    return provideInstance(mRetrofitProvider);
  }

  public static IncludeInfoPresenter provideInstance(Provider<RetrofitHelper> mRetrofitProvider) {
    return new IncludeInfoPresenter(mRetrofitProvider.get());
  }

  public static IncludeInfoPresenter_Factory create(Provider<RetrofitHelper> mRetrofitProvider) {
    return new IncludeInfoPresenter_Factory(mRetrofitProvider);
  }

  /**
   * Builds the presenter from a helper the caller already has, bypassing the provider entirely.
   */
  public static IncludeInfoPresenter newIncludeInfoPresenter(RetrofitHelper retrofit) {
    return new IncludeInfoPresenter(retrofit);
  }
}
