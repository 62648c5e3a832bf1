/*
 * Gives a ManageSampleActivity its presenter, an UploadClothesPresenter, by fetching it from the
 * stored Provider and passing it to BaseInjectActivity_MembersInjector.injectMPresenter, the
 * activity counterpart of the fragment injection step.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.sample.view.activity;

import com.talravel.crossborder.base.BaseInjectActivity_MembersInjector;
import com.talravel.crossborder.mvp.meinian.goodidea.sample.presenter.UploadClothesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageSampleActivity_MembersInjector implements MembersInjector<ManageSampleActivity> {
  private final Provider<UploadClothesPresenter> mPresenterProvider;

  public ManageSampleActivity_MembersInjector(
      Provider<UploadClothesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ManageSampleActivity> create(
      Provider<UploadClothesPresenter> mPresenterProvider) {
    return new ManageSampleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ManageSampleActivity instance) {
    // A new get() on each injection means a recreated activity requests a fresh presenter unless
    // the provider is scoped.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
