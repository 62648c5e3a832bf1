/*
 * Produces an UploadStyleManager from a RetrofitHelper obtained through its provider, leaving
 * construction to ApiModule.provideUploadStyleManager. In DaggerApiComponent the first get() here
 * also triggers the helper's own chain down to the OkHttp client and Retrofit builder.
 */
package com.talravel.crossborder.di.module;

import com.talravel.crossborder.network.helper.RetrofitHelper;
import com.talravel.crossborder.utils.aliyun_upload.UploadStyleManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideUploadStyleManagerFactory implements Factory<UploadStyleManager> {
  private final ApiModule module;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public ApiModule_ProvideUploadStyleManagerFactory(ApiModule module,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    this.module = module;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public UploadStyleManager get() {
    return provideInstance(module, retrofitHelperProvider);
  }

  public static UploadStyleManager provideInstance(ApiModule module,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // The helper is resolved at this point rather than in create(), so an error while building the
    // helper appears only when the manager is first requested.
    return proxyProvideUploadStyleManager(module, retrofitHelperProvider.get());
  }

  public static ApiModule_ProvideUploadStyleManagerFactory create(ApiModule module,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new ApiModule_ProvideUploadStyleManagerFactory(module, retrofitHelperProvider);
  }

  public static UploadStyleManager proxyProvideUploadStyleManager(ApiModule instance,
      RetrofitHelper retrofitHelper) {
    // If the module method returns null, this throws a NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(instance.provideUploadStyleManager(retrofitHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
