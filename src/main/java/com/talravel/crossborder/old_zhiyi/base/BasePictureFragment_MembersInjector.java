/*
 * Injects the presenter into a BasePictureFragment through Dagger. It is generic over T, any
 * BasePicturePresenter subtype, so one class serves every picture fragment, and create() takes T
 * from the provider passed in.
 */
package com.talravel.crossborder.old_zhiyi.base;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BasePictureFragment_MembersInjector<T extends BasePicturePresenter<?>> implements MembersInjector<BasePictureFragment<T>> {
  private final Provider<T> mPresenterProvider;

  public BasePictureFragment_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePicturePresenter<?>> MembersInjector<BasePictureFragment<T>> create(
      Provider<T> mPresenterProvider) {
    return new BasePictureFragment_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BasePictureFragment<T> instance) {
    // The field is declared on the base injected fragment, so that class's injector sets it with a
    // presenter from get().
    BaseInjectFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
