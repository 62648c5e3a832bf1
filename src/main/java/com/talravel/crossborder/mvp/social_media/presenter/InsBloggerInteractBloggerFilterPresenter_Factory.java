/*
 * Supplies InsBloggerInteractBloggerFilterPresenter instances to Dagger, building each one from a
 * RetrofitHelper taken from the stored provider. Both get and the static provideInstance go
 * through one constructor call. newInsBloggerInteractBloggerFilterPresenter takes an already
 * resolved RetrofitHelper instead, for callers that do not hold a provider.
 */
package com.talravel.crossborder.mvp.social_media.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsBloggerInteractBloggerFilterPresenter_Factory implements Factory<InsBloggerInteractBloggerFilterPresenter> {
  /**
   * The provider is resolved on each construction rather than once, so the presenter receives
   * whatever the provider returns at that moment.
   */
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public InsBloggerInteractBloggerFilterPresenter_Factory(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public InsBloggerInteractBloggerFilterPresenter get() {
    return provideInstance(retrofitHelperProvider);
  }

  public static InsBloggerInteractBloggerFilterPresenter provideInstance(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Every call creates a new presenter, because nothing here is cached.
    return new InsBloggerInteractBloggerFilterPresenter(retrofitHelperProvider.get());
  }

  public static InsBloggerInteractBloggerFilterPresenter_Factory create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new InsBloggerInteractBloggerFilterPresenter_Factory(retrofitHelperProvider);
  }

  public static InsBloggerInteractBloggerFilterPresenter newInsBloggerInteractBloggerFilterPresenter(
      RetrofitHelper retrofitHelper) {
    return new InsBloggerInteractBloggerFilterPresenter(retrofitHelper);
  }
}
