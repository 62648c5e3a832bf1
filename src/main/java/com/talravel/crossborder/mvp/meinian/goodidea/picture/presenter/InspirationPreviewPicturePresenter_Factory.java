/*
 * Creates InspirationPreviewPicturePresenter objects on demand. create wraps a RetrofitHelper
 * provider in a factory, and each get call reads that provider once and builds a new presenter
 * from the result. The provider is the only stored state.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspirationPreviewPicturePresenter_Factory implements Factory<InspirationPreviewPicturePresenter> {
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public InspirationPreviewPicturePresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public InspirationPreviewPicturePresenter get() {
    return provideInstance(mRetrofitProvider);
  }

  public static InspirationPreviewPicturePresenter provideInstance(
      Provider<RetrofitHelper> mRetrofitProvider) {
    // The helper is fetched here, when a presenter is created, not when the factory is built, so
    // the provider's get waits until a presenter is actually needed.
    return new InspirationPreviewPicturePresenter(mRetrofitProvider.get());
  }

  public static InspirationPreviewPicturePresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new InspirationPreviewPicturePresenter_Factory(mRetrofitProvider);
  }

  public static InspirationPreviewPicturePresenter newInspirationPreviewPicturePresenter(
      RetrofitHelper mRetrofit) {
    return new InspirationPreviewPicturePresenter(mRetrofit);
  }
}
