/*
 * Supplies ContractZxbPresenter instances to Dagger. It fetches a RetrofitHelper from the held
 * provider and passes it to the presenter constructor; get delegates to the static
 * provideInstance, and create wraps a provider in a new factory.
 */
package com.talravel.crossborder.mvp.fabric.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContractZxbPresenter_Factory implements Factory<ContractZxbPresenter> {
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public ContractZxbPresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public ContractZxbPresenter get() {
    // Each call asks the provider again, so every get builds a new presenter.
    return provideInstance(mRetrofitProvider);
  }

  public static ContractZxbPresenter provideInstance(Provider<RetrofitHelper> mRetrofitProvider) {
    return new ContractZxbPresenter(mRetrofitProvider.get());
  }

  public static ContractZxbPresenter_Factory create(Provider<RetrofitHelper> mRetrofitProvider) {
    return new ContractZxbPresenter_Factory(mRetrofitProvider);
  }

  public static ContractZxbPresenter newContractZxbPresenter(RetrofitHelper retrofitHelper) {
    return new ContractZxbPresenter(retrofitHelper);
  }
}
