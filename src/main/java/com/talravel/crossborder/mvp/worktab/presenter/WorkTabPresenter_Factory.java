/*
 * Provides WorkTabPresenter instances through Dagger's Factory interface from a stored Provider of
 * RetrofitHelper. The instance method get and the static provideInstance share one construction
 * path, and newWorkTabPresenter skips the provider when a helper is already at hand.
 */
package com.talravel.crossborder.mvp.worktab.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkTabPresenter_Factory implements Factory<WorkTabPresenter> {
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public WorkTabPresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public WorkTabPresenter get() {
    // Returns a new presenter on every call, since nothing is cached here.
    return provideInstance(mRetrofitProvider);
  }

  public static WorkTabPresenter provideInstance(Provider<RetrofitHelper> mRetrofitProvider) {
    return new WorkTabPresenter(mRetrofitProvider.get());
  }

  public static WorkTabPresenter_Factory create(Provider<RetrofitHelper> mRetrofitProvider) {
    return new WorkTabPresenter_Factory(mRetrofitProvider);
  }

  public static WorkTabPresenter newWorkTabPresenter(RetrofitHelper mRetrofit) {
    return new WorkTabPresenter(mRetrofit);
  }
}
