/*
 * Creates AmazonCategorySingleSelectorPresenter instances that depend on a RetrofitHelper. As a
 * Factory it keeps a provider from create, and each get() goes through provideInstance, which
 * fetches a RetrofitHelper and calls the constructor. newAmazonCategorySingleSelectorPresenter is
 * the direct path for callers that already hold a RetrofitHelper.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmazonCategorySingleSelectorPresenter_Factory implements Factory<AmazonCategorySingleSelectorPresenter> {
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public AmazonCategorySingleSelectorPresenter_Factory(
      Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public AmazonCategorySingleSelectorPresenter get() {
    return provideInstance(mRetrofitProvider);
  }

  public static AmazonCategorySingleSelectorPresenter provideInstance(
      Provider<RetrofitHelper> mRetrofitProvider) {
    // The RetrofitHelper is fetched only when a presenter is built, not when the factory is
    // created.
    return new AmazonCategorySingleSelectorPresenter(mRetrofitProvider.get());
  }

  public static AmazonCategorySingleSelectorPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new AmazonCategorySingleSelectorPresenter_Factory(mRetrofitProvider);
  }

  public static AmazonCategorySingleSelectorPresenter newAmazonCategorySingleSelectorPresenter(
      RetrofitHelper mRetrofit) {
    return new AmazonCategorySingleSelectorPresenter(mRetrofit);
  }
}
