/*
 * Gives a SiteDetailBloggerTitleFragment the same presenter type as the pic-title fragment,
 * SiteDetailPicTitlePresenter. create() or the constructor stores the Provider. injectMembers
 * later pulls one presenter per call and delegates the assignment to the base-fragment injector.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.e_business.presenter.SiteDetailPicTitlePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SiteDetailBloggerTitleFragment_MembersInjector implements MembersInjector<SiteDetailBloggerTitleFragment> {
  private final Provider<SiteDetailPicTitlePresenter> mPresenterProvider;

  public SiteDetailBloggerTitleFragment_MembersInjector(
      Provider<SiteDetailPicTitlePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SiteDetailBloggerTitleFragment> create(
      Provider<SiteDetailPicTitlePresenter> mPresenterProvider) {
    return new SiteDetailBloggerTitleFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SiteDetailBloggerTitleFragment instance) {
    // Because injection is delegated, a change to how BaseInjectFragment stores its presenter only
    // needs the base injector changed.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
