/*
 * Injects the presenter for an InsBloggerInteractBloggerFilterFragment. It passes an
 * InsBloggerInteractBloggerFilterPresenter from the stored provider to the base fragment's
 * injector, which sets the inherited presenter field. Fields declared only on this fragment are
 * left untouched.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.ins.blogger_detail.interact;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.social_media.presenter.InsBloggerInteractBloggerFilterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsBloggerInteractBloggerFilterFragment_MembersInjector implements MembersInjector<InsBloggerInteractBloggerFilterFragment> {
  private final Provider<InsBloggerInteractBloggerFilterPresenter> mPresenterProvider;

  public InsBloggerInteractBloggerFilterFragment_MembersInjector(
      Provider<InsBloggerInteractBloggerFilterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InsBloggerInteractBloggerFilterFragment> create(
      Provider<InsBloggerInteractBloggerFilterPresenter> mPresenterProvider) {
    return new InsBloggerInteractBloggerFilterFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InsBloggerInteractBloggerFilterFragment instance) {
    // The presenter is resolved at injection time, not when the injector is built. A provider that
    // cannot build one, for example when its RetrofitHelper is unavailable, fails here.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
