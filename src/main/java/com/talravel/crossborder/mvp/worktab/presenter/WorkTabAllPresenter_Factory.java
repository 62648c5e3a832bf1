/*
 * Supplies WorkTabAllPresenter objects through Dagger's Factory contract. It turns a stored
 * Provider of RetrofitHelper into a presenter by asking the provider for a helper and handing it
 * to the presenter constructor.
 */
package com.talravel.crossborder.mvp.worktab.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkTabAllPresenter_Factory implements Factory<WorkTabAllPresenter> {
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public WorkTabAllPresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public WorkTabAllPresenter get() {
    return provideInstance(mRetrofitProvider);
  }

  public static WorkTabAllPresenter provideInstance(Provider<RetrofitHelper> mRetrofitProvider) {
    // The provider is queried on every call. Whether two presenters share one RetrofitHelper
    // therefore depends only on how that provider is scoped.
    return new WorkTabAllPresenter(mRetrofitProvider.get());
  }

  public static WorkTabAllPresenter_Factory create(Provider<RetrofitHelper> mRetrofitProvider) {
    return new WorkTabAllPresenter_Factory(mRetrofitProvider);
  }

  public static WorkTabAllPresenter newWorkTabAllPresenter(RetrofitHelper mRetrofit) {
    return new WorkTabAllPresenter(mRetrofit);
  }
}
