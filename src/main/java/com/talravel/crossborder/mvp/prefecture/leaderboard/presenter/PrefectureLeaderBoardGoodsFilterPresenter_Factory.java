/*
 * Produces PrefectureLeaderBoardGoodsFilterPresenter objects from a RetrofitHelper. get() forwards
 * the stored provider to the static provideInstance, which obtains one RetrofitHelper and passes
 * it to the constructor. create wraps a provider in a new factory.
 * newPrefectureLeaderBoardGoodsFilterPresenter builds a presenter from an existing RetrofitHelper
 * without any provider.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefectureLeaderBoardGoodsFilterPresenter_Factory implements Factory<PrefectureLeaderBoardGoodsFilterPresenter> {
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public PrefectureLeaderBoardGoodsFilterPresenter_Factory(
      Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public PrefectureLeaderBoardGoodsFilterPresenter get() {
    return provideInstance(mRetrofitProvider);
  }

  public static PrefectureLeaderBoardGoodsFilterPresenter provideInstance(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new PrefectureLeaderBoardGoodsFilterPresenter(mRetrofitProvider.get());
  }

  public static PrefectureLeaderBoardGoodsFilterPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new PrefectureLeaderBoardGoodsFilterPresenter_Factory(mRetrofitProvider);
  }

  /**
   * Returns a new presenter on every call, and each one uses whatever RetrofitHelper the caller
   * passes in.
   */
  public static PrefectureLeaderBoardGoodsFilterPresenter newPrefectureLeaderBoardGoodsFilterPresenter(
      RetrofitHelper mRetrofit) {
    return new PrefectureLeaderBoardGoodsFilterPresenter(mRetrofit);
  }
}
