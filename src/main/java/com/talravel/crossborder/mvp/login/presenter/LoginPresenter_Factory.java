/*
 * Creates LoginPresenter objects for Dagger from a RetrofitHelper provider kept since
 * construction. get routes through provideInstance, and newLoginPresenter serves callers that
 * already hold a helper.
 */
package com.talravel.crossborder.mvp.login.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public LoginPresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public LoginPresenter get() {
    return provideInstance(mRetrofitProvider);
  }

  public static LoginPresenter provideInstance(Provider<RetrofitHelper> mRetrofitProvider) {
    // Each call makes one provider lookup and returns a new LoginPresenter; this factory keeps no
    // instance.
    return new LoginPresenter(mRetrofitProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<RetrofitHelper> mRetrofitProvider) {
    return new LoginPresenter_Factory(mRetrofitProvider);
  }

  public static LoginPresenter newLoginPresenter(RetrofitHelper retrofit) {
    return new LoginPresenter(retrofit);
  }
}
