/*
 * Supplies a PatternThemeListFragment with a ProxyPatternThemeListPresenter. The provider captured
 * by the constructor or create is queried each time injectMembers runs, and the resulting
 * presenter is passed to BaseInjectFragment_MembersInjector.injectMPresenter.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.base;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.social_media.presenter.ProxyPatternThemeListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatternThemeListFragment_MembersInjector implements MembersInjector<PatternThemeListFragment> {
  private final Provider<ProxyPatternThemeListPresenter> mPresenterProvider;

  public PatternThemeListFragment_MembersInjector(
      Provider<ProxyPatternThemeListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PatternThemeListFragment> create(
      Provider<ProxyPatternThemeListPresenter> mPresenterProvider) {
    return new PatternThemeListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PatternThemeListFragment instance) {
    // Fetching and forwarding happen in one step, so the fragment receives whatever presenter the
    // provider yields at that moment.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
