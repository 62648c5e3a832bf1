/*
 * Declares the Dagger graph for a single activity, built from ActivityModule plus an ApiComponent
 * instance. Its inject overloads fill the @Inject members of the listed activities. Only what
 * ApiComponent exposes through its provision methods, the RetrofitHelper and the
 * UploadStyleManager, crosses from the singleton graph into this one, alongside the bindings
 * ActivityModule adds. An activity must have this component built and call inject(this) before it
 * reads any injected member. Each component instance keeps its own ActivityScope bindings, so
 * those are shared only among the objects injected from that instance.
 */
package com.talravel.crossborder.di.component

import android.app.Activity

import com.talravel.crossborder.di.module.ActivityModule
import com.talravel.crossborder.di.scope.ActivityScope
import com.talravel.crossborder.mvp.camera.view.activity.CameraHistoryActivity
import com.talravel.crossborder.mvp.e_business.view.activity.FullScreenPictureActivity
import com.talravel.crossborder.mvp.e_business.view.activity.GoodsBrandListActivity
import com.talravel.crossborder.mvp.e_business.view.activity.GoodsDetailActivity
import com.talravel.crossborder.mvp.e_business.view.activity.ShopDetailActivity
import com.talravel.crossborder.mvp.e_business.view.activity.SiteDetailActivity
import com.talravel.crossborder.mvp.fabric.view.activity.ContractZxbActivity
import com.talravel.crossborder.mvp.fabric.view.activity.FabricShopDetailActivity
import com.talravel.crossborder.mvp.login.view.activity.LoginMainActivity
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.activity.AddIntoInspirationActivity
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.activity.EditInspirationPicActivity
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.activity.InspirationEditActivity
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.activity.InspirationMemberAuthManageActivity
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.activity.UploadInspirationActivity
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.activity.InspirationDetailActivity
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.activity.AnnotationDetailActivity
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.activity.AnnotationListActivity
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.activity.InspirationPictureDetailPageActivity
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.activity.InspirationPreviewPictureActivity
import com.talravel.crossborder.mvp.meinian.goodidea.sample.view.activity.ManageSampleActivity
import com.talravel.crossborder.mvp.meinian.goodidea.sample.view.activity.UploadSampleActivity
import com.talravel.crossborder.mvp.meinian.goodidea.search.view.activity.InspirationSearchActivity
import com.talravel.crossborder.mvp.mine.view.activity.ContractUsActivity
import com.talravel.crossborder.mvp.mine.view.activity.bind.AccountBindActivity
import com.talravel.crossborder.mvp.mine.view.activity.bind.AccountBindDetailActivity
import com.talravel.crossborder.mvp.mine.view.activity.bind.BindDetailBatchMonitorActivity
import com.talravel.crossborder.mvp.mine.view.activity.include.CreateNewSiteRequirementActivity
import com.talravel.crossborder.mvp.mine.view.activity.include.SiteCountryListActivity
import com.talravel.crossborder.mvp.mine.view.activity.include.SiteRequirementActivity
import com.talravel.crossborder.mvp.mine.view.activity.setting.SettingActivity
import com.talravel.crossborder.mvp.mine.view.activity.userinfo.BindPhoneActivity
import com.talravel.crossborder.mvp.mine.view.activity.userinfo.UnbindPhoneActivity
import com.talravel.crossborder.mvp.picture_detail.view.activity.PictureDetailPageActivity
import com.talravel.crossborder.mvp.picture_detail.view.activity.PreviewPictureActivity
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.activity.AmazonBrandSelectorListActivity
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.activity.SellerNamesSelectorActivity
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.activity.AmazonCategoryMultiSelector
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.activity.AmazonCategorySinglesSelector
import com.talravel.crossborder.mvp.report.view.activity.PdfViewerActivity
import com.talravel.crossborder.mvp.report.view.activity.ReportDetailListActivity
import com.talravel.crossborder.mvp.report.view.activity.ReportPicOrientationChangeActivity
import com.talravel.crossborder.mvp.report.view.activity.ReportPicViewerActivity
import com.talravel.crossborder.mvp.scan.view.activity.ScanLoginActivity
import com.talravel.crossborder.mvp.search.view.activity.SearchActivity
import com.talravel.crossborder.mvp.social_media.view.activity.BloggerDetailActivity
import com.talravel.crossborder.mvp.social_media.view.activity.PaletteDetailActivity
import com.talravel.crossborder.mvp.social_media.view.activity.PatternThemeDetailActivity
import com.talravel.crossborder.mvp.social_media.view.activity.PublisherSelectorListActivity
import com.talravel.crossborder.mvp.social_media.view.activity.TikTokVideoDetailShellActivity
import com.talravel.crossborder.mvp.splash.view.AuthCheckErrorActivity
import com.talravel.crossborder.mvp.splash.view.SplashActivity
import com.talravel.crossborder.mvp.trial.view.activity.OpenTrialActivity
import com.talravel.crossborder.mvp.trial.view.activity.TrialFinishOrExpiredActivity
import com.talravel.crossborder.mvp.worktab.view.activity.StyleDuplicateCheckingActivity
import com.talravel.crossborder.mvp.worktab.view.activity.WorkTabSmartSortAllActivity
import com.talravel.crossborder.mvp.worktab.view.activity.WorkTabSmartSortResultActivity

