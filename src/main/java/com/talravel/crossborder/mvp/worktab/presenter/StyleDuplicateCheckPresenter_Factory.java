/*
 * Builds StyleDuplicateCheckPresenter objects for Dagger: the factory keeps a Provider of
 * RetrofitHelper, get hands that provider to the static provideInstance, and provideInstance
 * fetches one helper and passes it to the presenter constructor. create wraps a provider in a new
 * factory, and newStyleDuplicateCheckPresenter builds a presenter from a helper the caller already
 * holds.
 */
package com.talravel.crossborder.mvp.worktab.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StyleDuplicateCheckPresenter_Factory implements Factory<StyleDuplicateCheckPresenter> {
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public StyleDuplicateCheckPresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public StyleDuplicateCheckPresenter get() {
    // Each call returns a new presenter, because provideInstance constructs one every time and
    // keeps no reference to it.
    return provideInstance(mRetrofitProvider);
  }

  public static StyleDuplicateCheckPresenter provideInstance(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new StyleDuplicateCheckPresenter(mRetrofitProvider.get());
  }

  public static StyleDuplicateCheckPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new StyleDuplicateCheckPresenter_Factory(mRetrofitProvider);
  }

  public static StyleDuplicateCheckPresenter newStyleDuplicateCheckPresenter(
      RetrofitHelper mRetrofit) {
    return new StyleDuplicateCheckPresenter(mRetrofit);
  }
}
