/*
 * Builds AddIntoInspirationPresenter objects for Dagger from a provider of RetrofitHelper. The
 * instance method get only delegates to the static provideInstance, which takes one helper from
 * the provider and passes it to the presenter's constructor.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddIntoInspirationPresenter_Factory implements Factory<AddIntoInspirationPresenter> {
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public AddIntoInspirationPresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public AddIntoInspirationPresenter get() {
    return provideInstance(mRetrofitProvider);
  }

  public static AddIntoInspirationPresenter provideInstance(
      Provider<RetrofitHelper> mRetrofitProvider) {
    // Every call makes a new presenter. Only the RetrofitHelper can be shared between presenters,
    // and that depends on the scope of its provider.
    return new AddIntoInspirationPresenter(mRetrofitProvider.get());
  }

  public static AddIntoInspirationPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new AddIntoInspirationPresenter_Factory(mRetrofitProvider);
  }

  /**
   * Skips the provider for callers that already hold a RetrofitHelper, and also builds a fresh
   * presenter on each call.
   */
  public static AddIntoInspirationPresenter newAddIntoInspirationPresenter(
      RetrofitHelper mRetrofit) {
    return new AddIntoInspirationPresenter(mRetrofit);
  }
}
