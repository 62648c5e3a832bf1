/*
 * Gives a PrefectureMonitorFragment its PrefectureMonitorPresenter when Dagger runs member
 * injection. The injector holds a provider, and in injectMembers it asks that provider for one
 * presenter and forwards the fragment and presenter to the fragment base injector, which stores
 * it.
 */
package com.talravel.crossborder.mvp.prefecture.monitor.view.fragment;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.prefecture.monitor.presenter.PrefectureMonitorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrefectureMonitorFragment_MembersInjector implements MembersInjector<PrefectureMonitorFragment> {
    private final Provider<PrefectureMonitorPresenter> mPresenterProvider;

    public PrefectureMonitorFragment_MembersInjector(Provider<PrefectureMonitorPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PrefectureMonitorFragment> create(Provider<PrefectureMonitorPresenter> mPresenterProvider) {
        return new PrefectureMonitorFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PrefectureMonitorFragment instance) {
        // Calling injectMembers twice on the same fragment asks the provider twice and passes the
        // second result on as well.
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
