/*
 * Produces a new PrefectureMonitorPresenter from a RetrofitHelper each time get() is called. Both
 * get() and the static provideInstance take the helper from the stored provider at that moment,
 * not when the factory is created.
 */
package com.talravel.crossborder.mvp.prefecture.monitor.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefectureMonitorPresenter_Factory implements Factory<PrefectureMonitorPresenter> {
    /**
     * Never replaced after construction, so every presenter this factory makes draws from the same
     * provider.
     */
    private final Provider<RetrofitHelper> mRetrofitProvider;

    public PrefectureMonitorPresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
        this.mRetrofitProvider = mRetrofitProvider;
    }

    @Override
    public PrefectureMonitorPresenter get() {
        return provideInstance(mRetrofitProvider);
    }

    public static PrefectureMonitorPresenter provideInstance(Provider<RetrofitHelper> mRetrofitProvider) {
        return new PrefectureMonitorPresenter(mRetrofitProvider.get());
    }

    public static PrefectureMonitorPresenter_Factory create(Provider<RetrofitHelper> mRetrofitProvider) {
        return new PrefectureMonitorPresenter_Factory(mRetrofitProvider);
    }

    /**
     * Construction without the provider, for code that already has a RetrofitHelper in hand.
     */
    public static PrefectureMonitorPresenter newPrefectureMonitorPresenter(RetrofitHelper mRetrofit) {
        return new PrefectureMonitorPresenter(mRetrofit);
    }
}
