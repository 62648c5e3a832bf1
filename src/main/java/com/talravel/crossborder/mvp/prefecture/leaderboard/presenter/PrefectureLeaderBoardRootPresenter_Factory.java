/*
 * Produces PrefectureLeaderBoardRootPresenter objects backed by a RetrofitHelper. The factory
 * stores a provider given to create or the constructor. Each get() goes through provideInstance,
 * which asks that provider for a RetrofitHelper and builds the presenter.
 * newPrefectureLeaderBoardRootPresenter builds one from a RetrofitHelper passed in directly.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefectureLeaderBoardRootPresenter_Factory implements Factory<PrefectureLeaderBoardRootPresenter> {
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public PrefectureLeaderBoardRootPresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public PrefectureLeaderBoardRootPresenter get() {
    return provideInstance(mRetrofitProvider);
  }

  public static PrefectureLeaderBoardRootPresenter provideInstance(
      Provider<RetrofitHelper> mRetrofitProvider) {
    // provideInstance is static, so it can run with any provider of RetrofitHelper and needs no
    // factory instance.
    return new PrefectureLeaderBoardRootPresenter(mRetrofitProvider.get());
  }

  public static PrefectureLeaderBoardRootPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new PrefectureLeaderBoardRootPresenter_Factory(mRetrofitProvider);
  }

  public static PrefectureLeaderBoardRootPresenter newPrefectureLeaderBoardRootPresenter(
      RetrofitHelper mRetrofit) {
    return new PrefectureLeaderBoardRootPresenter(mRetrofit);
  }
}
