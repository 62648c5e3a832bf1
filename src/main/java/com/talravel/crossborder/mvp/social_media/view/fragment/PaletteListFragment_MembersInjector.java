/*
 * Supplies a PaletteListFragment with a PaletteListPresenter. The constructor or create keeps the
 * provider, and each injectMembers call obtains a presenter from it and passes it to the
 * fragment-level injectMPresenter helper.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.social_media.presenter.PaletteListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaletteListFragment_MembersInjector implements MembersInjector<PaletteListFragment> {
  private final Provider<PaletteListPresenter> mPresenterProvider;

  public PaletteListFragment_MembersInjector(Provider<PaletteListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PaletteListFragment> create(
      Provider<PaletteListPresenter> mPresenterProvider) {
    return new PaletteListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PaletteListFragment instance) {
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
