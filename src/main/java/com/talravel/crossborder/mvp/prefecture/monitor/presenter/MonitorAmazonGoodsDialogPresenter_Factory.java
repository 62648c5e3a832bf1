/*
 * Provides MonitorAmazonGoodsDialogPresenter objects whose only dependency is a RetrofitHelper.
 * Dagger obtains the factory through create, then calls get() whenever a presenter is needed, and
 * get() and provideInstance both end in a fresh constructor call.
 * newMonitorAmazonGoodsDialogPresenter offers the same construction for a helper obtained
 * elsewhere.
 */
package com.talravel.crossborder.mvp.prefecture.monitor.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MonitorAmazonGoodsDialogPresenter_Factory implements Factory<MonitorAmazonGoodsDialogPresenter> {
    /**
     * Read once per presenter built, and the factory holds no other state.
     */
    private final Provider<RetrofitHelper> mRetrofitProvider;

    public MonitorAmazonGoodsDialogPresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
        this.mRetrofitProvider = mRetrofitProvider;
    }

    @Override
    public MonitorAmazonGoodsDialogPresenter get() {
        return provideInstance(mRetrofitProvider);
    }

    public static MonitorAmazonGoodsDialogPresenter provideInstance(Provider<RetrofitHelper> mRetrofitProvider) {
        // Static, so callers holding only a provider can build a presenter without first making a
        // factory.
        return new MonitorAmazonGoodsDialogPresenter(mRetrofitProvider.get());
    }

    public static MonitorAmazonGoodsDialogPresenter_Factory create(Provider<RetrofitHelper> mRetrofitProvider) {
        return new MonitorAmazonGoodsDialogPresenter_Factory(mRetrofitProvider);
    }

    public static MonitorAmazonGoodsDialogPresenter newMonitorAmazonGoodsDialogPresenter(RetrofitHelper mRetrofit) {
        return new MonitorAmazonGoodsDialogPresenter(mRetrofit);
    }
}
