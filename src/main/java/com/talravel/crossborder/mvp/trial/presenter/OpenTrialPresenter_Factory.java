/*
 * Produces presenters for opening a trial, each built on a RetrofitHelper. The factory keeps only
 * the Provider. get delegates to provideInstance, so the Dagger path and any direct static caller
 * share one construction route.
 */
package com.talravel.crossborder.mvp.trial.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenTrialPresenter_Factory implements Factory<OpenTrialPresenter> {
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public OpenTrialPresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public OpenTrialPresenter get() {
    return provideInstance(mRetrofitProvider);
  }

  public static OpenTrialPresenter provideInstance(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new OpenTrialPresenter(mRetrofitProvider.get());
  }

  public static OpenTrialPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new OpenTrialPresenter_Factory(mRetrofitProvider);
  }

  /**
   * Direct constructor path with a caller-supplied helper; no Provider is consulted.
   */
  public static OpenTrialPresenter newOpenTrialPresenter(RetrofitHelper mRetrofit) {
    return new OpenTrialPresenter(mRetrofit);
  }
}
