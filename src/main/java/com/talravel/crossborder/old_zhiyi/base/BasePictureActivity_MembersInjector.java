/*
 * Injects the presenter into a BasePictureActivity through Dagger. Being generic over T, a
 * BasePicturePresenter subtype, one class serves every picture activity, and create() infers T
 * from the provider it is given.
 */
package com.talravel.crossborder.old_zhiyi.base;

import com.talravel.crossborder.base.BaseInjectActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BasePictureActivity_MembersInjector<T extends BasePicturePresenter<?>> implements MembersInjector<BasePictureActivity<T>> {
  private final Provider<T> mPresenterProvider;

  public BasePictureActivity_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePicturePresenter<?>> MembersInjector<BasePictureActivity<T>> create(
      Provider<T> mPresenterProvider) {
    return new BasePictureActivity_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BasePictureActivity<T> instance) {
    // The field is declared on the base injected activity, so that class's injector sets it with
    // the presenter from get().
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
