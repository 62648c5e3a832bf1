/*
 * Supplies a SiteDetailPicTitleFragment with a SiteDetailPicTitlePresenter. The Provider stored
 * here is read only in injectMembers, which takes one presenter per call and delegates the
 * assignment to BaseInjectFragment_MembersInjector together with the fragment.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.e_business.presenter.SiteDetailPicTitlePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SiteDetailPicTitleFragment_MembersInjector implements MembersInjector<SiteDetailPicTitleFragment> {
  private final Provider<SiteDetailPicTitlePresenter> mPresenterProvider;

  public SiteDetailPicTitleFragment_MembersInjector(
      Provider<SiteDetailPicTitlePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SiteDetailPicTitleFragment> create(
      Provider<SiteDetailPicTitlePresenter> mPresenterProvider) {
    return new SiteDetailPicTitleFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SiteDetailPicTitleFragment instance) {
    // The fragment must be constructed before this runs, because only the presenter is supplied
    // here.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
