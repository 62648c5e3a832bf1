/*
 * Supplies Dagger with InspirationDetailListPresenter instances: the factory holds a Provider of
 * RetrofitHelper, and each get() pulls a helper from it and hands it to a new presenter. create()
 * wraps a provider in a factory, and the two static builders skip the factory object entirely.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.present;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspirationDetailListPresenter_Factory implements Factory<InspirationDetailListPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public InspirationDetailListPresenter_Factory(
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public InspirationDetailListPresenter get() {
    return provideInstance(mRetrofitHelperProvider);
  }

  public static InspirationDetailListPresenter provideInstance(
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Constructs a fresh presenter on every call; whether the helper is shared between presenters
    // depends only on what the provider returns.
    return new InspirationDetailListPresenter(mRetrofitHelperProvider.get());
  }

  public static InspirationDetailListPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new InspirationDetailListPresenter_Factory(mRetrofitHelperProvider);
  }

  public static InspirationDetailListPresenter newInspirationDetailListPresenter(
      RetrofitHelper mRetrofitHelper) {
    return new InspirationDetailListPresenter(mRetrofitHelper);
  }
}
