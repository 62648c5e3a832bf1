/*
 * Creates UploadSamplePresenter objects, a separate type from UploadSamplePresenterV2. Each wraps
 * a RetrofitHelper taken from the provider when get() runs, or one passed straight to
 * newUploadSamplePresenter.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.sample.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadSamplePresenter_Factory implements Factory<UploadSamplePresenter> {
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public UploadSamplePresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public UploadSamplePresenter get() {
    return provideInstance(mRetrofitProvider);
  }

  public static UploadSamplePresenter provideInstance(Provider<RetrofitHelper> mRetrofitProvider) {
    // Resolves the helper at call time, so a provider that returns a new helper on each get()
    // gives each presenter its own helper.
    return new UploadSamplePresenter(mRetrofitProvider.get());
  }

  public static UploadSamplePresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new UploadSamplePresenter_Factory(mRetrofitProvider);
  }

  public static UploadSamplePresenter newUploadSamplePresenter(RetrofitHelper retrofitHelper) {
    return new UploadSamplePresenter(retrofitHelper);
  }
}
