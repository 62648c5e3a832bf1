/*
 * Builds SampleDetailPresenter objects around a RetrofitHelper. get() delegates to the static
 * provideInstance, which reads the helper from the stored provider, while newSampleDetailPresenter
 * builds one directly from a helper the caller already holds.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.sample.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SampleDetailPresenter_Factory implements Factory<SampleDetailPresenter> {
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public SampleDetailPresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public SampleDetailPresenter get() {
    return provideInstance(mRetrofitProvider);
  }

  public static SampleDetailPresenter provideInstance(Provider<RetrofitHelper> mRetrofitProvider) {
    // The helper is requested only when a presenter is built, so creating the factory itself
    // triggers no RetrofitHelper lookup.
    return new SampleDetailPresenter(mRetrofitProvider.get());
  }

  public static SampleDetailPresenter_Factory create(Provider<RetrofitHelper> mRetrofitProvider) {
    return new SampleDetailPresenter_Factory(mRetrofitProvider);
  }

  public static SampleDetailPresenter newSampleDetailPresenter(RetrofitHelper retrofitHelper) {
    return new SampleDetailPresenter(retrofitHelper);
  }
}
