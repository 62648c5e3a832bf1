/*
 * Builds Include1688ShopPresenter objects for Dagger from a RetrofitHelper. get() forwards to the
 * static provideInstance, which reads the RetrofitHelper provider and calls the constructor, so
 * every get() yields a new presenter. newInclude1688ShopPresenter skips the provider for callers
 * that already hold a RetrofitHelper.
 */
package com.talravel.crossborder.mvp.prefecture.monitor.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Include1688ShopPresenter_Factory implements Factory<Include1688ShopPresenter> {
    private final Provider<RetrofitHelper> mRetrofitProvider;

    public Include1688ShopPresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
        this.mRetrofitProvider = mRetrofitProvider;
    }

    @Override
    public Include1688ShopPresenter get() {
        return provideInstance(mRetrofitProvider);
    }

    public static Include1688ShopPresenter provideInstance(Provider<RetrofitHelper> mRetrofitProvider) {
        // The RetrofitHelper is fetched here, once for each presenter built, not when the factory
        // is made.
        return new Include1688ShopPresenter(mRetrofitProvider.get());
    }

    public static Include1688ShopPresenter_Factory create(Provider<RetrofitHelper> mRetrofitProvider) {
        return new Include1688ShopPresenter_Factory(mRetrofitProvider);
    }

    public static Include1688ShopPresenter newInclude1688ShopPresenter(RetrofitHelper mRetrofit) {
        return new Include1688ShopPresenter(mRetrofit);
    }
}
