/*
 * Builds InspirationSearchPresenter objects for Dagger from a RetrofitHelper provider. The get
 * method forwards to provideInstance, which pulls a helper from the provider and passes it to the
 * presenter constructor. The create method wraps a provider in a new factory, and
 * newInspirationSearchPresenter skips the provider when a helper is already at hand.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.search.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspirationSearchPresenter_Factory implements Factory<InspirationSearchPresenter> {
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public InspirationSearchPresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public InspirationSearchPresenter get() {
    return provideInstance(mRetrofitProvider);
  }

  public static InspirationSearchPresenter provideInstance(Provider<RetrofitHelper> mRetrofitProvider) {
    // Each call constructs a fresh presenter; only whether the helper is shared depends on the
    // provider.
    return new InspirationSearchPresenter(mRetrofitProvider.get());
  }

  public static InspirationSearchPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new InspirationSearchPresenter_Factory(mRetrofitProvider);
  }

  public static InspirationSearchPresenter newInspirationSearchPresenter(
      RetrofitHelper mRetrofit) {
    return new InspirationSearchPresenter(mRetrofit);
  }
}
