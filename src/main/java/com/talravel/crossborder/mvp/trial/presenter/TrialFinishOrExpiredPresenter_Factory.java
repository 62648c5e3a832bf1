/*
 * Makes presenters for the trial finished or expired screen on top of a RetrofitHelper. get
 * resolves the helper through the stored Provider on every call via provideInstance.
 * newTrialFinishOrExpiredPresenter instead builds one from a helper the caller already holds.
 */
package com.talravel.crossborder.mvp.trial.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrialFinishOrExpiredPresenter_Factory implements Factory<TrialFinishOrExpiredPresenter> {
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public TrialFinishOrExpiredPresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public TrialFinishOrExpiredPresenter get() {
    return provideInstance(mRetrofitProvider);
  }

  /**
   * Static, so code holding only a Provider can build a presenter without a factory instance.
   */
  public static TrialFinishOrExpiredPresenter provideInstance(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new TrialFinishOrExpiredPresenter(mRetrofitProvider.get());
  }

  public static TrialFinishOrExpiredPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new TrialFinishOrExpiredPresenter_Factory(mRetrofitProvider);
  }

  public static TrialFinishOrExpiredPresenter newTrialFinishOrExpiredPresenter(
      RetrofitHelper mRetrofit) {
    return new TrialFinishOrExpiredPresenter(mRetrofit);
  }
}
