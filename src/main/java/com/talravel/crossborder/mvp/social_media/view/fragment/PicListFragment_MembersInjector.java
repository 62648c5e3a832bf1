/*
 * Gives a PicListFragment an InsRecommendPresenter; the presenter type does not follow the
 * fragment's name. The provider stored at construction is queried during injectMembers, and the
 * presenter goes to the shared fragment helper.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.social_media.presenter.InsRecommendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PicListFragment_MembersInjector implements MembersInjector<PicListFragment> {
  private final Provider<InsRecommendPresenter> mPresenterProvider;

  public PicListFragment_MembersInjector(Provider<InsRecommendPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PicListFragment> create(
      Provider<InsRecommendPresenter> mPresenterProvider) {
    return new PicListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PicListFragment instance) {
    // A presenter is requested on every call, so repeated injection asks the provider again each
    // time.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
