/*
 * Injects a ProxyPatternListPresenter into a BasePatternListFragment. The stored provider is read
 * only inside injectMembers, and the presenter it returns is forwarded, with the fragment, to
 * BaseInjectFragment_MembersInjector.injectMPresenter.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.base;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.social_media.presenter.ProxyPatternListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePatternListFragment_MembersInjector implements MembersInjector<BasePatternListFragment> {
  /**
   * Fixed at construction; create and the public constructor both set it directly from their
   * argument.
   */
  private final Provider<ProxyPatternListPresenter> mPresenterProvider;

  public BasePatternListFragment_MembersInjector(
      Provider<ProxyPatternListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BasePatternListFragment> create(
      Provider<ProxyPatternListPresenter> mPresenterProvider) {
    return new BasePatternListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BasePatternListFragment instance) {
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
