/*
 * Builds error-screen presenters for authentication checks, each wrapping a RetrofitHelper. get
 * goes through provideInstance, which pulls a helper from the stored Provider at the moment of the
 * call. The helper is therefore resolved on each get rather than when the factory is created.
 */
package com.talravel.crossborder.mvp.splash.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthCheckErrorPresenter_Factory implements Factory<AuthCheckErrorPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public AuthCheckErrorPresenter_Factory(Provider<RetrofitHelper> mRetrofitHelperProvider) {
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public AuthCheckErrorPresenter get() {
    return provideInstance(mRetrofitHelperProvider);
  }

  public static AuthCheckErrorPresenter provideInstance(
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new AuthCheckErrorPresenter(mRetrofitHelperProvider.get());
  }

  public static AuthCheckErrorPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new AuthCheckErrorPresenter_Factory(mRetrofitHelperProvider);
  }

  /**
   * Takes a ready helper and skips the Provider entirely, for callers that already hold one.
   */
  public static AuthCheckErrorPresenter newAuthCheckErrorPresenter(
      RetrofitHelper mRetrofitHelper) {
    return new AuthCheckErrorPresenter(mRetrofitHelper);
  }
}
