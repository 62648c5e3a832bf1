/*
 * Creates WorkTabInspirationPresenter instances for Dagger and keeps only a Provider of
 * RetrofitHelper. get and the static provideInstance both end in the presenter constructor, with
 * one helper taken from that provider.
 */
package com.talravel.crossborder.mvp.worktab.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkTabInspirationPresenter_Factory implements Factory<WorkTabInspirationPresenter> {
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public WorkTabInspirationPresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public WorkTabInspirationPresenter get() {
    return provideInstance(mRetrofitProvider);
  }

  public static WorkTabInspirationPresenter provideInstance(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new WorkTabInspirationPresenter(mRetrofitProvider.get());
  }

  public static WorkTabInspirationPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new WorkTabInspirationPresenter_Factory(mRetrofitProvider);
  }

  /**
   * Takes an already built RetrofitHelper, so a caller that holds one can make a presenter without
   * going through a Provider.
   */
  public static WorkTabInspirationPresenter newWorkTabInspirationPresenter(RetrofitHelper mRetrofit) {
    return new WorkTabInspirationPresenter(mRetrofit);
  }
}
