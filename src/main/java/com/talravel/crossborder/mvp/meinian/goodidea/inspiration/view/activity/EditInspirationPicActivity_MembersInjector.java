/*
 * Fills the two injected dependencies of an EditInspirationPicActivity. The presenter is set
 * through the base activity's injector, and the UploadStyleManager is written straight into the
 * activity's own field. Each provider is asked once for every call to injectMembers.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.activity;

import com.talravel.crossborder.base.BaseInjectActivity_MembersInjector;
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.presenter.EditInspirationPicPresenter;
import com.talravel.crossborder.utils.aliyun_upload.UploadStyleManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditInspirationPicActivity_MembersInjector implements MembersInjector<EditInspirationPicActivity> {
  private final Provider<EditInspirationPicPresenter> mPresenterProvider;

  private final Provider<UploadStyleManager> mUploadStyleManagerProvider;

  public EditInspirationPicActivity_MembersInjector(
      Provider<EditInspirationPicPresenter> mPresenterProvider,
      Provider<UploadStyleManager> mUploadStyleManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mUploadStyleManagerProvider = mUploadStyleManagerProvider;
  }

  public static MembersInjector<EditInspirationPicActivity> create(
      Provider<EditInspirationPicPresenter> mPresenterProvider,
      Provider<UploadStyleManager> mUploadStyleManagerProvider) {
    return new EditInspirationPicActivity_MembersInjector(mPresenterProvider, mUploadStyleManagerProvider);
  }

  @Override
  public void injectMembers(EditInspirationPicActivity instance) {
    // The presenter is set first and the upload manager second. Both are fetched from their
    // providers only now, at injection time.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMUploadStyleManager(instance, mUploadStyleManagerProvider.get());
  }

  /**
   * Public and static, so the field can be set without building an injector. Whatever value is
   * passed is stored, null included.
   */
  public static void injectMUploadStyleManager(EditInspirationPicActivity instance,
      UploadStyleManager mUploadStyleManager) {
    // Assigning the field directly requires it to be visible from this package, so making it
    // private would break this line.
    instance.mUploadStyleManager = mUploadStyleManager;
  }
}
