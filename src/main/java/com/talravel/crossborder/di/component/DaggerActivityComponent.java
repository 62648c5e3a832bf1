/*
 * Connects activity screens to their presenters. A Builder collects an ActivityModule and an
 * ApiComponent and refuses to build until both are set; the component then keeps the ApiComponent
 * and a memoizing provider over the module's Activity. Each public inject overload forwards to a
 * private helper that asks a presenter getter for a brand-new presenter, built from the
 * ApiComponent's RetrofitHelper, and sets it as the activity's mPresenter. Three inspiration
 * screens also receive the ApiComponent's UploadStyleManager after their presenter. Only the
 * Activity is cached, so presenters are never shared between screens or between repeated inject
 * calls.
 */
package com.talravel.crossborder.di.component;

import android.app.Activity;

import com.talravel.crossborder.base.BaseInjectActivity_MembersInjector;
import com.talravel.crossborder.di.module.ActivityModule;
import com.talravel.crossborder.di.module.ActivityModule_ProvideActivityFactory;
import com.talravel.crossborder.mvp.camera.present.CameraHistoryPresent;
import com.talravel.crossborder.mvp.camera.view.activity.CameraHistoryActivity;
import com.talravel.crossborder.mvp.e_business.presenter.FullScreenPicturePresenter;
import com.talravel.crossborder.mvp.e_business.presenter.GoodsBrandListPresenter;
import com.talravel.crossborder.mvp.e_business.presenter.GoodsDetailPresenter;
import com.talravel.crossborder.mvp.e_business.presenter.ShopDetailPresenter;
import com.talravel.crossborder.mvp.e_business.presenter.SiteDetailPresenter;
import com.talravel.crossborder.mvp.e_business.view.activity.FullScreenPictureActivity;
import com.talravel.crossborder.mvp.e_business.view.activity.GoodsBrandListActivity;
import com.talravel.crossborder.mvp.e_business.view.activity.GoodsDetailActivity;
import com.talravel.crossborder.mvp.e_business.view.activity.ShopDetailActivity;
import com.talravel.crossborder.mvp.e_business.view.activity.SiteDetailActivity;
import com.talravel.crossborder.mvp.fabric.presenter.ContractZxbPresenter;
import com.talravel.crossborder.mvp.fabric.presenter.FabricShopDetailPresenter;
import com.talravel.crossborder.mvp.fabric.view.activity.ContractZxbActivity;
import com.talravel.crossborder.mvp.fabric.view.activity.FabricShopDetailActivity;
import com.talravel.crossborder.mvp.login.presenter.LoginPresenter;
import com.talravel.crossborder.mvp.login.presenter.TrialFinishOrExpiredPresenter;
import com.talravel.crossborder.mvp.login.view.activity.LoginMainActivity;
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.presenter.AddIntoInspirationPresenter;
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.presenter.EditInspirationPicPresenter;
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.presenter.InspirationMemberAuthManagePresenter;
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.presenter.UploadInspirationPresenter;
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.activity.AddIntoInspirationActivity;
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.activity.EditInspirationPicActivity;
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.activity.EditInspirationPicActivity_MembersInjector;
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.activity.InspirationEditActivity;
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.activity.InspirationMemberAuthManageActivity;
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.activity.UploadInspirationActivity;
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.activity.UploadInspirationActivity_MembersInjector;
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.present.InspirationDetailPresent;
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.present.InspirationEditPresent;
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.activity.InspirationDetailActivity;
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.activity.InspirationDetailActivity_MembersInjector;
import com.talravel.crossborder.mvp.meinian.goodidea.picture.presenter.AnnotationDetailPresenter;
import com.talravel.crossborder.mvp.meinian.goodidea.picture.presenter.AnnotationListPresenter;
import com.talravel.crossborder.mvp.meinian.goodidea.picture.presenter.InspirationPreviewPicturePresenter;
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.activity.AnnotationDetailActivity;
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.activity.AnnotationListActivity;
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.activity.InspirationPictureDetailPageActivity;
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.activity.InspirationPreviewPictureActivity;
import com.talravel.crossborder.mvp.meinian.goodidea.sample.presenter.UploadClothesPresenter;
import com.talravel.crossborder.mvp.meinian.goodidea.sample.presenter.UploadSamplePresenterV2;
import com.talravel.crossborder.mvp.meinian.goodidea.sample.view.activity.ManageSampleActivity;
import com.talravel.crossborder.mvp.meinian.goodidea.sample.view.activity.UploadSampleActivity;
import com.talravel.crossborder.mvp.meinian.goodidea.search.presenter.InspirationSearchPresenter;
import com.talravel.crossborder.mvp.meinian.goodidea.search.view.activity.InspirationSearchActivity;
import com.talravel.crossborder.mvp.mine.presenter.AboutZhiyiPresenter;
import com.talravel.crossborder.mvp.mine.presenter.AccountBindDetailPresenter;
import com.talravel.crossborder.mvp.mine.presenter.AccountBindPresenter;
import com.talravel.crossborder.mvp.mine.presenter.BindDetailBatchMonitorPresenter;
import com.talravel.crossborder.mvp.mine.presenter.BindPhonePresenter;
import com.talravel.crossborder.mvp.mine.presenter.CreateNewSiteRequirementPresenter;
import com.talravel.crossborder.mvp.mine.presenter.IncludeSitePresenter;
import com.talravel.crossborder.mvp.mine.presenter.SettingPresenter;
import com.talravel.crossborder.mvp.mine.presenter.SiteCountryListPresenter;
import com.talravel.crossborder.mvp.mine.presenter.UnbindPhonePresenter;
import com.talravel.crossborder.mvp.mine.view.activity.ContractUsActivity;
import com.talravel.crossborder.mvp.mine.view.activity.bind.AccountBindActivity;
import com.talravel.crossborder.mvp.mine.view.activity.bind.AccountBindDetailActivity;
import com.talravel.crossborder.mvp.mine.view.activity.bind.BindDetailBatchMonitorActivity;
import com.talravel.crossborder.mvp.mine.view.activity.include.CreateNewSiteRequirementActivity;
import com.talravel.crossborder.mvp.mine.view.activity.include.SiteCountryListActivity;
import com.talravel.crossborder.mvp.mine.view.activity.include.SiteRequirementActivity;
import com.talravel.crossborder.mvp.mine.view.activity.setting.SettingActivity;
import com.talravel.crossborder.mvp.mine.view.activity.userinfo.BindPhoneActivity;
import com.talravel.crossborder.mvp.mine.view.activity.userinfo.UnbindPhoneActivity;
import com.talravel.crossborder.mvp.picture_detail.view.activity.PictureDetailPageActivity;
import com.talravel.crossborder.mvp.picture_detail.view.activity.PreviewPictureActivity;
import com.talravel.crossborder.mvp.prefecture.goods_lib.presenter.AmazonBrandSelectorListPresenter;
import com.talravel.crossborder.mvp.prefecture.goods_lib.presenter.SellerNamesSelectorListPresenter;
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.activity.AmazonBrandSelectorListActivity;
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.activity.SellerNamesSelectorActivity;
import com.talravel.crossborder.mvp.prefecture.leaderboard.presenter.AmazonCategorySingleSelectorPresenter;
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.activity.AmazonCategoryMultiSelector;
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.activity.AmazonCategorySinglesSelector;
import com.talravel.crossborder.mvp.report.presenter.PdfViewerPresenter;
import com.talravel.crossborder.mvp.report.presenter.ReportDetailListPresenter;
import com.talravel.crossborder.mvp.report.presenter.ReportPicOrientationChangePresenter;
import com.talravel.crossborder.mvp.report.presenter.ReportPicViewerPresenter;
import com.talravel.crossborder.mvp.report.view.activity.PdfViewerActivity;
import com.talravel.crossborder.mvp.report.view.activity.ReportDetailListActivity;
import com.talravel.crossborder.mvp.report.view.activity.ReportPicOrientationChangeActivity;
import com.talravel.crossborder.mvp.report.view.activity.ReportPicViewerActivity;
import com.talravel.crossborder.mvp.scan.presenter.ScanLoginPresenter;
import com.talravel.crossborder.mvp.scan.view.activity.ScanLoginActivity;
import com.talravel.crossborder.mvp.search.presenter.SearchPresenter;
import com.talravel.crossborder.mvp.search.view.activity.SearchActivity;
import com.talravel.crossborder.mvp.social_media.impl.presenter.PictureDetailPagePresenter;
import com.talravel.crossborder.mvp.social_media.impl.presenter.PreviewPicturePresenter;
import com.talravel.crossborder.mvp.social_media.presenter.BloggerDetailPresent;
import com.talravel.crossborder.mvp.social_media.presenter.PaletteDetailPresenter;
import com.talravel.crossborder.mvp.social_media.presenter.PatternThemeDetailPresenter;
import com.talravel.crossborder.mvp.social_media.presenter.PublisherSelectorListPresenter;
import com.talravel.crossborder.mvp.social_media.presenter.TikTokVideoDetailPresenter;
import com.talravel.crossborder.mvp.social_media.view.activity.BloggerDetailActivity;
import com.talravel.crossborder.mvp.social_media.view.activity.PaletteDetailActivity;
import com.talravel.crossborder.mvp.social_media.view.activity.PatternThemeDetailActivity;
import com.talravel.crossborder.mvp.social_media.view.activity.PublisherSelectorListActivity;
import com.talravel.crossborder.mvp.social_media.view.activity.TikTokVideoDetailShellActivity;
import com.talravel.crossborder.mvp.splash.presenter.AuthCheckErrorPresenter;
import com.talravel.crossborder.mvp.splash.presenter.SplashPresenter;
import com.talravel.crossborder.mvp.splash.view.AuthCheckErrorActivity;
import com.talravel.crossborder.mvp.splash.view.SplashActivity;
import com.talravel.crossborder.mvp.trial.presenter.OpenTrialPresenter;
import com.talravel.crossborder.mvp.trial.view.activity.OpenTrialActivity;
import com.talravel.crossborder.mvp.trial.view.activity.TrialFinishOrExpiredActivity;
import com.talravel.crossborder.mvp.worktab.presenter.StyleDuplicateCheckPresenter;
import com.talravel.crossborder.mvp.worktab.presenter.WorkTabSmartSortPresenter;
import com.talravel.crossborder.mvp.worktab.presenter.WorkTabSmartSortResultPresenter;
import com.talravel.crossborder.mvp.worktab.view.activity.StyleDuplicateCheckingActivity;
import com.talravel.crossborder.mvp.worktab.view.activity.WorkTabSmartSortAllActivity;
import com.talravel.crossborder.mvp.worktab.view.activity.WorkTabSmartSortResultActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Supplies the RetrofitHelper passed to every presenter and the UploadStyleManager for three
   * inspiration screens. It is set once in initialize from the builder, where build() has already
   * rejected a missing value. It is queried again on each inject call, and nothing it returns is
   * stored in this class.
   */
  private ApiComponent apiComponent;

  /**
   * Memoizing wrapper around ActivityModule's provider. The module method runs on the first get(),
   * and every later get() returns that same Activity. Only getActivity reads it.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Reachable only through Builder.build(), which has already guaranteed that both dependencies
   * are present before initialize copies them into fields.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for creating the component, used as
   * builder().activityModule(m).apiComponent(a).build(). The two setters may be called in either
   * order because build() checks both only at the end.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Pattern shared by every presenter getter in this class. It fetches the RetrofitHelper from
   * apiComponent at call time and throws NullPointerException with the quoted message if the
   * helper is null. Otherwise it constructs a fresh presenter from it. Nothing is stored, so a
   * null RetrofitHelper shows up when a screen is injected, not when the component is built.
   */
  private SplashPresenter getSplashPresenter() {
    return new SplashPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Its only caller is injectAuthCheckErrorActivity, so each AuthCheckErrorActivity injection
   * yields a new presenter.
   */
  private AuthCheckErrorPresenter getAuthCheckErrorPresenter() {
    return new AuthCheckErrorPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Serves LoginMainActivity. The presenter and activity names differ, so search by this getter
   * when tracing the login screen's presenter.
   */
  private LoginPresenter getLoginPresenter() {
    return new LoginPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Supplies the presenter for ContractUsActivity. No activity named after AboutZhiyi is injected
   * by this component, so changing this constructor call affects that contact screen.
   */
  private AboutZhiyiPresenter getAboutZhiyiPresenter() {
    return new AboutZhiyiPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private SettingPresenter getSettingPresenter() {
    return new SettingPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private UnbindPhonePresenter getUnbindPhonePresenter() {
    return new UnbindPhonePresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private BindPhonePresenter getBindPhonePresenter() {
    return new BindPhonePresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private BloggerDetailPresent getBloggerDetailPresent() {
    return new BloggerDetailPresent(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds the social_media.impl PictureDetailPagePresenter for PictureDetailPageActivity. A class
   * with the same simple name from the goodidea.picture package is built by
   * getPictureDetailPagePresenter2, which is why only this one is imported.
   */
  private PictureDetailPagePresenter getPictureDetailPagePresenter() {
    return new PictureDetailPagePresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private PreviewPicturePresenter getPreviewPicturePresenter() {
    return new PreviewPicturePresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Serves SearchActivity from the top-level search package. InspirationSearchActivity takes its
   * presenter from getInspirationSearchPresenter instead.
   */
  private SearchPresenter getSearchPresenter() {
    return new SearchPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private CameraHistoryPresent getCameraHistoryPresent() {
    return new CameraHistoryPresent(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private GoodsBrandListPresenter getGoodsBrandListPresenter() {
    return new GoodsBrandListPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private GoodsDetailPresenter getGoodsDetailPresenter() {
    return new GoodsDetailPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private SiteDetailPresenter getSiteDetailPresenter() {
    return new SiteDetailPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private FullScreenPicturePresenter getFullScreenPicturePresenter() {
    return new FullScreenPicturePresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called from two places: the inline inject overload for the tips-package
   * TrialFinishOrExpiredActivity, and injectTrialFinishOrExpiredActivity for the trial-package
   * one. Each call yields its own instance.
   */
  private TrialFinishOrExpiredPresenter getTrialFinishOrExpiredPresenter() {
    return new TrialFinishOrExpiredPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private AccountBindPresenter getAccountBindPresenter() {
    return new AccountBindPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Serves AccountBindDetailActivity. The list screen AccountBindActivity and the batch monitor
   * screen each get their own presenter type from the neighbouring getters.
   */
  private AccountBindDetailPresenter getAccountBindDetailPresenter() {
    return new AccountBindDetailPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private BindDetailBatchMonitorPresenter getBindDetailBatchMonitorPresenter() {
    return new BindDetailBatchMonitorPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private OpenTrialPresenter getOpenTrialPresenter() {
    return new OpenTrialPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private PaletteDetailPresenter getPaletteDetailPresenter() {
    return new PaletteDetailPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private PublisherSelectorListPresenter getPublisherSelectorListPresenter() {
    return new PublisherSelectorListPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Serves InspirationDetailActivity. Its helper builds this presenter first and fetches the
   * UploadStyleManager afterwards.
   */
  private InspirationDetailPresent getInspirationDetailPresent() {
    return new InspirationDetailPresent(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private StyleDuplicateCheckPresenter getStyleDuplicateCheckPresenter() {
    return new StyleDuplicateCheckPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Serves WorkTabSmartSortAllActivity. The result screen has its own getter just below.
   */
  private WorkTabSmartSortPresenter getWorkTabSmartSortPresenter() {
    return new WorkTabSmartSortPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private WorkTabSmartSortResultPresenter getWorkTabSmartSortResultPresenter() {
    return new WorkTabSmartSortResultPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private EditInspirationPicPresenter getEditInspirationPicPresenter() {
    return new EditInspirationPicPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private InspirationEditPresent getInspirationEditPresent() {
    return new InspirationEditPresent(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private InspirationMemberAuthManagePresenter getInspirationMemberAuthManagePresenter() {
    return new InspirationMemberAuthManagePresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private UploadInspirationPresenter getUploadInspirationPresenter() {
    return new UploadInspirationPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private AddIntoInspirationPresenter getAddIntoInspirationPresenter() {
    return new AddIntoInspirationPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Serves ManageSampleActivity. UploadSampleActivity takes UploadSamplePresenterV2 from the next
   * getter.
   */
  private UploadClothesPresenter getUploadClothesPresenter() {
    return new UploadClothesPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private UploadSamplePresenterV2 getUploadSamplePresenterV2() {
    return new UploadSamplePresenterV2(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private InspirationSearchPresenter getInspirationSearchPresenter() {
    return new InspirationSearchPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private AnnotationDetailPresenter getAnnotationDetailPresenter() {
    return new AnnotationDetailPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private AnnotationListPresenter getAnnotationListPresenter() {
    return new AnnotationListPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Written fully qualified because its simple name clashes with the imported social_media.impl
   * PictureDetailPagePresenter, and the 2 suffix keeps the method name distinct. Its only caller
   * is injectInspirationPictureDetailPageActivity.
   */
  private com.talravel.crossborder.mvp.meinian.goodidea.picture.presenter.PictureDetailPagePresenter getPictureDetailPagePresenter2() {
    return new com.talravel.crossborder.mvp.meinian.goodidea.picture.presenter.PictureDetailPagePresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private InspirationPreviewPicturePresenter getInspirationPreviewPicturePresenter() {
    return new InspirationPreviewPicturePresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Serves SiteRequirementActivity, not an activity of the same name.
   */
  private IncludeSitePresenter getIncludeSitePresenter() {
    return new IncludeSitePresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private CreateNewSiteRequirementPresenter getCreateNewSiteRequirementPresenter() {
    return new CreateNewSiteRequirementPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private ShopDetailPresenter getShopDetailPresenter() {
    return new ShopDetailPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private SiteCountryListPresenter getSiteCountryListPresenter() {
    return new SiteCountryListPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private ScanLoginPresenter getScanLoginPresenter() {
    return new ScanLoginPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Serves SellerNamesSelectorActivity, whose class name omits the List that appears in the
   * presenter's name.
   */
  private SellerNamesSelectorListPresenter getSellerNamesSelectorListPresenter() {
    return new SellerNamesSelectorListPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private AmazonBrandSelectorListPresenter getAmazonBrandSelectorListPresenter() {
    return new AmazonBrandSelectorListPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Shared by both Amazon category selectors, the single one and the multi one. Each inject still
   * builds a separate instance, so state held in one presenter is never seen by the other screen.
   */
  private AmazonCategorySingleSelectorPresenter getAmazonCategorySingleSelectorPresenter() {
    return new AmazonCategorySingleSelectorPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Serves TikTokVideoDetailShellActivity.
   */
  private TikTokVideoDetailPresenter getTikTokVideoDetailPresenter() {
    return new TikTokVideoDetailPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private FabricShopDetailPresenter getFabricShopDetailPresenter() {
    return new FabricShopDetailPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private ContractZxbPresenter getContractZxbPresenter() {
    return new ContractZxbPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private PatternThemeDetailPresenter getPatternThemeDetailPresenter() {
    return new PatternThemeDetailPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The four report-area getters from here on follow the same pattern. Each is used only by the
   * report activity of the matching name.
   */
  private PdfViewerPresenter getPdfViewerPresenter() {
    return new PdfViewerPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private ReportPicViewerPresenter getReportPicViewerPresenter() {
    return new ReportPicViewerPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private ReportDetailListPresenter getReportDetailListPresenter() {
    return new ReportDetailListPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private ReportPicOrientationChangePresenter getReportPicOrientationChangePresenter() {
    return new ReportPicOrientationChangePresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Copies the two builder values into fields. The factory only keeps a reference to
   * builder.activityModule, so the module's provide method is not invoked here but on the first
   * getActivity call.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck.provider guards the first get() with double-checked locking. Concurrent first
    // calls therefore still end up with one Activity object.
    this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    // No null check is needed here: the setter rejects null, and build() throws
    // IllegalStateException when apiComponent was never set.
    this.apiComponent = builder.apiComponent;
  }

  @Override
  public Activity getActivity() {
    // Every call after the first returns the identical Activity, because the provider memoizes the
    // module's result.
    return provideActivityProvider.get();
  }

  @Override
  public void inject(SplashActivity activity) {
    // Each inject overload only forwards to a private helper. The helper's returned activity is
    // discarded, so inject is used purely for the side effect of filling the activity's fields.
    injectSplashActivity(activity);
  }

  @Override
  public void inject(AuthCheckErrorActivity activity) {
    injectAuthCheckErrorActivity(activity);
  }

  @Override
  public void inject(LoginMainActivity activity) {
    injectLoginMainActivity(activity);
  }

  @Override
  public void inject(ContractUsActivity activity) {
    injectContractUsActivity(activity);
  }

  @Override
  public void inject(SettingActivity activity) {
    injectSettingActivity(activity);
  }

  @Override
  public void inject(UnbindPhoneActivity activity) {
    injectUnbindPhoneActivity(activity);
  }

  @Override
  public void inject(BindPhoneActivity activity) {
    injectBindPhoneActivity(activity);
  }

  @Override
  public void inject(BloggerDetailActivity activity) {
    injectBloggerDetailActivity(activity);
  }

  @Override
  public void inject(PictureDetailPageActivity activity) {
    injectPictureDetailPageActivity(activity);
  }

  @Override
  public void inject(PreviewPictureActivity activity) {
    injectPreviewPictureActivity(activity);
  }

  @Override
  public void inject(SearchActivity activity) {
    injectSearchActivity(activity);
  }

  @Override
  public void inject(CameraHistoryActivity activity) {
    injectCameraHistoryActivity(activity);
  }

  @Override
  public void inject(GoodsBrandListActivity activity) {
    injectGoodsBrandListActivity(activity);
  }

  @Override
  public void inject(GoodsDetailActivity activity) {
    injectGoodsDetailActivity(activity);
  }

  @Override
  public void inject(SiteDetailActivity activity) {
    injectSiteDetailActivity(activity);
  }

  @Override
  public void inject(FullScreenPictureActivity activity) {
    injectFullScreenPictureActivity(activity);
  }

  @Override
  public void inject(TrialFinishOrExpiredActivity activity) {
    injectTrialFinishOrExpiredActivity(activity);
  }

  @Override
  public void inject(
      com.talravel.crossborder.mvp.login.view.activity.tips.TrialFinishOrExpiredActivity activity) {
    // This TrialFinishOrExpiredActivity comes from the login tips package and is a different type
    // from the imported trial-package one. It is injected inline, without a helper, and receives
    // the same presenter type. Its only injected field is mPresenter.
    BaseInjectActivity_MembersInjector.injectMPresenter(activity, getTrialFinishOrExpiredPresenter());
  }

  @Override
  public void inject(AccountBindActivity activity) {
    injectAccountBindActivity(activity);
  }

  @Override
  public void inject(AccountBindDetailActivity activity) {
    injectAccountBindDetailActivity(activity);
  }

  @Override
  public void inject(BindDetailBatchMonitorActivity activity) {
    injectBindDetailBatchMonitorActivity(activity);
  }

  @Override
  public void inject(OpenTrialActivity activity) {
    injectOpenTrialActivity(activity);
  }

  @Override
  public void inject(PaletteDetailActivity activity) {
    injectPaletteDetailActivity(activity);
  }

  @Override
  public void inject(PublisherSelectorListActivity activity) {
    injectPublisherSelectorListActivity(activity);
  }

  @Override
  public void inject(InspirationDetailActivity activity) {
    injectInspirationDetailActivity(activity);
  }

  @Override
  public void inject(StyleDuplicateCheckingActivity activity) {
    injectStyleDuplicateCheckingActivity(activity);
  }

  @Override
  public void inject(WorkTabSmartSortAllActivity activity) {
    injectWorkTabSmartSortAllActivity(activity);
  }

  @Override
  public void inject(WorkTabSmartSortResultActivity activity) {
    injectWorkTabSmartSortResultActivity(activity);
  }

  @Override
  public void inject(EditInspirationPicActivity activity) {
    injectEditInspirationPicActivity(activity);
  }

  @Override
  public void inject(InspirationEditActivity activity) {
    injectInspirationEditActivity(activity);
  }

  @Override
  public void inject(InspirationMemberAuthManageActivity activity) {
    injectInspirationMemberAuthManageActivity(activity);
  }

  @Override
  public void inject(UploadInspirationActivity activity) {
    injectUploadInspirationActivity(activity);
  }

  @Override
  public void inject(AddIntoInspirationActivity activity) {
    injectAddIntoInspirationActivity(activity);
  }

  @Override
  public void inject(ManageSampleActivity activity) {
    injectManageSampleActivity(activity);
  }

  @Override
  public void inject(UploadSampleActivity activity) {
    injectUploadSampleActivity(activity);
  }

  @Override
  public void inject(InspirationSearchActivity activity) {
    injectInspirationSearchActivity(activity);
  }

  @Override
  public void inject(AnnotationDetailActivity activity) {
    injectAnnotationDetailActivity(activity);
  }

  @Override
  public void inject(AnnotationListActivity activity) {
    injectAnnotationListActivity(activity);
  }

  @Override
  public void inject(InspirationPictureDetailPageActivity activity) {
    injectInspirationPictureDetailPageActivity(activity);
  }

  @Override
  public void inject(InspirationPreviewPictureActivity activity) {
    injectInspirationPreviewPictureActivity(activity);
  }

  @Override
  public void inject(SiteRequirementActivity activity) {
    injectSiteRequirementActivity(activity);
  }

  @Override
  public void inject(CreateNewSiteRequirementActivity activity) {
    injectCreateNewSiteRequirementActivity(activity);
  }

  @Override
  public void inject(ShopDetailActivity activity) {
    injectShopDetailActivity(activity);
  }

  @Override
  public void inject(SiteCountryListActivity activity) {
    injectSiteCountryListActivity(activity);
  }

  @Override
  public void inject(ScanLoginActivity activity) {
    // ScanLoginActivity receives a ScanLoginPresenter and nothing else. Scanning-related services,
    // if any, reach it only through that presenter's RetrofitHelper.
    injectScanLoginActivity(activity);
  }

  @Override
  public void inject(SellerNamesSelectorActivity activity) {
    injectSellerNamesSelectorActivity(activity);
  }

  @Override
  public void inject(AmazonBrandSelectorListActivity activity) {
    injectAmazonBrandSelectorListActivity(activity);
  }

  @Override
  public void inject(AmazonCategorySinglesSelector selector) {
    // The parameter here is a selector screen rather than a class named Activity. It is handled
    // exactly like the activities: only mPresenter is set.
    injectAmazonCategorySinglesSelector(selector);
  }

  @Override
  public void inject(AmazonCategoryMultiSelector selector) {
    // The multi selector goes through its own helper but ends up with the single-selector
    // presenter type.
    injectAmazonCategoryMultiSelector(selector);
  }

  @Override
  public void inject(TikTokVideoDetailShellActivity activity) {
    injectTikTokVideoDetailShellActivity(activity);
  }

  @Override
  public void inject(FabricShopDetailActivity activity) {
    injectFabricShopDetailActivity(activity);
  }

  @Override
  public void inject(ContractZxbActivity activity) {
    injectContractZxbActivity(activity);
  }

  @Override
  public void inject(PatternThemeDetailActivity activity) {
    injectPatternThemeDetailActivity(activity);
  }

  @Override
  public void inject(PdfViewerActivity activity) {
    injectPdfViewerActivity(activity);
  }

  @Override
  public void inject(ReportPicViewerActivity activity) {
    injectReportPicViewerActivity(activity);
  }

  @Override
  public void inject(ReportDetailListActivity activity) {
    injectReportDetailListActivity(activity);
  }

  @Override
  public void inject(ReportPicOrientationChangeActivity activity) {
    // Last overload. Every public inject on this component ends by setting mPresenter. Adding a
    // screen therefore takes an interface method, an override here, a helper, and a getter if the
    // presenter type is new.
    injectReportPicOrientationChangeActivity(activity);
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    // Helpers of this shape set only mPresenter through BaseInjectActivity_MembersInjector and
    // return the instance they were given. Injecting the same activity twice replaces its
    // presenter with a second, newly built one.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getSplashPresenter());
    return instance;
  }

  private AuthCheckErrorActivity injectAuthCheckErrorActivity(AuthCheckErrorActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getAuthCheckErrorPresenter());
    return instance;
  }

  private LoginMainActivity injectLoginMainActivity(LoginMainActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  private ContractUsActivity injectContractUsActivity(ContractUsActivity instance) {
    // The presenter here is AboutZhiyiPresenter rather than a ContractUs-named type. Changing
    // which presenter this screen gets means editing this line together with the getter.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getAboutZhiyiPresenter());
    return instance;
  }

  private SettingActivity injectSettingActivity(SettingActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getSettingPresenter());
    return instance;
  }

  private UnbindPhoneActivity injectUnbindPhoneActivity(UnbindPhoneActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getUnbindPhonePresenter());
    return instance;
  }

  private BindPhoneActivity injectBindPhoneActivity(BindPhoneActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getBindPhonePresenter());
    return instance;
  }

  private BloggerDetailActivity injectBloggerDetailActivity(BloggerDetailActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getBloggerDetailPresent());
    return instance;
  }

  private PictureDetailPageActivity injectPictureDetailPageActivity(
      PictureDetailPageActivity instance) {
    // Gets the social_media.impl presenter. Compare injectInspirationPictureDetailPageActivity,
    // which gets the goodidea.picture class of the same simple name.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getPictureDetailPagePresenter());
    return instance;
  }

  private PreviewPictureActivity injectPreviewPictureActivity(PreviewPictureActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getPreviewPicturePresenter());
    return instance;
  }

  private SearchActivity injectSearchActivity(SearchActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getSearchPresenter());
    return instance;
  }

  private CameraHistoryActivity injectCameraHistoryActivity(CameraHistoryActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getCameraHistoryPresent());
    return instance;
  }

  private GoodsBrandListActivity injectGoodsBrandListActivity(GoodsBrandListActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getGoodsBrandListPresenter());
    return instance;
  }

  private GoodsDetailActivity injectGoodsDetailActivity(GoodsDetailActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getGoodsDetailPresenter());
    return instance;
  }

  private SiteDetailActivity injectSiteDetailActivity(SiteDetailActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getSiteDetailPresenter());
    return instance;
  }

  private FullScreenPictureActivity injectFullScreenPictureActivity(
      FullScreenPictureActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getFullScreenPicturePresenter());
    return instance;
  }

  private TrialFinishOrExpiredActivity injectTrialFinishOrExpiredActivity(
      TrialFinishOrExpiredActivity instance) {
    // Trial-package counterpart of the inline tips-package overload. Both use
    // getTrialFinishOrExpiredPresenter, so a change to that presenter's constructor reaches both
    // screens.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getTrialFinishOrExpiredPresenter());
    return instance;
  }

  private AccountBindActivity injectAccountBindActivity(AccountBindActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getAccountBindPresenter());
    return instance;
  }

  private AccountBindDetailActivity injectAccountBindDetailActivity(
      AccountBindDetailActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getAccountBindDetailPresenter());
    return instance;
  }

  private BindDetailBatchMonitorActivity injectBindDetailBatchMonitorActivity(
      BindDetailBatchMonitorActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getBindDetailBatchMonitorPresenter());
    return instance;
  }

  private OpenTrialActivity injectOpenTrialActivity(OpenTrialActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getOpenTrialPresenter());
    return instance;
  }

  private PaletteDetailActivity injectPaletteDetailActivity(PaletteDetailActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getPaletteDetailPresenter());
    return instance;
  }

  private PublisherSelectorListActivity injectPublisherSelectorListActivity(
      PublisherSelectorListActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getPublisherSelectorListPresenter());
    return instance;
  }

  private InspirationDetailActivity injectInspirationDetailActivity(
      InspirationDetailActivity instance) {
    // InspirationDetailActivity needs two fields, set in order: the presenter first, then the
    // UploadStyleManager.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getInspirationDetailPresent());
    // The manager is null-checked the same way as the RetrofitHelper. If getUploadStyleManager
    // returns null, the NullPointerException comes after mPresenter was already set, so the
    // activity is left with a presenter but no manager.
    InspirationDetailActivity_MembersInjector.injectMUploadStyleManager(instance, Preconditions.checkNotNull(apiComponent.getUploadStyleManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private StyleDuplicateCheckingActivity injectStyleDuplicateCheckingActivity(
      StyleDuplicateCheckingActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getStyleDuplicateCheckPresenter());
    return instance;
  }

  private WorkTabSmartSortAllActivity injectWorkTabSmartSortAllActivity(
      WorkTabSmartSortAllActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getWorkTabSmartSortPresenter());
    return instance;
  }

  private WorkTabSmartSortResultActivity injectWorkTabSmartSortResultActivity(
      WorkTabSmartSortResultActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getWorkTabSmartSortResultPresenter());
    return instance;
  }

  private EditInspirationPicActivity injectEditInspirationPicActivity(
      EditInspirationPicActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getEditInspirationPicPresenter());
    // Same two-field injection as the detail screen. It uses EditInspirationPicActivity's own
    // members injector for the manager, because each screen class declares its own
    // mUploadStyleManager injection point.
    EditInspirationPicActivity_MembersInjector.injectMUploadStyleManager(instance, Preconditions.checkNotNull(apiComponent.getUploadStyleManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private InspirationEditActivity injectInspirationEditActivity(
      InspirationEditActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getInspirationEditPresent());
    return instance;
  }

  private InspirationMemberAuthManageActivity injectInspirationMemberAuthManageActivity(
      InspirationMemberAuthManageActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getInspirationMemberAuthManagePresenter());
    return instance;
  }

  private UploadInspirationActivity injectUploadInspirationActivity(
      UploadInspirationActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getUploadInspirationPresenter());
    // Third screen that receives the UploadStyleManager. The three helpers each fetch it from
    // apiComponent separately, so whether they share one object depends entirely on what
    // ApiComponent returns.
    UploadInspirationActivity_MembersInjector.injectMUploadStyleManager(instance, Preconditions.checkNotNull(apiComponent.getUploadStyleManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private AddIntoInspirationActivity injectAddIntoInspirationActivity(
      AddIntoInspirationActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getAddIntoInspirationPresenter());
    return instance;
  }

  private ManageSampleActivity injectManageSampleActivity(ManageSampleActivity instance) {
    // ManageSampleActivity is paired with UploadClothesPresenter, not with a presenter named after
    // sample management.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getUploadClothesPresenter());
    return instance;
  }

  private UploadSampleActivity injectUploadSampleActivity(UploadSampleActivity instance) {
    // UploadSampleActivity gets the V2 presenter. No other upload-sample presenter is built by
    // this component.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getUploadSamplePresenterV2());
    return instance;
  }

  private InspirationSearchActivity injectInspirationSearchActivity(
      InspirationSearchActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getInspirationSearchPresenter());
    return instance;
  }

  private AnnotationDetailActivity injectAnnotationDetailActivity(
      AnnotationDetailActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getAnnotationDetailPresenter());
    return instance;
  }

  private AnnotationListActivity injectAnnotationListActivity(AnnotationListActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getAnnotationListPresenter());
    return instance;
  }

  private InspirationPictureDetailPageActivity injectInspirationPictureDetailPageActivity(
      InspirationPictureDetailPageActivity instance) {
    // Uses the goodidea.picture PictureDetailPagePresenter via getPictureDetailPagePresenter2, not
    // the social_media one that PictureDetailPageActivity receives.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getPictureDetailPagePresenter2());
    return instance;
  }

  private InspirationPreviewPictureActivity injectInspirationPreviewPictureActivity(
      InspirationPreviewPictureActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getInspirationPreviewPicturePresenter());
    return instance;
  }

  private SiteRequirementActivity injectSiteRequirementActivity(SiteRequirementActivity instance) {
    // SiteRequirementActivity is paired with IncludeSitePresenter, so that presenter backs the
    // site requirement screen.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getIncludeSitePresenter());
    return instance;
  }

  private CreateNewSiteRequirementActivity injectCreateNewSiteRequirementActivity(
      CreateNewSiteRequirementActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getCreateNewSiteRequirementPresenter());
    return instance;
  }

  private ShopDetailActivity injectShopDetailActivity(ShopDetailActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getShopDetailPresenter());
    return instance;
  }

  private SiteCountryListActivity injectSiteCountryListActivity(SiteCountryListActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getSiteCountryListPresenter());
    return instance;
  }

  private ScanLoginActivity injectScanLoginActivity(ScanLoginActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getScanLoginPresenter());
    return instance;
  }

  private SellerNamesSelectorActivity injectSellerNamesSelectorActivity(
      SellerNamesSelectorActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getSellerNamesSelectorListPresenter());
    return instance;
  }

  private AmazonBrandSelectorListActivity injectAmazonBrandSelectorListActivity(
      AmazonBrandSelectorListActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getAmazonBrandSelectorListPresenter());
    return instance;
  }

  private AmazonCategorySinglesSelector injectAmazonCategorySinglesSelector(
      AmazonCategorySinglesSelector instance) {
    // The single selector gets a fresh AmazonCategorySingleSelectorPresenter on every injection.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getAmazonCategorySingleSelectorPresenter());
    return instance;
  }

  private AmazonCategoryMultiSelector injectAmazonCategoryMultiSelector(
      AmazonCategoryMultiSelector instance) {
    // The multi selector reuses the single selector's presenter type, but through a separate
    // getter call, so the two screens never hold the same instance.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getAmazonCategorySingleSelectorPresenter());
    return instance;
  }

  private TikTokVideoDetailShellActivity injectTikTokVideoDetailShellActivity(
      TikTokVideoDetailShellActivity instance) {
    // The shell activity for TikTok video detail is what receives the presenter. Anything nested
    // inside it is not injected by this component.
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getTikTokVideoDetailPresenter());
    return instance;
  }

  private FabricShopDetailActivity injectFabricShopDetailActivity(
      FabricShopDetailActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getFabricShopDetailPresenter());
    return instance;
  }

  private ContractZxbActivity injectContractZxbActivity(ContractZxbActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getContractZxbPresenter());
    return instance;
  }

  private PatternThemeDetailActivity injectPatternThemeDetailActivity(
      PatternThemeDetailActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getPatternThemeDetailPresenter());
    return instance;
  }

  private PdfViewerActivity injectPdfViewerActivity(PdfViewerActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getPdfViewerPresenter());
    return instance;
  }

  private ReportPicViewerActivity injectReportPicViewerActivity(ReportPicViewerActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getReportPicViewerPresenter());
    return instance;
  }

  private ReportDetailListActivity injectReportDetailListActivity(
      ReportDetailListActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getReportDetailListPresenter());
    return instance;
  }

  private ReportPicOrientationChangeActivity injectReportPicOrientationChangeActivity(
      ReportPicOrientationChangeActivity instance) {
    BaseInjectActivity_MembersInjector.injectMPresenter(instance, getReportPicOrientationChangePresenter());
    return instance;
  }

  /**
   * Collects the two required dependencies. Both setters throw NullPointerException on null at
   * once, and build() throws IllegalStateException for any dependency still unset, so a component
   * never exists without both. Calling a setter twice keeps the last value.
   */
  public static final class Builder {
    /**
     * Kept only until build(). initialize hands it to the Activity factory, and the component
     * never reads the module directly.
     */
    private ActivityModule activityModule;

    /**
     * Copied as-is into the component's field, which queries it on every presenter creation.
     */
    private ApiComponent apiComponent;

    private Builder() {
    }

    /**
     * Checks run in a fixed order. For example, builder().apiComponent(a).build() fails on the
     * first check with a message naming ActivityModule's canonical class name, before apiComponent
     * is examined.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // Reached only once the module is present. With both values missing, the error names
      // ActivityModule, never ApiComponent.
      if (apiComponent == null) {
        throw new IllegalStateException(ApiComponent.class.getCanonicalName() + " must be set");
      }
      // The builder is read only during initialize. Calling build() again on the same builder
      // creates an independent component that shares the same module and ApiComponent objects but
      // has its own memoized Activity provider.
      return new DaggerActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Fails fast on null, so the later null test in build() can only trigger when this setter
      // was never called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder apiComponent(ApiComponent apiComponent) {
      // Same fail-fast rule as activityModule. A component built from this builder asks the given
      // ApiComponent for its RetrofitHelper on every presenter creation and for its
      // UploadStyleManager on the three inspiration screens.
      this.apiComponent = Preconditions.checkNotNull(apiComponent);
      return this;
    }
  }
}
