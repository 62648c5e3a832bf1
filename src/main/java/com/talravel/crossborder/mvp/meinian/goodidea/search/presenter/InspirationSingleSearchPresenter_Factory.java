/*
 * Creates InspirationSingleSearchPresenter instances for Dagger, which reaches them through get.
 * The get method forwards to provideInstance, which asks the stored RetrofitHelper provider for a
 * helper and constructs the presenter with it. The create method wraps a provider in a factory,
 * and newInspirationSingleSearchPresenter builds a presenter from a helper passed in directly.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.search.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspirationSingleSearchPresenter_Factory implements Factory<InspirationSingleSearchPresenter> {
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public InspirationSingleSearchPresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public InspirationSingleSearchPresenter get() {
    return provideInstance(mRetrofitProvider);
  }

  public static InspirationSingleSearchPresenter provideInstance(
      Provider<RetrofitHelper> mRetrofitProvider) {
    // No instance is cached here; every call builds another presenter.
    return new InspirationSingleSearchPresenter(mRetrofitProvider.get());
  }

  public static InspirationSingleSearchPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new InspirationSingleSearchPresenter_Factory(mRetrofitProvider);
  }

  public static InspirationSingleSearchPresenter newInspirationSingleSearchPresenter(
      RetrofitHelper mRetrofit) {
    return new InspirationSingleSearchPresenter(mRetrofit);
  }
}
