/*
 * Gives a SiteDetailBaseFilterFragment its SiteDetailFilterPresenter through Dagger's
 * MembersInjector contract. A Provider is stored at construction, and each injectMembers call
 * draws one presenter from it and passes it, along with the fragment, to the base-fragment
 * injector.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.e_business.presenter.SiteDetailFilterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SiteDetailBaseFilterFragment_MembersInjector implements MembersInjector<SiteDetailBaseFilterFragment> {
  private final Provider<SiteDetailFilterPresenter> mPresenterProvider;

  public SiteDetailBaseFilterFragment_MembersInjector(
      Provider<SiteDetailFilterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SiteDetailBaseFilterFragment> create(
      Provider<SiteDetailFilterPresenter> mPresenterProvider) {
    return new SiteDetailBaseFilterFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SiteDetailBaseFilterFragment instance) {
    // get() runs on every injection, so whether two fragments share a presenter depends on how the
    // provider's binding is scoped.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
