/*
 * Creates a CameraHistoryPresent by passing a RetrofitHelper to its constructor. get() reads the
 * provider on every call and builds a fresh presenter each time, while create() only stores the
 * provider and does no work until get().
 */
package com.talravel.crossborder.mvp.camera.present;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraHistoryPresent_Factory implements Factory<CameraHistoryPresent> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public CameraHistoryPresent_Factory(Provider<RetrofitHelper> mRetrofitHelperProvider) {
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public CameraHistoryPresent get() {
    return provideInstance(mRetrofitHelperProvider);
  }

  public static CameraHistoryPresent provideInstance(
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new CameraHistoryPresent(mRetrofitHelperProvider.get());
  }

  public static CameraHistoryPresent_Factory create(
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new CameraHistoryPresent_Factory(mRetrofitHelperProvider);
  }

  /**
   * Takes a helper the caller already holds, so no provider lookup happens.
   */
  public static CameraHistoryPresent newCameraHistoryPresent(RetrofitHelper mRetrofitHelper) {
    return new CameraHistoryPresent(mRetrofitHelper);
  }
}
