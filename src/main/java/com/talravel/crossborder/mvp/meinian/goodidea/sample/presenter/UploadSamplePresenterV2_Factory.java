/*
 * Creates UploadSamplePresenterV2 objects from a RetrofitHelper. get() and provideInstance read
 * the helper through the provider, and newUploadSamplePresenterV2 takes one directly.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.sample.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadSamplePresenterV2_Factory implements Factory<UploadSamplePresenterV2> {
  /**
   * Stored unresolved; its get() is called once per presenter built and never in the constructor.
   */
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public UploadSamplePresenterV2_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public UploadSamplePresenterV2 get() {
    return provideInstance(mRetrofitProvider);
  }

  public static UploadSamplePresenterV2 provideInstance(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new UploadSamplePresenterV2(mRetrofitProvider.get());
  }

  /**
   * create and the constructor are interchangeable, since both only store the provider.
   */
  public static UploadSamplePresenterV2_Factory create(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new UploadSamplePresenterV2_Factory(mRetrofitProvider);
  }

  public static UploadSamplePresenterV2 newUploadSamplePresenterV2(
      RetrofitHelper retrofitHelper) {
    return new UploadSamplePresenterV2(retrofitHelper);
  }
}
