/*
 * Supplies InspirationPictureDetailTotalPresenter objects. A factory made by create keeps one
 * RetrofitHelper provider, and get passes it to provideInstance, which calls the provider's get
 * and constructs a new presenter with the helper. The static
 * newInspirationPictureDetailTotalPresenter skips the provider and takes the helper as an
 * argument.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.presenter.inspiration;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspirationPictureDetailTotalPresenter_Factory implements Factory<InspirationPictureDetailTotalPresenter> {
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public InspirationPictureDetailTotalPresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public InspirationPictureDetailTotalPresenter get() {
    return provideInstance(mRetrofitProvider);
  }

  public static InspirationPictureDetailTotalPresenter provideInstance(
      Provider<RetrofitHelper> mRetrofitProvider) {
    // The provider is consulted here, once for each presenter built.
    return new InspirationPictureDetailTotalPresenter(mRetrofitProvider.get());
  }

  public static InspirationPictureDetailTotalPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new InspirationPictureDetailTotalPresenter_Factory(mRetrofitProvider);
  }

  public static InspirationPictureDetailTotalPresenter newInspirationPictureDetailTotalPresenter(
      RetrofitHelper mRetrofit) {
    return new InspirationPictureDetailTotalPresenter(mRetrofit);
  }
}
