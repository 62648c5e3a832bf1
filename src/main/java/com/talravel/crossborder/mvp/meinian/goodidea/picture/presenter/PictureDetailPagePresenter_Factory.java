/*
 * Produces PictureDetailPagePresenter objects for Dagger; this is the same presenter type that
 * InspirationPictureDetailPageActivity_MembersInjector requests. Each get call pulls a
 * RetrofitHelper from the stored provider and wraps it in a new presenter. The static
 * newPictureDetailPagePresenter does the same with a helper passed in.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PictureDetailPagePresenter_Factory implements Factory<PictureDetailPagePresenter> {
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public PictureDetailPagePresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public PictureDetailPagePresenter get() {
    return provideInstance(mRetrofitProvider);
  }

  public static PictureDetailPagePresenter provideInstance(
      Provider<RetrofitHelper> mRetrofitProvider) {
    // The helper is not checked; whatever the provider yields goes straight into the constructor.
    return new PictureDetailPagePresenter(mRetrofitProvider.get());
  }

  public static PictureDetailPagePresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new PictureDetailPagePresenter_Factory(mRetrofitProvider);
  }

  public static PictureDetailPagePresenter newPictureDetailPagePresenter(RetrofitHelper mRetrofit) {
    return new PictureDetailPagePresenter(mRetrofit);
  }
}
