/*
 * Produces InspirationSearchSamplePresenter instances for Dagger. The factory keeps a
 * RetrofitHelper provider, and its get method goes through the static provideInstance, which
 * fetches one helper and constructs the presenter with it. The create method builds a factory
 * around a provider, while newInspirationSearchSamplePresenter constructs directly from a helper
 * the caller already holds.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.search.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspirationSearchSamplePresenter_Factory implements Factory<InspirationSearchSamplePresenter> {
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public InspirationSearchSamplePresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public InspirationSearchSamplePresenter get() {
    return provideInstance(mRetrofitProvider);
  }

  public static InspirationSearchSamplePresenter provideInstance(
      Provider<RetrofitHelper> mRetrofitProvider) {
    // The helper is fetched anew on each call, and a new presenter is returned each time.
    return new InspirationSearchSamplePresenter(mRetrofitProvider.get());
  }

  public static InspirationSearchSamplePresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new InspirationSearchSamplePresenter_Factory(mRetrofitProvider);
  }

  public static InspirationSearchSamplePresenter newInspirationSearchSamplePresenter(
      RetrofitHelper mRetrofit) {
    return new InspirationSearchSamplePresenter(mRetrofit);
  }
}
