/*
 * Builds PrefectureNoAuthPresenter objects from a RetrofitHelper. Through the Factory route,
 * create stores a provider, and each get() asks it for a RetrofitHelper inside provideInstance.
 * newPrefectureNoAuthPresenter takes a ready RetrofitHelper instead and calls the constructor
 * directly, with no provider involved.
 */
package com.talravel.crossborder.mvp.prefecture.home.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefectureNoAuthPresenter_Factory implements Factory<PrefectureNoAuthPresenter> {
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public PrefectureNoAuthPresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public PrefectureNoAuthPresenter get() {
    // Every call builds a new presenter, because this factory caches nothing.
    return provideInstance(mRetrofitProvider);
  }

  public static PrefectureNoAuthPresenter provideInstance(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new PrefectureNoAuthPresenter(mRetrofitProvider.get());
  }

  public static PrefectureNoAuthPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new PrefectureNoAuthPresenter_Factory(mRetrofitProvider);
  }

  public static PrefectureNoAuthPresenter newPrefectureNoAuthPresenter(RetrofitHelper mRetrofit) {
    return new PrefectureNoAuthPresenter(mRetrofit);
  }
}
