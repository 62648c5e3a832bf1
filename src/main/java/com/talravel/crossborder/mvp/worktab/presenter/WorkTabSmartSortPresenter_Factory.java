/*
 * Makes WorkTabSmartSortPresenter objects for Dagger from a Provider of RetrofitHelper held in a
 * final field. get resolves that provider and calls the presenter constructor through
 * provideInstance, while create builds the factory itself around a given provider.
 */
package com.talravel.crossborder.mvp.worktab.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkTabSmartSortPresenter_Factory implements Factory<WorkTabSmartSortPresenter> {
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public WorkTabSmartSortPresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public WorkTabSmartSortPresenter get() {
    return provideInstance(mRetrofitProvider);
  }

  public static WorkTabSmartSortPresenter provideInstance(
      Provider<RetrofitHelper> mRetrofitProvider) {
    // Calls mRetrofitProvider.get each time, so every presenter receives whatever helper the
    // provider hands out when it is built.
    return new WorkTabSmartSortPresenter(mRetrofitProvider.get());
  }

  public static WorkTabSmartSortPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new WorkTabSmartSortPresenter_Factory(mRetrofitProvider);
  }

  /**
   * Bypasses the provider entirely and uses the supplied helper as is.
   */
  public static WorkTabSmartSortPresenter newWorkTabSmartSortPresenter(RetrofitHelper mRetrofit) {
    return new WorkTabSmartSortPresenter(mRetrofit);
  }
}
