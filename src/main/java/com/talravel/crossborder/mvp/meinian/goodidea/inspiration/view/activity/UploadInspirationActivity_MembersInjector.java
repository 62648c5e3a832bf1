/*
 * Fills the two injected dependencies of an UploadInspirationActivity. The presenter goes through
 * the base activity's injector, and an UploadStyleManager is assigned directly to the activity's
 * field. Each injectMembers call reads both providers once.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.activity;

import com.talravel.crossborder.base.BaseInjectActivity_MembersInjector;
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.presenter.UploadInspirationPresenter;
import com.talravel.crossborder.utils.aliyun_upload.UploadStyleManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadInspirationActivity_MembersInjector implements MembersInjector<UploadInspirationActivity> {
  private final Provider<UploadInspirationPresenter> mPresenterProvider;

  private final Provider<UploadStyleManager> mUploadStyleManagerProvider;

  public UploadInspirationActivity_MembersInjector(
      Provider<UploadInspirationPresenter> mPresenterProvider,
      Provider<UploadStyleManager> mUploadStyleManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mUploadStyleManagerProvider = mUploadStyleManagerProvider;
  }

  public static MembersInjector<UploadInspirationActivity> create(
      Provider<UploadInspirationPresenter> mPresenterProvider,
      Provider<UploadStyleManager> mUploadStyleManagerProvider) {
    return new UploadInspirationActivity_MembersInjector(mPresenterProvider, mUploadStyleManagerProvider);
  }

  @Override
  public void injectMembers(UploadInspirationActivity instance) {
    // The presenter is set before the upload manager, and both values are taken from their
    // providers only at injection time.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMUploadStyleManager(instance, mUploadStyleManagerProvider.get());
  }

  /**
   * Public and static, so the field can be set without an injector instance. It stores the given
   * value as is, null included.
   */
  public static void injectMUploadStyleManager(UploadInspirationActivity instance,
      UploadStyleManager mUploadStyleManager) {
    // This direct assignment only compiles while the field stays visible to this package.
    instance.mUploadStyleManager = mUploadStyleManager;
  }
}
