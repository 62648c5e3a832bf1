/*
 * Creates UploadClothesPresenter objects, each built from a RetrofitHelper obtained from the
 * stored Provider when get() runs. newUploadClothesPresenter offers the same construction for a
 * caller that already holds a helper.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.sample.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadClothesPresenter_Factory implements Factory<UploadClothesPresenter> {
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public UploadClothesPresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public UploadClothesPresenter get() {
    // Nothing is cached: every get() yields a new presenter, so any reuse has to come from scoping
    // outside this factory.
    return provideInstance(mRetrofitProvider);
  }

  public static UploadClothesPresenter provideInstance(Provider<RetrofitHelper> mRetrofitProvider) {
    return new UploadClothesPresenter(mRetrofitProvider.get());
  }

  public static UploadClothesPresenter_Factory create(Provider<RetrofitHelper> mRetrofitProvider) {
    return new UploadClothesPresenter_Factory(mRetrofitProvider);
  }

  public static UploadClothesPresenter newUploadClothesPresenter(
      RetrofitHelper retrofitHelper) {
    return new UploadClothesPresenter(retrofitHelper);
  }
}
