/*
 * Supplies TrialFinishOrExpiredPresenter instances through Dagger's Factory interface. The
 * constructor or create keeps a RetrofitHelper provider, and get passes it to provideInstance,
 * which reads a helper and builds the presenter.
 */
package com.talravel.crossborder.mvp.login.presenter;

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

  public static TrialFinishOrExpiredPresenter provideInstance(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new TrialFinishOrExpiredPresenter(mRetrofitProvider.get());
  }

  public static TrialFinishOrExpiredPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new TrialFinishOrExpiredPresenter_Factory(mRetrofitProvider);
  }

  public static TrialFinishOrExpiredPresenter newTrialFinishOrExpiredPresenter(
      RetrofitHelper retrofit) {
    // Builds the presenter directly from a ready RetrofitHelper. Unlike get it involves no
    // Provider, so it works without any factory object.
    return new TrialFinishOrExpiredPresenter(retrofit);
  }
}
