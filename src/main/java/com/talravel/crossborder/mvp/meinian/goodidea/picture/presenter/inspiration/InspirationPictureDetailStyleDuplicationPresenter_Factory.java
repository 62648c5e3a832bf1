/*
 * Creates InspirationPictureDetailStyleDuplicationPresenter objects for dependency injection. The
 * only state is a RetrofitHelper provider fixed at construction. get calls provideInstance, which
 * fetches a helper and constructs a fresh presenter, while
 * newInspirationPictureDetailStyleDuplicationPresenter builds one from a helper the caller already
 * has.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.presenter.inspiration;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspirationPictureDetailStyleDuplicationPresenter_Factory implements Factory<InspirationPictureDetailStyleDuplicationPresenter> {
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public InspirationPictureDetailStyleDuplicationPresenter_Factory(
      Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public InspirationPictureDetailStyleDuplicationPresenter get() {
    // Each call constructs a new presenter; a caller that wants one shared presenter must cache
    // the result itself or use a scoped provider.
    return provideInstance(mRetrofitProvider);
  }

  public static InspirationPictureDetailStyleDuplicationPresenter provideInstance(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new InspirationPictureDetailStyleDuplicationPresenter(mRetrofitProvider.get());
  }

  public static InspirationPictureDetailStyleDuplicationPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new InspirationPictureDetailStyleDuplicationPresenter_Factory(mRetrofitProvider);
  }

  public static InspirationPictureDetailStyleDuplicationPresenter newInspirationPictureDetailStyleDuplicationPresenter(
      RetrofitHelper mRetrofit) {
    return new InspirationPictureDetailStyleDuplicationPresenter(mRetrofit);
  }
}
