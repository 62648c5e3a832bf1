/*
 * Wires a SiteDetailFilterPresenter into a SiteDetailGoodsAllFilterFragment. The stored Provider
 * is consulted only inside injectMembers, and the presenter it returns goes to the base-fragment
 * injector together with the fragment instance. Constructing this injector does not yet create any
 * presenter.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.e_business.presenter.SiteDetailFilterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SiteDetailGoodsAllFilterFragment_MembersInjector implements MembersInjector<SiteDetailGoodsAllFilterFragment> {
  private final Provider<SiteDetailFilterPresenter> mPresenterProvider;

  public SiteDetailGoodsAllFilterFragment_MembersInjector(
      Provider<SiteDetailFilterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SiteDetailGoodsAllFilterFragment> create(
      Provider<SiteDetailFilterPresenter> mPresenterProvider) {
    return new SiteDetailGoodsAllFilterFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SiteDetailGoodsAllFilterFragment instance) {
    // One get() call per injection; the provider's scope decides whether the presenter is new or
    // shared.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
