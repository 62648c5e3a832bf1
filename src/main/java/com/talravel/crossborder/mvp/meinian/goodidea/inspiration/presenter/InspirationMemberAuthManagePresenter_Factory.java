/*
 * Supplies InspirationMemberAuthManagePresenter instances to Dagger. The factory keeps a single
 * RetrofitHelper provider, and get and provideInstance both end in the presenter's one-argument
 * constructor. create and newInspirationMemberAuthManagePresenter are static entry points for
 * callers that hold a provider or a ready helper.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration.presenter;

import com.talravel.crossborder.network.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspirationMemberAuthManagePresenter_Factory implements Factory<InspirationMemberAuthManagePresenter> {
  private final Provider<RetrofitHelper> mRetrofitProvider;

  public InspirationMemberAuthManagePresenter_Factory(Provider<RetrofitHelper> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public InspirationMemberAuthManagePresenter get() {
    return provideInstance(mRetrofitProvider);
  }

  public static InspirationMemberAuthManagePresenter provideInstance(
      Provider<RetrofitHelper> mRetrofitProvider) {
    // Pulls one helper per call and wraps it in a brand-new presenter, so presenters are never
    // reused here.
    return new InspirationMemberAuthManagePresenter(mRetrofitProvider.get());
  }

  public static InspirationMemberAuthManagePresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitProvider) {
    return new InspirationMemberAuthManagePresenter_Factory(mRetrofitProvider);
  }

  /**
   * Takes the helper as given, so no provider lookup happens.
   */
  public static InspirationMemberAuthManagePresenter newInspirationMemberAuthManagePresenter(
      RetrofitHelper mRetrofit) {
    return new InspirationMemberAuthManagePresenter(mRetrofit);
  }
}
