/*
 * Fills the presenter dependency of an AmazonCategoryMultiSelector when Dagger injects it. The
 * provider is kept at construction and is asked for a presenter only inside injectMembers, so
 * building the injector resolves nothing. Each injection then passes one
 * AmazonCategorySingleSelectorPresenter to the base activity's injector.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.activity;

import com.talravel.crossborder.base.BaseInjectActivity_MembersInjector;
import com.talravel.crossborder.mvp.prefecture.leaderboard.presenter.AmazonCategorySingleSelectorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AmazonCategoryMultiSelector_MembersInjector implements MembersInjector<AmazonCategoryMultiSelector> {
    private final Provider<AmazonCategorySingleSelectorPresenter> mPresenterProvider;

    public AmazonCategoryMultiSelector_MembersInjector(Provider<AmazonCategorySingleSelectorPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AmazonCategoryMultiSelector> create(Provider<AmazonCategorySingleSelectorPresenter> mPresenterProvider) {
        return new AmazonCategoryMultiSelector_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AmazonCategoryMultiSelector instance) {
        // The assignment is delegated to BaseInjectActivity_MembersInjector rather than done here,
        // so how the presenter is stored on the activity is decided by the base activity's
        // injector.
        BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
