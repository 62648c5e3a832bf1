/*
 * Builds the networking object graph described by ApiModule and hands out the RetrofitHelper and
 * UploadStyleManager at its end. The constructor wires six providers in dependency order: the
 * Retrofit builder and OkHttp client feed the app Retrofit, which feeds ApiService, then
 * RetrofitHelper, then UploadStyleManager. Each provider is wrapped by DoubleCheck, so each object
 * is created on its first get() and that same instance is returned for the life of this component.
 * Callers obtain a component through builder() or create().
 */
package com.talravel.crossborder.di.component;

import com.talravel.crossborder.di.module.ApiModule;
import com.talravel.crossborder.di.module.ApiModule_ProvideApiServiceFactory;
import com.talravel.crossborder.di.module.ApiModule_ProvideAppRetrofitFactory;
import com.talravel.crossborder.di.module.ApiModule_ProvideOkHttpClientFactory;
import com.talravel.crossborder.di.module.ApiModule_ProvideRetrofitBuilderFactory;
import com.talravel.crossborder.di.module.ApiModule_ProvideRetrofitHelperFactory;
import com.talravel.crossborder.di.module.ApiModule_ProvideUploadStyleManagerFactory;
import com.talravel.crossborder.network.api.ApiService;
import com.talravel.crossborder.network.helper.RetrofitHelper;
import com.talravel.crossborder.utils.aliyun_upload.UploadStyleManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerApiComponent implements ApiComponent {
  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideAppRetrofitProvider;

  private Provider<ApiService> provideApiServiceProvider;

  private Provider<RetrofitHelper> provideRetrofitHelperProvider;

  private Provider<UploadStyleManager> provideUploadStyleManagerProvider;

  private DaggerApiComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static ApiComponent create() {
    return new Builder().build();
  }

  /**
   * Order matters: each line reads provider fields assigned by earlier lines, so moving a line
   * above its inputs would hand null providers to a factory. Nothing is built here; module methods
   * run only when a getter is first called.
   */
  private void initialize(final Builder builder) {
    this.provideRetrofitBuilderProvider = DoubleCheck.provider(ApiModule_ProvideRetrofitBuilderFactory.create(builder.apiModule));
    this.provideOkHttpClientProvider = DoubleCheck.provider(ApiModule_ProvideOkHttpClientFactory.create(builder.apiModule));
    this.provideAppRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideAppRetrofitFactory.create(builder.apiModule, provideRetrofitBuilderProvider, provideOkHttpClientProvider));
    this.provideApiServiceProvider = DoubleCheck.provider(ApiModule_ProvideApiServiceFactory.create(builder.apiModule, provideAppRetrofitProvider));
    this.provideRetrofitHelperProvider = DoubleCheck.provider(ApiModule_ProvideRetrofitHelperFactory.create(builder.apiModule, provideApiServiceProvider));
    this.provideUploadStyleManagerProvider = DoubleCheck.provider(ApiModule_ProvideUploadStyleManagerFactory.create(builder.apiModule, provideRetrofitHelperProvider));
  }

  @Override
  public RetrofitHelper getRetrofitHelper() {
    // The first call builds the whole chain from Retrofit.Builder upward, and later calls return
    // the cached helper, which is the same one the upload manager receives.
    return provideRetrofitHelperProvider.get();
  }

  @Override
  public UploadStyleManager getUploadStyleManager() {
    return provideUploadStyleManagerProvider.get();
  }

  public static final class Builder {
    private ApiModule apiModule;

    private Builder() {
    }

    /**
     * Falls back to a default ApiModule when apiModule(...) was never called, so create() and
     * builder().build() give equivalent components.
     */
    public ApiComponent build() {
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerApiComponent(this);
    }

    public Builder apiModule(ApiModule apiModule) {
      // A null module is rejected here with a NullPointerException, rather than failing later on
      // the first provider call.
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }
  }
}
