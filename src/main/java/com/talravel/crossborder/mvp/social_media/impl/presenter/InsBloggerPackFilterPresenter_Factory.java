/*
 * Supplies InsBloggerPackFilterPresenter objects for Dagger, each built from a RetrofitHelper
 * obtained from the stored provider. get forwards to the static provideInstance so both paths
 * construct presenters the same way. newInsBloggerPackFilterPresenter lets a caller pass its own
 * helper.
 */
package com.talravel.crossborder.mvp.social_media.impl.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsBloggerPackFilterPresenter_Factory implements Factory<InsBloggerPackFilterPresenter> {
  /**
   * Assigned without validation, so a null provider only fails when get is called.
   */
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public InsBloggerPackFilterPresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public InsBloggerPackFilterPresenter get() {
    return provideInstance(mRetrofitProvider);
  }

  public static InsBloggerPackFilterPresenter provideInstance(
      Provider<RetrofitHelper> mRetrofitProvider) {
    // Each call yields a fresh presenter and asks the provider again.
    return new InsBloggerPackFilterPresenter(mRetrofitProvider.get());
  }

  public static InsBloggerPackFilterPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitProvider) {
    // create caches nothing; every call wraps the provider in a new factory.
    return new InsBloggerPackFilterPresenter_Factory(mRetrofitProvider);
  }

  public static InsBloggerPackFilterPresenter newInsBloggerPackFilterPresenter(
      RetrofitHelper mRetrofit) {
    // Skips the provider, so the caller alone decides which helper the presenter gets.
    return new InsBloggerPackFilterPresenter(mRetrofit);
  }
}
