/*
 * Supplies a ZhiKuanSimilarFilterPresenter to a ZhiKuanSimilarFilterFragment by pulling it from
 * the stored provider in injectMembers and handing it to
 * BaseInjectFragment_MembersInjector.injectMPresenter, the same assignment step the other fragment
 * injectors use.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.selection.similar;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.e_business.presenter.ZhiKuanSimilarFilterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZhiKuanSimilarFilterFragment_MembersInjector implements MembersInjector<ZhiKuanSimilarFilterFragment> {
  private final Provider<ZhiKuanSimilarFilterPresenter> mPresenterProvider;

  public ZhiKuanSimilarFilterFragment_MembersInjector(
      Provider<ZhiKuanSimilarFilterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ZhiKuanSimilarFilterFragment> create(
      Provider<ZhiKuanSimilarFilterPresenter> mPresenterProvider) {
    return new ZhiKuanSimilarFilterFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ZhiKuanSimilarFilterFragment instance) {
    // Calling this twice on one fragment asks the provider twice and passes the second result to
    // injectMPresenter as well.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
