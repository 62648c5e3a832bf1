/*
 * Produces ZkAlreadyIncludedPresenter instances through Dagger's Factory contract. get forwards
 * the stored RetrofitHelper provider to provideInstance, which reads one helper and passes it to
 * the constructor.
 */
package com.talravel.crossborder.mvp.include.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZkAlreadyIncludedPresenter_Factory implements Factory<ZkAlreadyIncludedPresenter> {
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public ZkAlreadyIncludedPresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public ZkAlreadyIncludedPresenter get() {
    return provideInstance(mRetrofitProvider);
  }

  public static ZkAlreadyIncludedPresenter provideInstance(
      Provider<RetrofitHelper> mRetrofitProvider) {
    // Nothing is cached, so each get builds a new ZkAlreadyIncludedPresenter; any sharing comes
    // only from the RetrofitHelper the provider returns.
    return new ZkAlreadyIncludedPresenter(mRetrofitProvider.get());
  }

  public static ZkAlreadyIncludedPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new ZkAlreadyIncludedPresenter_Factory(mRetrofitProvider);
  }

  public static ZkAlreadyIncludedPresenter newZkAlreadyIncludedPresenter(
      RetrofitHelper retrofit) {
    return new ZkAlreadyIncludedPresenter(retrofit);
  }
}
