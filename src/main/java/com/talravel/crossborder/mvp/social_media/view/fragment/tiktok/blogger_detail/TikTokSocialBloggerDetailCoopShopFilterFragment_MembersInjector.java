/*
 * Puts a presenter into a coop-shop filter fragment. A Dagger Provider is stored at construction,
 * and a presenter is requested from it only when injectMembers runs. The instance then goes to the
 * base fragment's injector, which writes the field that the shared base class declares.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.blogger_detail;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.social_media.impl.presenter.TikTokHostDetailCoopShopFilterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TikTokSocialBloggerDetailCoopShopFilterFragment_MembersInjector implements MembersInjector<TikTokSocialBloggerDetailCoopShopFilterFragment> {
  private final Provider<TikTokHostDetailCoopShopFilterPresenter> mPresenterProvider;

  public TikTokSocialBloggerDetailCoopShopFilterFragment_MembersInjector(Provider<TikTokHostDetailCoopShopFilterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TikTokSocialBloggerDetailCoopShopFilterFragment> create(Provider<TikTokHostDetailCoopShopFilterPresenter> mPresenterProvider) {
    return new TikTokSocialBloggerDetailCoopShopFilterFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TikTokSocialBloggerDetailCoopShopFilterFragment instance) {
    // One get() per call, so whether two fragments share a presenter depends on the provider's
    // binding.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
