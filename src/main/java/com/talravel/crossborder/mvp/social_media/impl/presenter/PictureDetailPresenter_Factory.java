/*
 * Makes PictureDetailPresenter objects for Dagger, each holding a RetrofitHelper drawn from the
 * stored provider. get forwards to provideInstance, and newPictureDetailPresenter serves callers
 * that already have a helper.
 */
package com.talravel.crossborder.mvp.social_media.impl.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PictureDetailPresenter_Factory implements Factory<PictureDetailPresenter> {
  /**
   * Kept unchecked; a null provider fails only once a presenter is requested.
   */
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public PictureDetailPresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public PictureDetailPresenter get() {
    return provideInstance(mRetrofitProvider);
  }

  public static PictureDetailPresenter provideInstance(Provider<RetrofitHelper> mRetrofitProvider) {
    // The provider is asked again on each call, and each call returns a distinct presenter.
    return new PictureDetailPresenter(mRetrofitProvider.get());
  }

  public static PictureDetailPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitProvider) {
    // No caching takes place here: every call wraps the provider in a new factory.
    return new PictureDetailPresenter_Factory(mRetrofitProvider);
  }

  public static PictureDetailPresenter newPictureDetailPresenter(RetrofitHelper mRetrofit) {
    // The caller supplies the helper, so the provider plays no part.
    return new PictureDetailPresenter(mRetrofit);
  }
}
