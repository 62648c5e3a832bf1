/*
 * Injects the video-detail data fragment with a presenter taken from a Dagger Provider. create is
 * a static shorthand for the constructor. injectMembers asks the provider for one presenter per
 * call and passes it to the base fragment's injector, which assigns the field declared on the
 * shared base class.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.video_detail;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.social_media.presenter.TikTokVideoDetailDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TikTokVideoDetailDataFragment_MembersInjector implements MembersInjector<TikTokVideoDetailDataFragment> {
  private final Provider<TikTokVideoDetailDataPresenter> mPresenterProvider;

  public TikTokVideoDetailDataFragment_MembersInjector(Provider<TikTokVideoDetailDataPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TikTokVideoDetailDataFragment> create(Provider<TikTokVideoDetailDataPresenter> mPresenterProvider) {
    return new TikTokVideoDetailDataFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TikTokVideoDetailDataFragment instance) {
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
