/*
 * Supplies a PictureDetailFragment with a PictureDetailPresenter at injection time. The injector
 * keeps a provider and, on each injectMembers call, takes one presenter from it and passes that
 * presenter with the fragment to the base fragment injector's shared presenter step.
 */
package com.talravel.crossborder.mvp.picture_detail.view.fragment;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.social_media.impl.presenter.PictureDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PictureDetailFragment_MembersInjector implements MembersInjector<PictureDetailFragment> {
    /**
     * Source of presenters, asked once per injectMembers call rather than when this injector is
     * built.
     */
    private final Provider<PictureDetailPresenter> mPresenterProvider;

    public PictureDetailFragment_MembersInjector(Provider<PictureDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static entry point that does the same as the constructor.
     */
    public static MembersInjector<PictureDetailFragment> create(Provider<PictureDetailPresenter> mPresenterProvider) {
        return new PictureDetailFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PictureDetailFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
