/*
 * Supplies SearchInspirationPresenter instances to Dagger from a stored RetrofitHelper provider.
 * The get method delegates to provideInstance, which fetches a helper and calls the presenter
 * constructor. The create method wraps a provider, and newSearchInspirationPresenter constructs a
 * presenter straight from a supplied helper without touching any provider.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.search.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchInspirationPresenter_Factory implements Factory<SearchInspirationPresenter> {
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public SearchInspirationPresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public SearchInspirationPresenter get() {
    return provideInstance(mRetrofitProvider);
  }

  public static SearchInspirationPresenter provideInstance(
      Provider<RetrofitHelper> mRetrofitProvider) {
    // Each call fetches a helper and returns a newly constructed presenter.
    return new SearchInspirationPresenter(mRetrofitProvider.get());
  }

  public static SearchInspirationPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new SearchInspirationPresenter_Factory(mRetrofitProvider);
  }

  public static SearchInspirationPresenter newSearchInspirationPresenter(RetrofitHelper mRetrofit) {
    return new SearchInspirationPresenter(mRetrofit);
  }
}
