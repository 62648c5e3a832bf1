/*
 * Supplies HomeRecommendFilterPresenter instances through Dagger's Factory interface by passing
 * the RetrofitHelper from the held provider into the constructor. create wraps a provider, and get
 * builds through provideInstance.
 */
package com.talravel.crossborder.mvp.home.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRecommendFilterPresenter_Factory implements Factory<HomeRecommendFilterPresenter> {
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public HomeRecommendFilterPresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public HomeRecommendFilterPresenter get() {
    return provideInstance(mRetrofitProvider);
  }

  public static HomeRecommendFilterPresenter provideInstance(Provider<RetrofitHelper> mRetrofitProvider) {
    // The provider is queried once per call, so two get calls yield two presenters; whether they
    // share one RetrofitHelper depends on how that provider is scoped.
    return new HomeRecommendFilterPresenter(mRetrofitProvider.get());
  }

  public static HomeRecommendFilterPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new HomeRecommendFilterPresenter_Factory(mRetrofitProvider);
  }

  public static HomeRecommendFilterPresenter newHomeRecommendFilterPresenter(
      RetrofitHelper retrofit) {
    return new HomeRecommendFilterPresenter(retrofit);
  }
}
