/*
 * Supplies Dagger with SubInspirationListPresenter instances, each constructed from a
 * RetrofitHelper fetched from the stored provider when get() is called. The static create() and
 * builders let callers produce the factory or a presenter without constructing either by hand.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.present;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubInspirationListPresenter_Factory implements Factory<SubInspirationListPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public SubInspirationListPresenter_Factory(Provider<RetrofitHelper> mRetrofitHelperProvider) {
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public SubInspirationListPresenter get() {
    return provideInstance(mRetrofitHelperProvider);
  }

  public static SubInspirationListPresenter provideInstance(
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // The provider is called exactly once per presenter built; a null provider makes this line
    // throw.
    return new SubInspirationListPresenter(mRetrofitHelperProvider.get());
  }

  public static SubInspirationListPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new SubInspirationListPresenter_Factory(mRetrofitHelperProvider);
  }

  public static SubInspirationListPresenter newSubInspirationListPresenter(
      RetrofitHelper mRetrofitHelper) {
    return new SubInspirationListPresenter(mRetrofitHelper);
  }
}
