/*
 * Creates SellerNamesSelectorListPresenter instances. The provider kept from construction is read
 * only when a presenter is needed: get() calls provideInstance, which takes one RetrofitHelper and
 * passes it to the constructor. create and newSellerNamesSelectorListPresenter are static
 * shortcuts, and the second bypasses the provider entirely.
 */
package com.talravel.crossborder.mvp.prefecture.goods_lib.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SellerNamesSelectorListPresenter_Factory implements Factory<SellerNamesSelectorListPresenter> {
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public SellerNamesSelectorListPresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public SellerNamesSelectorListPresenter get() {
    return provideInstance(mRetrofitProvider);
  }

  public static SellerNamesSelectorListPresenter provideInstance(
      Provider<RetrofitHelper> mRetrofitProvider) {
    // There is one provider call per presenter, so the helper instance each presenter sees depends
    // on what the provider returns.
    return new SellerNamesSelectorListPresenter(mRetrofitProvider.get());
  }

  public static SellerNamesSelectorListPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new SellerNamesSelectorListPresenter_Factory(mRetrofitProvider);
  }

  public static SellerNamesSelectorListPresenter newSellerNamesSelectorListPresenter(
      RetrofitHelper mRetrofit) {
    return new SellerNamesSelectorListPresenter(mRetrofit);
  }
}
