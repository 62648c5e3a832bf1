/*
 * Delivers a PaletteDetailPresenter to a PaletteDetailActivity. The stored provider is read inside
 * injectMembers, and its result goes to BaseInjectActivity_MembersInjector.injectMPresenter
 * together with the target activity.
 */
package com.talravel.crossborder.mvp.social_media.view.activity;

import com.talravel.crossborder.base.BaseInjectActivity_MembersInjector;
import com.talravel.crossborder.mvp.social_media.presenter.PaletteDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaletteDetailActivity_MembersInjector implements MembersInjector<PaletteDetailActivity> {
  private final Provider<PaletteDetailPresenter> mPresenterProvider;

  public PaletteDetailActivity_MembersInjector(
      Provider<PaletteDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Works the same as the public constructor: it keeps the provider unchanged and returns the
   * injector typed as the MembersInjector interface.
   */
  public static MembersInjector<PaletteDetailActivity> create(
      Provider<PaletteDetailPresenter> mPresenterProvider) {
    return new PaletteDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PaletteDetailActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
