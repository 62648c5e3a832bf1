/*
 * Supplies AnnotationListPresenter objects to Dagger injection. The factory stores a single
 * RetrofitHelper provider, and get and provideInstance both construct a new presenter around
 * whatever that provider returns at call time. Any scoping lives in the provider, not here.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnotationListPresenter_Factory implements Factory<AnnotationListPresenter> {
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public AnnotationListPresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public AnnotationListPresenter get() {
    // Goes through the static method so that creation through the instance and through static
    // calls stays identical.
    return provideInstance(mRetrofitProvider);
  }

  public static AnnotationListPresenter provideInstance(Provider<RetrofitHelper> mRetrofitProvider) {
    return new AnnotationListPresenter(mRetrofitProvider.get());
  }

  public static AnnotationListPresenter_Factory create(Provider<RetrofitHelper> mRetrofitProvider) {
    return new AnnotationListPresenter_Factory(mRetrofitProvider);
  }

  public static AnnotationListPresenter newAnnotationListPresenter(RetrofitHelper mRetrofit) {
    return new AnnotationListPresenter(mRetrofit);
  }
}
