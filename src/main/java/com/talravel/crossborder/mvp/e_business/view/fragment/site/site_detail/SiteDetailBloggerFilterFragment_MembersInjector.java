/*
 * Injects a SiteDetailBloggerFilterFragment with a SiteDetailFilterPresenter. The presenter
 * Provider is held from construction or from create(), and injectMembers fetches a presenter and
 * hands it to BaseInjectFragment_MembersInjector. The presenter field is thus filled by the
 * base-class injector, not here.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.e_business.presenter.SiteDetailFilterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SiteDetailBloggerFilterFragment_MembersInjector implements MembersInjector<SiteDetailBloggerFilterFragment> {
  private final Provider<SiteDetailFilterPresenter> mPresenterProvider;

  public SiteDetailBloggerFilterFragment_MembersInjector(
      Provider<SiteDetailFilterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SiteDetailBloggerFilterFragment> create(
      Provider<SiteDetailFilterPresenter> mPresenterProvider) {
    return new SiteDetailBloggerFilterFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SiteDetailBloggerFilterFragment instance) {
    // The fragment instance must already exist, and a fresh get() call is made for every
    // injection.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
