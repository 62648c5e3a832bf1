/*
 * Makes EditInspirationPicPresenter objects for Dagger. get hands the stored RetrofitHelper
 * provider to the static provideInstance, and provideInstance constructs the presenter around the
 * helper it obtains.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditInspirationPicPresenter_Factory implements Factory<EditInspirationPicPresenter> {
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public EditInspirationPicPresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public EditInspirationPicPresenter get() {
    return provideInstance(mRetrofitProvider);
  }

  public static EditInspirationPicPresenter provideInstance(
      Provider<RetrofitHelper> mRetrofitProvider) {
    // A new presenter comes out of each call, while the helper passed in is whatever the
    // provider's scope returns, which may be shared.
    return new EditInspirationPicPresenter(mRetrofitProvider.get());
  }

  public static EditInspirationPicPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new EditInspirationPicPresenter_Factory(mRetrofitProvider);
  }

  /**
   * Builds the presenter directly from a helper already in hand, with no provider involved.
   */
  public static EditInspirationPicPresenter newEditInspirationPicPresenter(RetrofitHelper mRetrofit) {
    return new EditInspirationPicPresenter(mRetrofit);
  }
}
