/*
 * Supplies the app's network stack through Dagger. An OkHttpClient and a Retrofit.Builder feed
 * provideAppRetrofit, which builds the @AppUrl Retrofit against HttpUrl.getBaseUrl(). That
 * Retrofit creates ApiService, which RetrofitHelper wraps, and RetrofitHelper in turn backs
 * UploadStyleManager and its repository. All six providers are @Singleton, so each link in this
 * chain is built once per component.
 */
package com.talravel.crossborder.di.module

import android.util.Log
import com.google.gson.GsonBuilder
import com.talravel.crossborder.di.qualifier.AppUrl
import com.talravel.crossborder.network.api.ApiService
import com.talravel.crossborder.network.api.HttpUrl
import com.talravel.crossborder.network.helper.OkHttpHelper
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.CallFactoryProxy
import com.talravel.crossborder.utils.aliyun_upload.UploadStyleManager
import com.talravel.crossborder.utils.aliyun_upload.model.repository.UploadInspirationRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class ApiModule {
    /**
     * Configures the shared builder with the base URL, a proxy call factory that can rewrite
     * request URLs, RxJava2 call adapters and a lenient Gson converter.
     */
    private fun createRetrofit(
        builder: Retrofit.Builder,
        client: OkHttpClient,
        baseUrl: String
    ): Retrofit {
        val gsonConverterFactory = GsonConverterFactory.create()
        val gson = GsonBuilder()
            .setLenient()// json宽松
            .create()
        return builder
            .baseUrl(baseUrl)
            // swaps the base url of each request for the one named by baseUrlName
            .callFactory(object : CallFactoryProxy(client) {
                override fun getNewUrl(baseUrlName: String, request: Request): okhttp3.HttpUrl? {
                    Log.d("baseUrlName", baseUrlName.toString())
                    val oldUrl = request.url().toString()
                    // A plain text replace: a request to baseUrl + "x" becomes baseUrlName + "x".
                    // If the request URL does not contain baseUrl, it is left unchanged.
                    val newUrl = oldUrl.replace(baseUrl, baseUrlName)
                    // OkHttp's HttpUrl.get throws IllegalArgumentException when the rewritten
                    // string is not a valid http or https URL.
                    return okhttp3.HttpUrl.get(newUrl)
                }
            })
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    @Singleton
    @Provides
    fun provideOkHttpClient(): OkHttpClient {
        return OkHttpHelper.getOkHttpClient()
    }

    /**
     * Retrofit.Builder is mutable and shared here, so everything createRetrofit adds stays on this
     * one instance.
     */
    @Singleton
    @Provides
    fun provideRetrofitBuilder(): Retrofit.Builder {
        return Retrofit.Builder()
    }

    @Singleton
    @Provides
    fun provideRetrofitHelper(apiService: ApiService): RetrofitHelper {
        return RetrofitHelper(apiService)
    }

    /**
     * The qualifier separates this Retrofit from any other Retrofit binding, so provideApiService
     * receives exactly this one.
     */
    @AppUrl
    @Singleton
    @Provides
    fun provideAppRetrofit(builder: Retrofit.Builder, client: OkHttpClient): Retrofit {
        return createRetrofit(builder, client, HttpUrl.getBaseUrl())
    }

    @Singleton
    @Provides
    fun provideApiService(@AppUrl retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }

    @Singleton
    @Provides
    fun provideUploadStyleManager(helper: RetrofitHelper) : UploadStyleManager {
        // The repository and the manager share the same singleton helper.
        val uploadRepository = UploadInspirationRepository(helper)
        return UploadStyleManager(helper,uploadRepository)
    }

}
