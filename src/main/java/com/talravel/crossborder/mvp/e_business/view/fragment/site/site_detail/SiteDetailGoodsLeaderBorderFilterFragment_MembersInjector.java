/*
 * Performs member injection for SiteDetailGoodsLeaderBorderFilterFragment using a
 * SiteDetailFilterPresenter. A Provider captured by the constructor or by create() is asked for a
 * presenter each time injectMembers runs. That presenter is then forwarded with the fragment to
 * BaseInjectFragment_MembersInjector.injectMPresenter.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.e_business.presenter.SiteDetailFilterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SiteDetailGoodsLeaderBorderFilterFragment_MembersInjector implements MembersInjector<SiteDetailGoodsLeaderBorderFilterFragment> {
  private final Provider<SiteDetailFilterPresenter> mPresenterProvider;

  public SiteDetailGoodsLeaderBorderFilterFragment_MembersInjector(
      Provider<SiteDetailFilterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SiteDetailGoodsLeaderBorderFilterFragment> create(
      Provider<SiteDetailFilterPresenter> mPresenterProvider) {
    return new SiteDetailGoodsLeaderBorderFilterFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SiteDetailGoodsLeaderBorderFilterFragment instance) {
    // No presenter is requested until this call, so the Provider may resolve its dependencies
    // lazily at injection time.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
