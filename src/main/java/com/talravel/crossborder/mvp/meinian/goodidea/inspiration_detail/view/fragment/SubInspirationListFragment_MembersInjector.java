/*
 * Injects a SubInspirationListPresenter into a SubInspirationListFragment: create() wraps the
 * presenter provider, and injectMembers() resolves one presenter per call and hands it to the base
 * fragment injector.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.fragment;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.present.SubInspirationListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubInspirationListFragment_MembersInjector implements MembersInjector<SubInspirationListFragment> {
  private final Provider<SubInspirationListPresenter> mPresenterProvider;

  public SubInspirationListFragment_MembersInjector(
      Provider<SubInspirationListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SubInspirationListFragment> create(
      Provider<SubInspirationListPresenter> mPresenterProvider) {
    return new SubInspirationListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SubInspirationListFragment instance) {
    // Resolves the presenter at injection time, not when the injector is built; a null provider
    // makes this call throw.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
