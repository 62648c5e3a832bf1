/*
 * Fills the injectable fields of an InspirationDetailActivity: injectMembers() resolves an
 * InspirationDetailPresent and an UploadStyleManager from the two stored providers and assigns
 * them, the presenter through the base activity's injector and the upload manager by a direct
 * field write. The presenter is set first, then the upload manager.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.activity;

import com.talravel.crossborder.base.BaseInjectActivity_MembersInjector;
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.present.InspirationDetailPresent;
import com.talravel.crossborder.utils.aliyun_upload.UploadStyleManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspirationDetailActivity_MembersInjector implements MembersInjector<InspirationDetailActivity> {
  private final Provider<InspirationDetailPresent> mPresenterProvider;

  private final Provider<UploadStyleManager> mUploadStyleManagerProvider;

  public InspirationDetailActivity_MembersInjector(
      Provider<InspirationDetailPresent> mPresenterProvider,
      Provider<UploadStyleManager> mUploadStyleManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mUploadStyleManagerProvider = mUploadStyleManagerProvider;
  }

  public static MembersInjector<InspirationDetailActivity> create(
      Provider<InspirationDetailPresent> mPresenterProvider,
      Provider<UploadStyleManager> mUploadStyleManagerProvider) {
    return new InspirationDetailActivity_MembersInjector(mPresenterProvider, mUploadStyleManagerProvider);
  }

  @Override
  public void injectMembers(InspirationDetailActivity instance) {
    // The presenter goes through BaseInjectActivity_MembersInjector's static setter instead of a
    // direct field write on this class.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMUploadStyleManager(instance, mUploadStyleManagerProvider.get());
  }

  public static void injectMUploadStyleManager(InspirationDetailActivity instance,
      UploadStyleManager mUploadStyleManager) {
    // Direct field write, so mUploadStyleManager must stay visible to this package; making it
    // private would stop this from compiling.
    instance.mUploadStyleManager = mUploadStyleManager;
  }
}
