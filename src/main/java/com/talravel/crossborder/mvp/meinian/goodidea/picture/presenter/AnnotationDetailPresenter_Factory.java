/*
 * Builds AnnotationDetailPresenter instances for Dagger. A component keeps one factory made by
 * create, and every get call asks the held RetrofitHelper provider for a helper and passes it to a
 * new presenter. This class caches no presenter and shares only the provider.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnotationDetailPresenter_Factory implements Factory<AnnotationDetailPresenter> {
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public AnnotationDetailPresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public AnnotationDetailPresenter get() {
    return provideInstance(mRetrofitProvider);
  }

  public static AnnotationDetailPresenter provideInstance(Provider<RetrofitHelper> mRetrofitProvider) {
    return new AnnotationDetailPresenter(mRetrofitProvider.get());
  }

  public static AnnotationDetailPresenter_Factory create(Provider<RetrofitHelper> mRetrofitProvider) {
    return new AnnotationDetailPresenter_Factory(mRetrofitProvider);
  }

  /**
   * Takes the helper directly and never touches a provider, for callers that already hold one.
   */
  public static AnnotationDetailPresenter newAnnotationDetailPresenter(RetrofitHelper mRetrofit) {
    return new AnnotationDetailPresenter(mRetrofit);
  }
}
