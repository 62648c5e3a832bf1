/*
 * Creates HomeRecommendListPresenter objects for Dagger from a RetrofitHelper provider held since
 * construction. get and provideInstance go through the provider, while
 * newHomeRecommendListPresenter takes a helper directly.
 */
package com.talravel.crossborder.mvp.home.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRecommendListPresenter_Factory implements Factory<HomeRecommendListPresenter> {
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public HomeRecommendListPresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public HomeRecommendListPresenter get() {
    return provideInstance(mRetrofitProvider);
  }

  public static HomeRecommendListPresenter provideInstance(Provider<RetrofitHelper> mRetrofitProvider) {
    return new HomeRecommendListPresenter(mRetrofitProvider.get());
  }

  public static HomeRecommendListPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new HomeRecommendListPresenter_Factory(mRetrofitProvider);
  }

  /**
   * Lets a caller that already holds a RetrofitHelper build the presenter without any Provider,
   * with the same result as provideInstance given that helper.
   */
  public static HomeRecommendListPresenter newHomeRecommendListPresenter(RetrofitHelper retrofit) {
    return new HomeRecommendListPresenter(retrofit);
  }
}
