/*
 * Produces a RetrofitHelper by taking an ApiService from its provider and passing it to
 * ApiModule.provideRetrofitHelper. get() and provideInstance() do no caching, so each call runs
 * the module method again, and sharing one helper depends on the provider that wraps this factory.
 */
package com.talravel.crossborder.di.module;

import com.talravel.crossborder.network.api.ApiService;
import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideRetrofitHelperFactory implements Factory<RetrofitHelper> {
  private final ApiModule module;

  private final Provider<ApiService> mApiServiceProvider;

  public ApiModule_ProvideRetrofitHelperFactory(ApiModule module,
      Provider<ApiService> mApiServiceProvider) {
    this.module = module;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public RetrofitHelper get() {
    return provideInstance(module, mApiServiceProvider);
  }

  public static RetrofitHelper provideInstance(ApiModule module,
      Provider<ApiService> mApiServiceProvider) {
    return proxyProvideRetrofitHelper(module, mApiServiceProvider.get());
  }

  public static ApiModule_ProvideRetrofitHelperFactory create(ApiModule module,
      Provider<ApiService> mApiServiceProvider) {
    return new ApiModule_ProvideRetrofitHelperFactory(module, mApiServiceProvider);
  }

  /**
   * A null return from the module method becomes a NullPointerException carrying this message, so
   * callers never receive null.
   */
  public static RetrofitHelper proxyProvideRetrofitHelper(ApiModule instance,
      ApiService service) {
    return Preconditions.checkNotNull(instance.provideRetrofitHelper(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
