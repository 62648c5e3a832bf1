/*
 * Creates a TrialCheckStatePresenter by passing a RetrofitHelper, fetched from the provider on
 * each call, to its constructor. Each get() yields a new presenter; the helper is shared only when
 * the provider caches it, as the component's DoubleCheck provider does.
 */
package com.talravel.crossborder.mvp.aidata.trial.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrialCheckStatePresenter_Factory implements Factory<TrialCheckStatePresenter> {
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public TrialCheckStatePresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public TrialCheckStatePresenter get() {
    return provideInstance(mRetrofitProvider);
  }

  public static TrialCheckStatePresenter provideInstance(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new TrialCheckStatePresenter(mRetrofitProvider.get());
  }

  public static TrialCheckStatePresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new TrialCheckStatePresenter_Factory(mRetrofitProvider);
  }

  /**
   * Builds a presenter from a helper that is already resolved, bypassing the provider.
   */
  public static TrialCheckStatePresenter newTrialCheckStatePresenter(
      RetrofitHelper mRetrofit) {
    return new TrialCheckStatePresenter(mRetrofit);
  }
}
