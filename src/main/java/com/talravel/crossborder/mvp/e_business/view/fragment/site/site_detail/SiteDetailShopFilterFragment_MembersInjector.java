/*
 * Connects a SiteDetailShopFilterFragment to a SiteDetailFilterPresenter. The constructor or
 * create() captures the Provider, and each injectMembers call obtains one presenter and forwards
 * it with the fragment to the base-fragment injector, which owns the presenter field.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.e_business.presenter.SiteDetailFilterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SiteDetailShopFilterFragment_MembersInjector implements MembersInjector<SiteDetailShopFilterFragment> {
  private final Provider<SiteDetailFilterPresenter> mPresenterProvider;

  public SiteDetailShopFilterFragment_MembersInjector(
      Provider<SiteDetailFilterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SiteDetailShopFilterFragment> create(
      Provider<SiteDetailFilterPresenter> mPresenterProvider) {
    return new SiteDetailShopFilterFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SiteDetailShopFilterFragment instance) {
    // get() is invoked per injection, so the provider's scope decides whether fragments share a
    // presenter instance.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
