/*
 * Injects an AmazonCategorySinglesSelector with an AmazonCategorySingleSelectorPresenter. Both
 * create and the public constructor only keep the provider, and nothing is resolved until
 * injectMembers runs.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.activity;

import com.talravel.crossborder.base.BaseInjectActivity_MembersInjector;
import com.talravel.crossborder.mvp.prefecture.leaderboard.presenter.AmazonCategorySingleSelectorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AmazonCategorySinglesSelector_MembersInjector implements MembersInjector<AmazonCategorySinglesSelector> {
    /**
     * A provider is held instead of a presenter instance, so each injectMembers call asks it
     * afresh and the binding behind it decides whether that is a new or a shared object.
     */
    private final Provider<AmazonCategorySingleSelectorPresenter> mPresenterProvider;

    public AmazonCategorySinglesSelector_MembersInjector(Provider<AmazonCategorySingleSelectorPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AmazonCategorySinglesSelector> create(Provider<AmazonCategorySingleSelectorPresenter> mPresenterProvider) {
        return new AmazonCategorySinglesSelector_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AmazonCategorySinglesSelector instance) {
        // get() is called once per injection, and the result goes to the base activity's injector,
        // which does the actual storing.
        BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
