/*
 * Builds SearchPresenter objects for Dagger, each around a RetrofitHelper pulled from the held
 * provider. get defers to the static provideInstance, while newSearchPresenter accepts a helper
 * directly and bypasses the provider.
 */
package com.talravel.crossborder.mvp.search.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  /**
   * Not null-checked here; a null value fails with a NullPointerException on the first get.
   */
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public SearchPresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public SearchPresenter get() {
    return provideInstance(mRetrofitProvider);
  }

  public static SearchPresenter provideInstance(Provider<RetrofitHelper> mRetrofitProvider) {
    // Each call creates a separate presenter and asks the provider again for a helper.
    return new SearchPresenter(mRetrofitProvider.get());
  }

  public static SearchPresenter_Factory create(Provider<RetrofitHelper> mRetrofitProvider) {
    // Each call returns a separate factory, and nothing is cached.
    return new SearchPresenter_Factory(mRetrofitProvider);
  }

  public static SearchPresenter newSearchPresenter(RetrofitHelper mRetrofit) {
    return new SearchPresenter(mRetrofit);
  }
}
