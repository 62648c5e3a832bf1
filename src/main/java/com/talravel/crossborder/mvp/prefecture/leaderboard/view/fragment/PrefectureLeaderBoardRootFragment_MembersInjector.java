/*
 * Injects a PrefectureLeaderBoardRootFragment with a PrefectureLeaderBoardRootPresenter. The
 * stored provider is read only when injectMembers runs, so one injector can serve any number of
 * fragment instances, each getting whatever presenter the provider yields at that moment.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.prefecture.leaderboard.presenter.PrefectureLeaderBoardRootPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrefectureLeaderBoardRootFragment_MembersInjector implements MembersInjector<PrefectureLeaderBoardRootFragment> {
    /**
     * Final and set once in the constructor, and injectMembers relies on it being non-null.
     */
    private final Provider<PrefectureLeaderBoardRootPresenter> mPresenterProvider;

    public PrefectureLeaderBoardRootFragment_MembersInjector(Provider<PrefectureLeaderBoardRootPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PrefectureLeaderBoardRootFragment> create(Provider<PrefectureLeaderBoardRootPresenter> mPresenterProvider) {
        return new PrefectureLeaderBoardRootFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PrefectureLeaderBoardRootFragment instance) {
        // Storing the presenter is left to BaseInjectFragment_MembersInjector, so this class needs
        // no access to the fragment's fields.
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
