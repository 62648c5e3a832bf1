/*
 * Builds HomePresenter objects for Dagger, each from a RetrofitHelper taken from the stored
 * provider. get delegates to provideInstance, and newHomePresenter skips the provider when a
 * helper is already in hand.
 */
package com.talravel.crossborder.mvp.home.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public HomePresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public HomePresenter get() {
    // get keeps no cache, so every call builds a fresh presenter and asks the provider again.
    return provideInstance(mRetrofitProvider);
  }

  public static HomePresenter provideInstance(Provider<RetrofitHelper> mRetrofitProvider) {
    return new HomePresenter(mRetrofitProvider.get());
  }

  public static HomePresenter_Factory create(Provider<RetrofitHelper> mRetrofitProvider) {
    return new HomePresenter_Factory(mRetrofitProvider);
  }

  public static HomePresenter newHomePresenter(RetrofitHelper retrofit) {
    return new HomePresenter(retrofit);
  }
}
