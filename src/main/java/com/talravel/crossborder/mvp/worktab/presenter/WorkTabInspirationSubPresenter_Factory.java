/*
 * Turns a Provider of RetrofitHelper into WorkTabInspirationSubPresenter objects for Dagger.
 * create wraps the provider in a factory, get delegates to provideInstance, and provideInstance
 * fetches a helper and constructs the presenter with it.
 */
package com.talravel.crossborder.mvp.worktab.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkTabInspirationSubPresenter_Factory implements Factory<WorkTabInspirationSubPresenter> {
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public WorkTabInspirationSubPresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    // The provider is stored rather than resolved here, so no RetrofitHelper is requested until
    // get or provideInstance runs.
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public WorkTabInspirationSubPresenter get() {
    return provideInstance(mRetrofitProvider);
  }

  public static WorkTabInspirationSubPresenter provideInstance(
      Provider<RetrofitHelper> mRetrofitProvider) {
    // A new presenter is built on each call, with whatever helper the provider returns at that
    // moment.
    return new WorkTabInspirationSubPresenter(mRetrofitProvider.get());
  }

  public static WorkTabInspirationSubPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new WorkTabInspirationSubPresenter_Factory(mRetrofitProvider);
  }

  public static WorkTabInspirationSubPresenter newWorkTabInspirationSubPresenter(RetrofitHelper mRetrofit) {
    return new WorkTabInspirationSubPresenter(mRetrofit);
  }
}
