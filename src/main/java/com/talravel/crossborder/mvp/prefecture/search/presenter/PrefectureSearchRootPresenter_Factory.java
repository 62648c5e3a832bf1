/*
 * Builds PrefectureSearchRootPresenter objects for Dagger, each from one RetrofitHelper obtained
 * through a Provider. The instance method get delegates to the static provideInstance, which reads
 * the provider once per call; create wraps a provider, and newPrefectureSearchRootPresenter skips
 * providers entirely.
 */
package com.talravel.crossborder.mvp.prefecture.search.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefectureSearchRootPresenter_Factory implements Factory<PrefectureSearchRootPresenter> {
  /**
   * Kept as a provider so each get call asks it anew rather than reusing one RetrofitHelper
   * captured at construction.
   */
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public PrefectureSearchRootPresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public PrefectureSearchRootPresenter get() {
    return provideInstance(mRetrofitProvider);
  }

  public static PrefectureSearchRootPresenter provideInstance(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new PrefectureSearchRootPresenter(mRetrofitProvider.get());
  }

  public static PrefectureSearchRootPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new PrefectureSearchRootPresenter_Factory(mRetrofitProvider);
  }

  public static PrefectureSearchRootPresenter newPrefectureSearchRootPresenter(
      RetrofitHelper retrofitHelper) {
    return new PrefectureSearchRootPresenter(retrofitHelper);
  }
}
