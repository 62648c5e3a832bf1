/*
 * Creates Including1688ShopPresenter instances, each wired to a RetrofitHelper. The factory
 * instance only remembers the provider, and get() hands it to the static provideInstance, which
 * resolves the helper and constructs the presenter.
 */
package com.talravel.crossborder.mvp.prefecture.monitor.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Including1688ShopPresenter_Factory implements Factory<Including1688ShopPresenter> {
    private final Provider<RetrofitHelper> mRetrofitProvider;

    public Including1688ShopPresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
        this.mRetrofitProvider = mRetrofitProvider;
    }

    /**
     * There is no caching here: two get() calls give two distinct presenters, so sharing one
     * presenter needs caching outside this factory.
     */
    @Override
    public Including1688ShopPresenter get() {
        return provideInstance(mRetrofitProvider);
    }

    public static Including1688ShopPresenter provideInstance(Provider<RetrofitHelper> mRetrofitProvider) {
        return new Including1688ShopPresenter(mRetrofitProvider.get());
    }

    public static Including1688ShopPresenter_Factory create(Provider<RetrofitHelper> mRetrofitProvider) {
        return new Including1688ShopPresenter_Factory(mRetrofitProvider);
    }

    /**
     * Builds directly from an existing helper, with no provider involved.
     */
    public static Including1688ShopPresenter newIncluding1688ShopPresenter(RetrofitHelper mRetrofit) {
        return new Including1688ShopPresenter(mRetrofit);
    }
}
