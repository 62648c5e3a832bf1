/*
 * Supplies Dagger with InspirationEditPresent instances; get() resolves a RetrofitHelper from the
 * stored provider and passes it to the presenter's constructor.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.present;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspirationEditPresent_Factory implements Factory<InspirationEditPresent> {
  /**
   * Held for the factory's lifetime and queried afresh on every get(), not once at construction.
   */
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public InspirationEditPresent_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public InspirationEditPresent get() {
    return provideInstance(mRetrofitProvider);
  }

  public static InspirationEditPresent provideInstance(
      Provider<RetrofitHelper> mRetrofitProvider) {
    // Each call builds a separate presenter from whatever helper the provider yields at that
    // moment.
    return new InspirationEditPresent(mRetrofitProvider.get());
  }

  public static InspirationEditPresent_Factory create(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new InspirationEditPresent_Factory(mRetrofitProvider);
  }

  public static InspirationEditPresent newInspirationEditPresent(RetrofitHelper mRetrofit) {
    // Builds directly from a given helper, bypassing any provider.
    return new InspirationEditPresent(mRetrofit);
  }
}
