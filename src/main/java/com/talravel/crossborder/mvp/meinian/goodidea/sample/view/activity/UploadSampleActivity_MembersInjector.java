/*
 * Gives an UploadSampleActivity an UploadSamplePresenterV2, not the UploadSamplePresenter type. On
 * each injectMembers call it pulls the presenter from the stored Provider and passes it to the
 * base activity's injectMPresenter step.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.sample.view.activity;

import com.talravel.crossborder.base.BaseInjectActivity_MembersInjector;
import com.talravel.crossborder.mvp.meinian.goodidea.sample.presenter.UploadSamplePresenterV2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadSampleActivity_MembersInjector implements MembersInjector<UploadSampleActivity> {
  private final Provider<UploadSamplePresenterV2> mPresenterProvider;

  public UploadSampleActivity_MembersInjector(
      Provider<UploadSamplePresenterV2> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static equivalent of the constructor, returning the injector typed as a MembersInjector of the
   * activity.
   */
  public static MembersInjector<UploadSampleActivity> create(
      Provider<UploadSamplePresenterV2> mPresenterProvider) {
    return new UploadSampleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UploadSampleActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
