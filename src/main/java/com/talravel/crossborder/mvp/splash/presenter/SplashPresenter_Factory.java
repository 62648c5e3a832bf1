/*
 * Creates SplashPresenter instances around a RetrofitHelper. create and the constructor only keep
 * the Provider. Each get call runs provideInstance, which fetches a helper and builds a new
 * presenter, so two gets yield two presenters even if they share one helper.
 */
package com.talravel.crossborder.mvp.splash.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public SplashPresenter_Factory(Provider<RetrofitHelper> mRetrofitHelperProvider) {
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public SplashPresenter get() {
    return provideInstance(mRetrofitHelperProvider);
  }

  public static SplashPresenter provideInstance(Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new SplashPresenter(mRetrofitHelperProvider.get());
  }

  public static SplashPresenter_Factory create(Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new SplashPresenter_Factory(mRetrofitHelperProvider);
  }

  public static SplashPresenter newSplashPresenter(RetrofitHelper mRetrofitHelper) {
    return new SplashPresenter(mRetrofitHelper);
  }
}
