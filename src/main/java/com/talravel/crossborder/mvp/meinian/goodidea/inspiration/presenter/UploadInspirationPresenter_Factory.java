/*
 * Produces UploadInspirationPresenter objects for Dagger by taking a RetrofitHelper from the
 * stored provider and passing it to the presenter's constructor. get, provideInstance and the
 * static constructor shortcut all lead to that one constructor.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadInspirationPresenter_Factory implements Factory<UploadInspirationPresenter> {
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public UploadInspirationPresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public UploadInspirationPresenter get() {
    return provideInstance(mRetrofitProvider);
  }

  public static UploadInspirationPresenter provideInstance(
      Provider<RetrofitHelper> mRetrofitProvider) {
    // A new presenter is built on each call, and the helper may or may not be shared, depending on
    // the provider's scope.
    return new UploadInspirationPresenter(mRetrofitProvider.get());
  }

  public static UploadInspirationPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new UploadInspirationPresenter_Factory(mRetrofitProvider);
  }

  /**
   * Takes a helper directly, for code that already has one and needs no provider.
   */
  public static UploadInspirationPresenter newUploadInspirationPresenter(RetrofitHelper mRetrofit) {
    return new UploadInspirationPresenter(mRetrofit);
  }
}
