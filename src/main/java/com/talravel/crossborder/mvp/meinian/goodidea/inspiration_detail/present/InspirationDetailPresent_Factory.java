/*
 * Supplies Dagger with InspirationDetailPresent instances, each built around a RetrofitHelper
 * taken from the stored provider at the moment get() runs.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.present;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspirationDetailPresent_Factory implements Factory<InspirationDetailPresent> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public InspirationDetailPresent_Factory(Provider<RetrofitHelper> mRetrofitHelperProvider) {
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public InspirationDetailPresent get() {
    // Delegates to the static builder so instance-based and static callers construct the presenter
    // the same way.
    return provideInstance(mRetrofitHelperProvider);
  }

  public static InspirationDetailPresent provideInstance(
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new InspirationDetailPresent(mRetrofitHelperProvider.get());
  }

  public static InspirationDetailPresent_Factory create(
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new InspirationDetailPresent_Factory(mRetrofitHelperProvider);
  }

  public static InspirationDetailPresent newInspirationDetailPresent(
      RetrofitHelper mRetrofitHelper) {
    // Takes an already resolved helper, so no provider lookup happens here.
    return new InspirationDetailPresent(mRetrofitHelper);
  }
}
