/*
 * Supplies a PrefectureLeaderBoardGoodsFilterFragment with its
 * PrefectureLeaderBoardGoodsFilterPresenter. Dagger builds the injector through create with a
 * provider, then later calls injectMembers on a fragment instance. That call is the only point
 * where the provider is queried, and the presenter is then handed to the shared fragment base
 * injector.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.prefecture.leaderboard.presenter.PrefectureLeaderBoardGoodsFilterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrefectureLeaderBoardGoodsFilterFragment_MembersInjector implements MembersInjector<PrefectureLeaderBoardGoodsFilterFragment> {
    private final Provider<PrefectureLeaderBoardGoodsFilterPresenter> mPresenterProvider;

    public PrefectureLeaderBoardGoodsFilterFragment_MembersInjector(Provider<PrefectureLeaderBoardGoodsFilterPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PrefectureLeaderBoardGoodsFilterFragment> create(Provider<PrefectureLeaderBoardGoodsFilterPresenter> mPresenterProvider) {
        return new PrefectureLeaderBoardGoodsFilterFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PrefectureLeaderBoardGoodsFilterFragment instance) {
        // Uses the fragment-side base injector rather than the activity one, since this target is
        // a fragment. The presenter passed is whatever the provider returns for this particular
        // call.
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
