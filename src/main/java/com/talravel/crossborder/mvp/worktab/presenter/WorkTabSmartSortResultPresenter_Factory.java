/*
 * Produces WorkTabSmartSortResultPresenter objects for Dagger. A Provider of RetrofitHelper is
 * captured at construction, and each get passes through provideInstance, which asks that provider
 * for a helper and constructs the presenter. newWorkTabSmartSortResultPresenter offers the same
 * construction for a caller that already has a helper.
 */
package com.talravel.crossborder.mvp.worktab.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkTabSmartSortResultPresenter_Factory implements Factory<WorkTabSmartSortResultPresenter> {
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public WorkTabSmartSortResultPresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    // Only the provider is kept, so the factory holds no helper of its own between calls.
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public WorkTabSmartSortResultPresenter get() {
    return provideInstance(mRetrofitProvider);
  }

  public static WorkTabSmartSortResultPresenter provideInstance(
      Provider<RetrofitHelper> mRetrofitProvider) {
    // Both get and outside callers reach the constructor through here, so the construction steps
    // live in one place.
    return new WorkTabSmartSortResultPresenter(mRetrofitProvider.get());
  }

  public static WorkTabSmartSortResultPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new WorkTabSmartSortResultPresenter_Factory(mRetrofitProvider);
  }

  public static WorkTabSmartSortResultPresenter newWorkTabSmartSortResultPresenter(
      RetrofitHelper mRetrofit) {
    return new WorkTabSmartSortResultPresenter(mRetrofit);
  }
}
