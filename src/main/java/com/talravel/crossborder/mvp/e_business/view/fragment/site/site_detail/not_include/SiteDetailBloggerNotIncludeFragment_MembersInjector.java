/*
 * Injects a SiteDetailBloggerNotIncludePresenter into a SiteDetailBloggerNotIncludeFragment. The
 * presenter type differs from the filter fragments, but the flow is the same: the Provider is
 * stored at construction, then each injectMembers call fetches one presenter and hands it, with
 * the fragment, to the base-fragment injector.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail.not_include;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.e_business.presenter.SiteDetailBloggerNotIncludePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SiteDetailBloggerNotIncludeFragment_MembersInjector implements MembersInjector<SiteDetailBloggerNotIncludeFragment> {
  private final Provider<SiteDetailBloggerNotIncludePresenter> mPresenterProvider;

  public SiteDetailBloggerNotIncludeFragment_MembersInjector(
      Provider<SiteDetailBloggerNotIncludePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SiteDetailBloggerNotIncludeFragment> create(
      Provider<SiteDetailBloggerNotIncludePresenter> mPresenterProvider) {
    return new SiteDetailBloggerNotIncludeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SiteDetailBloggerNotIncludeFragment instance) {
    // The presenter is requested only here, so nothing is resolved until the fragment is actually
    // injected.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
