/*
 * Builds PreviewPicturePresenter objects for Dagger from a RetrofitHelper taken from the held
 * provider. get delegates to the static provideInstance, and newPreviewPicturePresenter builds
 * from a given helper without the provider.
 */
package com.talravel.crossborder.mvp.social_media.impl.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewPicturePresenter_Factory implements Factory<PreviewPicturePresenter> {
  /**
   * Not validated on assignment; a null provider throws only when get runs.
   */
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public PreviewPicturePresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public PreviewPicturePresenter get() {
    return provideInstance(mRetrofitProvider);
  }

  public static PreviewPicturePresenter provideInstance(
      Provider<RetrofitHelper> mRetrofitProvider) {
    // Each call makes a separate presenter, and the helper it receives follows the provider's
    // binding.
    return new PreviewPicturePresenter(mRetrofitProvider.get());
  }

  public static PreviewPicturePresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitProvider) {
    // Every call returns a new factory; none is cached or shared.
    return new PreviewPicturePresenter_Factory(mRetrofitProvider);
  }

  public static PreviewPicturePresenter newPreviewPicturePresenter(RetrofitHelper mRetrofit) {
    // Uses the caller's helper as is, with no null check.
    return new PreviewPicturePresenter(mRetrofit);
  }
}
