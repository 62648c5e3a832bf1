/*
 * Injects a MonitorMyBloggerPresenter into a MonitorMyBloggerFragment. The provider is stored when
 * the injector is built and read only when injectMembers runs, so building the injector never
 * creates a presenter.
 */
package com.talravel.crossborder.mvp.mine.view.activity.mymonitor.fragment;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.mine.presenter.MonitorMyBloggerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MonitorMyBloggerFragment_MembersInjector implements MembersInjector<MonitorMyBloggerFragment> {
    private final Provider<MonitorMyBloggerPresenter> mPresenterProvider;

    public MonitorMyBloggerFragment_MembersInjector(
            Provider<MonitorMyBloggerPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Only wraps the constructor, so both routes give an injector bound to the same provider
     * object.
     */
    public static MembersInjector<MonitorMyBloggerFragment> create(
            Provider<MonitorMyBloggerPresenter> mPresenterProvider) {
        return new MonitorMyBloggerFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MonitorMyBloggerFragment instance) {
        // A presenter is requested anew on every call, so injecting the same fragment twice makes
        // two provider requests.
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
