/*
 * Injects a TikTokVideoDetailActivity with its TikTokVideoDetailPresenter by delegating to the
 * base activity injector rather than the fragment one used by the goods-detail screens. The
 * provider is stored once and asked for a presenter on each injectMembers call.
 */
package com.talravel.crossborder.mvp.social_media.view.activity;

import com.talravel.crossborder.base.BaseInjectActivity_MembersInjector;
import com.talravel.crossborder.mvp.social_media.presenter.TikTokVideoDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TikTokVideoDetailActivity_MembersInjector implements MembersInjector<TikTokVideoDetailActivity> {
  private final Provider<TikTokVideoDetailPresenter> mPresenterProvider;

  public TikTokVideoDetailActivity_MembersInjector(
      Provider<TikTokVideoDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TikTokVideoDetailActivity> create(
      Provider<TikTokVideoDetailPresenter> mPresenterProvider) {
    return new TikTokVideoDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TikTokVideoDetailActivity instance) {
    // get() runs before injectMPresenter, so any exception thrown while building the presenter
    // propagates from this call before the base injector is reached.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
