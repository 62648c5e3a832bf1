/*
 * Creates PictureDetailPagePresenter objects for Dagger around a RetrofitHelper supplied by the
 * held provider. get and provideInstance share one construction path, and
 * newPictureDetailPagePresenter accepts a helper directly.
 */
package com.talravel.crossborder.mvp.social_media.impl.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PictureDetailPagePresenter_Factory implements Factory<PictureDetailPagePresenter> {
  /**
   * Stored as given; a null value surfaces as a NullPointerException at the first get.
   */
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public PictureDetailPagePresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public PictureDetailPagePresenter get() {
    return provideInstance(mRetrofitProvider);
  }

  public static PictureDetailPagePresenter provideInstance(
      Provider<RetrofitHelper> mRetrofitProvider) {
    // A new presenter comes from every call, and whether the helper is shared depends on the
    // provider's binding.
    return new PictureDetailPagePresenter(mRetrofitProvider.get());
  }

  public static PictureDetailPagePresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitProvider) {
    // Each call produces its own factory; nothing is reused.
    return new PictureDetailPagePresenter_Factory(mRetrofitProvider);
  }

  public static PictureDetailPagePresenter newPictureDetailPagePresenter(RetrofitHelper mRetrofit) {
    // Bypasses the provider; the argument is not checked for null.
    return new PictureDetailPagePresenter(mRetrofit);
  }
}
