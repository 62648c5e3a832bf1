/*
 * Builds InspirationPictureDetailPresenter objects. The constructor or create stores a
 * RetrofitHelper provider, and get delegates to provideInstance, which asks the provider for a
 * helper each time and hands it to a new presenter. Two get calls therefore yield two presenters,
 * and whether they share a helper depends on the provider.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.presenter.inspiration;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspirationPictureDetailPresenter_Factory implements Factory<InspirationPictureDetailPresenter> {
  /**
   * Final and set once, so one factory always draws from the same provider.
   */
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public InspirationPictureDetailPresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public InspirationPictureDetailPresenter get() {
    return provideInstance(mRetrofitProvider);
  }

  public static InspirationPictureDetailPresenter provideInstance(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new InspirationPictureDetailPresenter(mRetrofitProvider.get());
  }

  public static InspirationPictureDetailPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new InspirationPictureDetailPresenter_Factory(mRetrofitProvider);
  }

  public static InspirationPictureDetailPresenter newInspirationPictureDetailPresenter(
      RetrofitHelper mRetrofit) {
    return new InspirationPictureDetailPresenter(mRetrofit);
  }
}
