/*
 * Injects an InsSocialMediaTitlePresenter into an InsRootTitleFragment. It hands the value to the
 * shared BaseInjectFragment injector, which owns the presenter field, so no field is set directly
 * here.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.ins;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.mvp.social_media.presenter.InsSocialMediaTitlePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsRootTitleFragment_MembersInjector implements MembersInjector<InsRootTitleFragment> {
  private final Provider<InsSocialMediaTitlePresenter> mPresenterProvider;

  public InsRootTitleFragment_MembersInjector(
      Provider<InsSocialMediaTitlePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InsRootTitleFragment> create(
      Provider<InsSocialMediaTitlePresenter> mPresenterProvider) {
    return new InsRootTitleFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InsRootTitleFragment instance) {
    // The provider is asked again on each injectMembers call, so reinjecting the same fragment
    // replaces its presenter with the provider's current value.
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
