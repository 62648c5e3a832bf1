/*
 * Supplies an AmazonSkuVolumeAnalyzeFragment with an AmazonSkuVolumeAnalyzePresenter. The provider
 * is stored at construction, directly or through create, and is queried only inside injectMembers.
 * That method passes the fragment and the newly obtained presenter to the base fragment injector's
 * injectMPresenter.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.view.fragment.amazon;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.prefecture.goods_detail.presenter.AmazonSkuVolumeAnalyzePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AmazonSkuVolumeAnalyzeFragment_MembersInjector implements MembersInjector<AmazonSkuVolumeAnalyzeFragment> {
  private final Provider<AmazonSkuVolumeAnalyzePresenter> mPresenterProvider;

  public AmazonSkuVolumeAnalyzeFragment_MembersInjector(
      Provider<AmazonSkuVolumeAnalyzePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AmazonSkuVolumeAnalyzeFragment> create(
      Provider<AmazonSkuVolumeAnalyzePresenter> mPresenterProvider) {
    return new AmazonSkuVolumeAnalyzeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AmazonSkuVolumeAnalyzeFragment instance) {
    // The provider is called before the base injector runs, so if obtaining the presenter throws,
    // injectMPresenter is never reached.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
