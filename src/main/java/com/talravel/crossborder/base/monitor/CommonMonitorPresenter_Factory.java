/*
 * Builds CommonMonitorPresenter instances for Dagger from a RetrofitHelper provider. get delegates
 * to provideInstance, which pulls a RetrofitHelper and constructs a new presenter on each call.
 * newCommonMonitorPresenter builds one from a helper given directly.
 */
package com.talravel.crossborder.base.monitor;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonMonitorPresenter_Factory implements Factory<CommonMonitorPresenter> {
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public CommonMonitorPresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public CommonMonitorPresenter get() {
    // Returns a new presenter on each call; any reuse must come from a scoped wrapper around this
    // factory.
    return provideInstance(mRetrofitProvider);
  }

  public static CommonMonitorPresenter provideInstance(Provider<RetrofitHelper> mRetrofitProvider) {
    // The helper is taken from the provider at construction time, not when the factory is created.
    return new CommonMonitorPresenter(mRetrofitProvider.get());
  }

  public static CommonMonitorPresenter_Factory create(Provider<RetrofitHelper> mRetrofitProvider) {
    return new CommonMonitorPresenter_Factory(mRetrofitProvider);
  }

  public static CommonMonitorPresenter newCommonMonitorPresenter(RetrofitHelper mRetrofit) {
    return new CommonMonitorPresenter(mRetrofit);
  }
}
