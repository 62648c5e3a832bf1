/*
 * Wires an AmazonSkuVolumeAnalyzeFragment to an AmazonSkuVolumeAnalyzePresenter. The injector
 * keeps only the presenter provider, and for each injected fragment it forwards one newly
 * requested presenter to the base fragment injector.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.view.fragment;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.prefecture.goods_detail.presenter.AmazonSkuVolumeAnalyzePresenter;
import com.talravel.crossborder.mvp.prefecture.goods_detail.view.fragment.amazon.AmazonSkuVolumeAnalyzeFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AmazonSkuVolumeAnalyzeFragment_MembersInjector implements MembersInjector<AmazonSkuVolumeAnalyzeFragment> {
  /**
   * The same provider serves every fragment injected through this instance, so whether fragments
   * share a presenter is decided by that provider, not by this class.
   */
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
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
