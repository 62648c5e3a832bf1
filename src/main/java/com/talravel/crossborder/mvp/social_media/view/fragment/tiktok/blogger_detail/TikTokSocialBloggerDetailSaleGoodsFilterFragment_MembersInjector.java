/*
 * Supplies a sale-goods filter fragment with its presenter. The constructor and create only store
 * the Provider, and nothing is resolved until injectMembers runs. That method fetches a presenter
 * and hands it to the base fragment's static injector, so the presenter lands in the field
 * inherited from the shared base class.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.blogger_detail;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.social_media.impl.presenter.TikTokHostDetailSaleGoodsFilterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TikTokSocialBloggerDetailSaleGoodsFilterFragment_MembersInjector implements MembersInjector<TikTokSocialBloggerDetailSaleGoodsFilterFragment> {
  private final Provider<TikTokHostDetailSaleGoodsFilterPresenter> mPresenterProvider;

  public TikTokSocialBloggerDetailSaleGoodsFilterFragment_MembersInjector(Provider<TikTokHostDetailSaleGoodsFilterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TikTokSocialBloggerDetailSaleGoodsFilterFragment> create(Provider<TikTokHostDetailSaleGoodsFilterPresenter> mPresenterProvider) {
    return new TikTokSocialBloggerDetailSaleGoodsFilterFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TikTokSocialBloggerDetailSaleGoodsFilterFragment instance) {
    // Call this before the fragment uses its presenter, since it is the only place here that sets
    // the inherited field.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
