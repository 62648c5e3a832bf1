/*
 * Makes InspirationPictureDetailInfoPresenter instances, one per get call. The factory holds only
 * a RetrofitHelper provider, set once in the constructor or through create. get forwards to
 * provideInstance, which reads the provider and calls the presenter constructor, so instance and
 * static callers share the same construction path.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.presenter.inspiration;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspirationPictureDetailInfoPresenter_Factory implements Factory<InspirationPictureDetailInfoPresenter> {
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public InspirationPictureDetailInfoPresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public InspirationPictureDetailInfoPresenter get() {
    return provideInstance(mRetrofitProvider);
  }

  public static InspirationPictureDetailInfoPresenter provideInstance(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new InspirationPictureDetailInfoPresenter(mRetrofitProvider.get());
  }

  public static InspirationPictureDetailInfoPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new InspirationPictureDetailInfoPresenter_Factory(mRetrofitProvider);
  }

  /**
   * Bypasses the provider; use it when a RetrofitHelper is already available outside injection.
   */
  public static InspirationPictureDetailInfoPresenter newInspirationPictureDetailInfoPresenter(
      RetrofitHelper mRetrofit) {
    return new InspirationPictureDetailInfoPresenter(mRetrofit);
  }
}
