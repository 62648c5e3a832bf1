/*
 * Creates a CameraPresenter from a RetrofitHelper supplied by the stored provider. Each get()
 * constructs a new presenter, and the helper instance it receives depends on whether that provider
 * caches.
 */
package com.talravel.crossborder.mvp.camera.present;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraPresenter_Factory implements Factory<CameraPresenter> {
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public CameraPresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public CameraPresenter get() {
    return provideInstance(mRetrofitProvider);
  }

  public static CameraPresenter provideInstance(Provider<RetrofitHelper> mRetrofitProvider) {
    return new CameraPresenter(mRetrofitProvider.get());
  }

  public static CameraPresenter_Factory create(Provider<RetrofitHelper> mRetrofitProvider) {
    return new CameraPresenter_Factory(mRetrofitProvider);
  }

  /**
   * Uses the given helper directly instead of going through a provider.
   */
  public static CameraPresenter newCameraPresenter(RetrofitHelper mRetrofit) {
    return new CameraPresenter(mRetrofit);
  }
}