import dagger.Component

/**
 * Dagger forbids a scoped component from sharing the scope of a component it depends on, so this
 * scope must differ from the Singleton scope on ApiComponent. A binding marked ActivityScope is
 * created once per component instance.
 */
@ActivityScope
@Component(
    dependencies = [(ApiComponent::class)],
    modules = [(ActivityModule::class)]
)
/**
 * A dependency component is reached only through the provision methods its interface declares. A
 * binding added to ApiModule without a getter on ApiComponent stays unavailable here, and Dagger
 * fails the build if an injected activity asks for it.
 */
interface ActivityComponent {

    /**
     * Provision method returning the Activity binding held in this graph. Dagger rejects the
     * component at compile time if no module supplies an Activity.
     */
    fun getActivity(): Activity

    fun inject(activity: CameraHistoryActivity)
    fun inject(activity: FullScreenPictureActivity)
    fun inject(activity: GoodsBrandListActivity)
    fun inject(activity: GoodsDetailActivity)
    fun inject(activity: ShopDetailActivity)
    fun inject(activity: SiteDetailActivity)
    fun inject(activity: ContractZxbActivity)
    fun inject(activity: FabricShopDetailActivity)
    fun inject(activity: LoginMainActivity)
    fun inject(activity: AddIntoInspirationActivity)
    fun inject(activity: EditInspirationPicActivity)
    fun inject(activity: InspirationEditActivity)
    fun inject(activity: InspirationMemberAuthManageActivity)
    fun inject(activity: UploadInspirationActivity)
    fun inject(activity: InspirationDetailActivity)
    fun inject(activity: AnnotationDetailActivity)
    fun inject(activity: AnnotationListActivity)
    fun inject(activity: InspirationPictureDetailPageActivity)
    fun inject(activity: InspirationPreviewPictureActivity)
    fun inject(activity: ManageSampleActivity)
    fun inject(activity: UploadSampleActivity)
    fun inject(activity: InspirationSearchActivity)
    fun inject(activity: ContractUsActivity)
    fun inject(activity: AccountBindActivity)
    fun inject(activity: AccountBindDetailActivity)
    fun inject(activity: BindDetailBatchMonitorActivity)
    fun inject(activity: CreateNewSiteRequirementActivity)
    fun inject(activity: SiteCountryListActivity)
    fun inject(activity: SiteRequirementActivity)
    fun inject(activity: SettingActivity)
    fun inject(activity: BindPhoneActivity)
    fun inject(activity: UnbindPhoneActivity)
    fun inject(activity: PictureDetailPageActivity)
    fun inject(activity: PreviewPictureActivity)
    fun inject(activity: AmazonBrandSelectorListActivity)
    fun inject(activity: SellerNamesSelectorActivity)
    fun inject(activity: AmazonCategoryMultiSelector)
    fun inject(activity: AmazonCategorySinglesSelector)
    fun inject(activity: PdfViewerActivity)
    fun inject(activity: ReportDetailListActivity)
    fun inject(activity: ReportPicOrientationChangeActivity)
    fun inject(activity: ReportPicViewerActivity)
    fun inject(activity: ScanLoginActivity)
    fun inject(activity: SearchActivity)
    fun inject(activity: BloggerDetailActivity)
    fun inject(activity: PaletteDetailActivity)
    fun inject(activity: PatternThemeDetailActivity)
    fun inject(activity: PublisherSelectorListActivity)
    fun inject(activity: TikTokVideoDetailShellActivity)
    fun inject(activity: AuthCheckErrorActivity)
    fun inject(activity: SplashActivity)
    fun inject(activity: OpenTrialActivity)
    /**
     * This overload and the one two lines down take two different classes with the same simple
     * name, so Kotlin overload resolution picks between them by package.
     */
    fun inject(activity: TrialFinishOrExpiredActivity)

    /**
     * Written fully qualified because importing both TrialFinishOrExpiredActivity classes by
     * simple name would clash. Passing the login tips class resolves to this overload.
     */
    fun inject(activity: com.talravel.crossborder.mvp.login.view.activity.tips.TrialFinishOrExpiredActivity)
    fun inject(activity: StyleDuplicateCheckingActivity)
    fun inject(activity: WorkTabSmartSortAllActivity)
    fun inject(activity: WorkTabSmartSortResultActivity)
}
