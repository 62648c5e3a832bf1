/*
 * Builds a Dagger component that fills the injectable members of the screen classes listed below
 * and also hands out the host Activity. Dagger takes this component's own bindings from
 * FragmentModule. Because ApiComponent is declared as a dependency, it can also use every binding
 * that ApiComponent exposes through its provision methods, so a built ApiComponent instance must
 * be supplied whenever this component is created. Bindings annotated with FragmentScope are cached
 * per component instance, so two separate components hold two separate sets of them. Callers
 * create the component first, then call the inject overload that matches the object's type, before
 * that object reads any injected field.
 */
package com.talravel.crossborder.di.component

import android.app.Activity

import com.talravel.crossborder.di.module.FragmentModule
import com.talravel.crossborder.di.scope.FragmentScope
import com.talravel.crossborder.mvp.camera.view.fragment.CameraSearchFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.goods_detail.GoodsOverViewFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.goods_detail.GoodsShelfTrendListFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.goods_detail.SkuAnalyzeChildFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.goods_detail.SkuAnalyzeFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.selection.GoodsListFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.selection.SelectionFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.selection.SelectionRootFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.selection.similar.GoodsSimilarFilterFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.selection.similar.ZhiKuanSimilarFilterFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.shop.BaseShopListFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.shop._1688.Shop1688RootFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.shop.shop_detail.ShopDetailGoodsListFilterFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.shop.shop_detail.ShopDetailOverViewFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.shop.shop_detail.tiktok.ShopDetailTikTokBloggerFilterFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.shop.shop_detail.tiktok.ShopDetailTikTokOverViewFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.shop.shop_detail.tiktok.ShopDetailTikTokVideoFilterFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.site.SiteFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.site.SiteListFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.site.pack.SitePackFilterFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.site.pack.SitePackListFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail.SiteDetailBloggerFilterFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail.SiteDetailBloggerTitleFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail.SiteDetailGoodsAllFilterFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail.SiteDetailGoodsLeaderBorderFilterFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail.SiteDetailPicFilterFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail.SiteDetailPicTitleFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail.SiteDetailShopFilterFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail.not_include.SiteDetailBloggerNotIncludeFragment
import com.talravel.crossborder.mvp.fabric.view.fragment.FabricAttrInfoFragment
import com.talravel.crossborder.mvp.fabric.view.fragment.FabricDetailFragment
import com.talravel.crossborder.mvp.fabric.view.fragment.FabricListFragment
import com.talravel.crossborder.mvp.home.view.fragment.HomeFragment
import com.talravel.crossborder.mvp.home.view.fragment.HomeRecommendFilterFragment
import com.talravel.crossborder.mvp.home.view.fragment.HomeRecommendListFragment
import com.talravel.crossborder.mvp.include.view.fragment.IncludeInfoFragment
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.fragment.InspirationDetailListFragment
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.fragment.MoreInspirationFragment
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.fragment.SubInspirationListFragment
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.fragment.inspiration.InspirationPictureDetailFragment
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.fragment.inspiration.InspirationPictureDetailInfoFragment
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.fragment.inspiration.InspirationPictureDetailStyleDuplicationFragment
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.fragment.inspiration.InspirationPictureDetailTotalFragment
import com.talravel.crossborder.mvp.meinian.goodidea.sample.view.fragment.SampleDetailFragment
import com.talravel.crossborder.mvp.meinian.goodidea.search.view.fragment.InspirationSearchPicFragment
import com.talravel.crossborder.mvp.meinian.goodidea.search.view.fragment.InspirationSearchSampleFragment
import com.talravel.crossborder.mvp.meinian.goodidea.search.view.fragment.InspirationSingleSearchFragment
import com.talravel.crossborder.mvp.meinian.goodidea.search.view.fragment.SearchInspirationFragment
import com.talravel.crossborder.mvp.mine.view.HomeMineFragment
import com.talravel.crossborder.mvp.mine.view.activity.bind.fragmet.AccountBindDetailImportErrorFragment
import com.talravel.crossborder.mvp.mine.view.activity.bind.fragmet.AccountBindDetailImportSuccessFragment
import com.talravel.crossborder.mvp.mine.view.activity.bind.fragmet.BindDetailSubFragment
import com.talravel.crossborder.mvp.mine.view.activity.mymonitor.fragment.MonitorMyAmazonCategoryFragment
import com.talravel.crossborder.mvp.mine.view.activity.mymonitor.fragment.MonitorMyBloggerFragment
import com.talravel.crossborder.mvp.mine.view.activity.mymonitor.fragment.MonitorMyShopFragment
import com.talravel.crossborder.mvp.mine.view.activity.mymonitor.fragment.MonitorMySiteFragment
import com.talravel.crossborder.mvp.monitor.view.fragment.MonitorBaseFilterFragment
import com.talravel.crossborder.mvp.picture_detail.view.fragment.PictureDetailFragment
import com.talravel.crossborder.mvp.prefecture.goods_detail.view.fragment.amazon.AmazonSkcBrokenCodeFragment
import com.talravel.crossborder.mvp.prefecture.goods_detail.view.fragment.amazon.AmazonSkuAnalyzeFragment
import com.talravel.crossborder.mvp.prefecture.goods_detail.view.fragment.amazon.AmazonSkuVolumeAnalyzeFragment
import com.talravel.crossborder.mvp.prefecture.home.view.fragment.auth.Ali1688NoAuthFragment
import com.talravel.crossborder.mvp.prefecture.home.view.fragment.auth.AliExpressNoAuthFragment
import com.talravel.crossborder.mvp.prefecture.home.view.fragment.auth.AmazonNoAuthFragment
import com.talravel.crossborder.mvp.prefecture.home.view.fragment.auth.TemuNoAuthFragment
import com.talravel.crossborder.mvp.prefecture.home.view.fragment.auth.TikTokNoAuthFragment
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.PrefectureLeaderBoardGoodsFilterFragment
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.PrefectureLeaderBoardRootFragment
import com.talravel.crossborder.mvp.prefecture.monitor.view.fragment.PrefectureMonitorFragment
import com.talravel.crossborder.mvp.prefecture.search.view.fragment.PrefectureSearchRootFragment
import com.talravel.crossborder.mvp.prefecture.shop_lib.view.fragment.PrefectureShopLibFragment
import com.talravel.crossborder.mvp.report.view.fragment.ReportListFragment
import com.talravel.crossborder.mvp.scan.view.fragment.ScanFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.BloggerSubListFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.PaletteListFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.PicListFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.base.BasePatternListFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.base.PatternThemeListFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.ins.BloggerPackListFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.ins.InsBloggerPackFilterFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.ins.InsHostRootFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.ins.InsStyleRootFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.ins.blogger_detail.interact.BloggerInteractBloggerFilterFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.pinterest.PatternDetailFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.pinterest.PinterestHostRootFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.pinterest.PinterestPaletteRootFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.pinterest.PinterestStyleRootFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.TikTokHostRootFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.TikTokStyleRootFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.blogger_detail.TikTokSocialBloggerDetailCoopShopFilterFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.blogger_detail.TikTokSocialBloggerDetailSaleGoodsFilterFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.video_detail.TikTokVideoDetailDataFragment
import com.talravel.crossborder.mvp.worktab.view.fragment.WorkTabAllFragment
import com.talravel.crossborder.mvp.worktab.view.fragment.WorkTabFragment
import com.talravel.crossborder.mvp.worktab.view.fragment.WorkTabInspirationFragment

import dagger.Component

/**
 * @Description : Fragment 的Component
 */
@FragmentScope
@Component(modules = [FragmentModule::class], dependencies = [ApiComponent::class])
interface FragmentComponent {

    /**
     * Provision method: Dagger resolves Activity from FragmentModule or from ApiComponent's
     * exposed bindings. Code generation fails if neither source offers exactly one binding. If
     * that binding carries FragmentScope, repeated calls on the same component instance return the
     * same object; otherwise each call runs the binding again.
     */
    fun getActivity(): Activity

    fun inject(cameraSearchFragment: CameraSearchFragment)


    /**
     * Kotlin chooses among these overloads by the static type at the call site, not by the runtime
     * class. A caller that holds this object through a less specific type reaches a different
     * overload, or gets a compile error if no overload accepts that type.
     */
    fun inject(goodsOverViewFragment: GoodsOverViewFragment)

    fun inject(skuAnalyzeChildFragment: SkuAnalyzeChildFragment)

    fun inject(skuAnalyzeFragment: SkuAnalyzeFragment)

    /**
     * Calling inject again on the same object reassigns every injected field. Unscoped bindings
     * give fresh objects on that second call, while FragmentScope bindings give back the instances
     * already cached in this component.
     */
    fun inject(goodsShelfTrendListFragment: GoodsShelfTrendListFragment)

    fun inject(selectionFragment: SelectionFragment)

    /**
     * Objects obtained through ApiComponent's provision methods come from that component. If a
     * binding is scoped there, every FragmentComponent built on the same ApiComponent instance
     * receives the same object.
     */
    fun inject(goodsListFragment: GoodsListFragment)

    fun inject(fragment: ZhiKuanSimilarFilterFragment)

    fun inject(fragment: GoodsSimilarFilterFragment)

    fun inject(selectionRootFragment: SelectionRootFragment)

    fun inject(baseShopListFragment: BaseShopListFragment)

    fun inject(shopDetailGoodsListFilterFragment: ShopDetailGoodsListFilterFragment)

    fun inject(shopDetailOverViewFragment: ShopDetailOverViewFragment)

    fun inject(shopDetailTikTokBloggerFilterFragment: ShopDetailTikTokBloggerFilterFragment)

    fun inject(shopDetailTikTokOverViewFragment: ShopDetailTikTokOverViewFragment)

    fun inject(shopDetailTikTokVideoFilterFragment: ShopDetailTikTokVideoFilterFragment)

    /**
     * Parameter names on these methods have no effect on the generated code. Only the parameter
     * type decides which members Dagger writes and which overload a call resolves to.
     */
    fun inject(shop1688RootFragment: Shop1688RootFragment)

    fun inject(siteFragment: SiteFragment)

    /**
     * The type is referenced here exactly as spelled in its import. Renaming that class means
     * changing both the import and this parameter type, or the component no longer compiles.
     */
    fun inject(siteDetailGoodsLeaderBoardFilterFragment: SiteDetailGoodsLeaderBorderFilterFragment)

    fun inject(siteListFragment: SiteListFragment)

    /**
     * Filter and list screens of the same feature each get a separate overload. Injecting one of
     * them does not touch the other, even when both are created by the same parent screen.
     */
    fun inject(sitePackFilterFragment: SitePackFilterFragment)

    fun inject(sitePackListFragment: SitePackListFragment)

    fun inject(siteDetailShopFilterFragment: SiteDetailShopFilterFragment)

    fun inject(siteDetailGoodsAllFilterFragment: SiteDetailGoodsAllFilterFragment)

    /**
     * Overloads are matched by exact type declaration, so two classes with the same simple name in
     * different packages would need distinct imports or fully qualified names here.
     */
    fun inject(siteDetailPicTitleFragment: SiteDetailPicTitleFragment)

    fun inject(siteDetailPicFilterFragment: SiteDetailPicFilterFragment)

    fun inject(siteDetailBloggerFilterFragment: SiteDetailBloggerFilterFragment)

    fun inject(siteDetailBloggerTitleFragment: SiteDetailBloggerTitleFragment)

    fun inject(siteDetailBloggerNotIncludeFragment: SiteDetailBloggerNotIncludeFragment)

    /**
     * Dagger checks every binding needed by this class's injected members when the project is
     * built. A change in FragmentModule or ApiComponent that drops one of them breaks the build
     * here rather than failing later.
     */
    fun inject(fabricAttrInfoFragment: FabricAttrInfoFragment)

    fun inject(fabirDetailFragment: FabricDetailFragment)

    fun inject(FabricListFragment: FabricListFragment)

    /**
     * Injection does not run on its own. The screen must obtain a component and call this overload
     * itself, typically during creation and before its first use of injected presenters or
     * services.
     */
    fun inject(homeFragment: HomeFragment)

    fun inject(fragment: HomeRecommendFilterFragment)

    fun inject(homeRecommendListFragment: HomeRecommendListFragment)
    fun inject(includeInfoFragment: IncludeInfoFragment)
    /**
     * Adjacent overloads without blank lines behave exactly like the spaced ones; ordering inside
     * the interface does not affect generated code or resolution.
     */
    fun inject(inspirationDetailListFragment: InspirationDetailListFragment)
    fun inject(inspirationSingleSearchFragment: InspirationSingleSearchFragment)

    fun inject(moreInspirationFragment: MoreInspirationFragment)


    fun inject(subInspirationListFragment: SubInspirationListFragment)

    /**
     * The parent detail screen and each of its child detail screens in the following overloads are
     * injected separately. A child obtains its members only through its own call, not through the
     * parent's injection.
     */
    fun inject(inspirationPictureDetailFragment: InspirationPictureDetailFragment)

    fun inject(inspirationPictureDetailInfoFragment: InspirationPictureDetailInfoFragment)

    fun inject(inspirationPictureDetailStyleDuplicationFragment: InspirationPictureDetailStyleDuplicationFragment)

    fun inject(inspirationPictureDetailTotalFragment: InspirationPictureDetailTotalFragment)


    fun inject(sampleDetailFragment: SampleDetailFragment)

    fun inject(fragment: InspirationSearchPicFragment)

    fun inject(fragment: InspirationSearchSampleFragment)

    fun inject(fragment: SearchInspirationFragment)

    /**
     * FragmentScope objects live as long as the component instance that created them. If a screen
     * keeps its component, its scoped members survive as long as that reference does.
     */
    fun inject(homeMineFragment: HomeMineFragment)

    fun inject(accountBindDetailImportErrorFragment: AccountBindDetailImportErrorFragment)
    fun inject(accountBindDetailImportSuccessFragment: AccountBindDetailImportSuccessFragment)
    fun inject(bindDetailSubFragment: BindDetailSubFragment)

    /**
     * The monitor list screens in these overloads each receive their own members. Shared behaviour
     * coming from MonitorBaseFilterFragment is injected only through that class's overload, if a
     * caller uses it.
     */
    fun inject(monitorMyAmazonCategoryFragment: MonitorMyAmazonCategoryFragment)

    fun inject(monitorMyBloggerFragment: MonitorMyBloggerFragment)

    fun inject(monitorMyShopFragment: MonitorMyShopFragment)

    fun inject(monitorMySiteFragment: MonitorMySiteFragment)

    fun inject(monitorBaseFilterFragment: MonitorBaseFilterFragment)



    fun inject(fragment: PictureDetailFragment)

    fun inject(fragment: AmazonSkuAnalyzeFragment)

    /**
     * Overload resolution goes by the declared type AmazonSkcBrokenCodeFragment. The parameter's
     * name has no bearing on which class is injected.
     */
    fun inject(amazonSkuColorAnalyzeFragment: AmazonSkcBrokenCodeFragment)

    fun inject(amazonSkuVolumeAnalyzeFragment: AmazonSkuVolumeAnalyzeFragment)

    /**
     * The no-auth screens for each platform are distinct types, each needing its own overload.
     * They share no generated injector even if their fields match.
     */
    fun inject(aliExpressNoAuthFragment: AliExpressNoAuthFragment)

    fun inject(ali1688NoAuthFragment: Ali1688NoAuthFragment)

    fun inject(amazonNoAuthFragment: AmazonNoAuthFragment)

    fun inject(temuNoAuthFragment: TemuNoAuthFragment)

    fun inject(tikTokNoAuthFragment: TikTokNoAuthFragment)

    /**
     * A root screen and the filter screen in the next overload are injected by separate calls.
     * Each call fills only the members of its own argument.
     */
    fun inject(rootFragment: PrefectureLeaderBoardRootFragment)

    fun inject(prefectureLeaderBoardGoodsFilterFragment: PrefectureLeaderBoardGoodsFilterFragment)

    fun inject(monitorPrefectureFragment: PrefectureMonitorFragment)

    fun inject(prefectureSearchRootFragment: PrefectureSearchRootFragment)

    fun inject(prefectureShopLibFragment: PrefectureShopLibFragment)

    /**
     * Calls to inject may happen on any thread Dagger bindings tolerate. The generated code itself
     * takes no locks except for double-checked caching of scoped bindings.
     */
    fun inject(reportListFragment: ReportListFragment)

    fun inject(scanFragment: ScanFragment)

    /**
     * The social-media list overloads that follow each name a concrete type, so the members
     * declared in those exact classes and in their ancestors are filled.
     */
    fun inject(bloggerListFragment: BloggerSubListFragment)

    fun inject(paletteListFragment: PaletteListFragment)

    fun inject(basePicListFragment: PicListFragment)

    /**
     * Objects whose class only extends BasePatternListFragment and has no overload of its own
     * receive just the members declared in BasePatternListFragment and above.
     */
    fun inject(basePatternListFragment: BasePatternListFragment)

    fun inject(patternThemeListFragment: PatternThemeListFragment)

    fun inject(insBloggerPackListFragment: BloggerPackListFragment)

    fun inject(insBloggerPackFilterFragment: InsBloggerPackFilterFragment)

    /**
     * Root screens for each social platform get individual overloads; none of them inherits
     * injection from another root overload.
     */
    fun inject(insHostRootFragment: InsHostRootFragment)

    fun inject(insStyleRootFragment: InsStyleRootFragment)

    fun inject(bloggerInteractBloggerFilterFragment: BloggerInteractBloggerFilterFragment)

    fun inject(patternDetailFragment: PatternDetailFragment)

    fun inject(pinterestHostRootFragment: PinterestHostRootFragment)

    fun inject(pinterestPaletteRootFragment: PinterestPaletteRootFragment)

    fun inject(pinterestStyleRootFragment: PinterestStyleRootFragment)

    /**
     * Kotlin reports ambiguity at compile time if an argument's static type fits two overloads
     * equally well, for example through an interface implemented by two listed classes.
     */
    fun inject(tikTokHostRootFragment: TikTokHostRootFragment)

    fun inject(tikTokStyleRootFragment: TikTokStyleRootFragment)

    fun inject(tikTokSocialBloggerDetailCoopShopFilterFragment: TikTokSocialBloggerDetailCoopShopFilterFragment)

    fun inject(tikTokSocialBloggerDetailSaleGoodsFilterFragment: TikTokSocialBloggerDetailSaleGoodsFilterFragment)

    /**
     * Removing an overload while a screen still calls it produces a compile error at that call
     * site, which makes the dependency easy to trace when pruning this list.
     */
    fun inject(tikTokVideoDetailDataFragment: TikTokVideoDetailDataFragment)

    fun inject(workTabAllFragment: WorkTabAllFragment)

    fun inject(workTabFragment: WorkTabFragment)

    fun inject(workTabInspirationFragment: WorkTabInspirationFragment)

    /**
     * This type is not imported above and is named by its full package path instead. Resolution
     * and generated code are the same as with an import.
     */
    fun inject(fragment: com.talravel.crossborder.mvp.social_media.view.fragment.ins.InsRootTitleFragment)

    /**
     * Same pattern as the preceding overload: fully qualified in place, injected only through this
     * exact static type.
     */
    fun inject(fragment: com.talravel.crossborder.mvp.social_media.view.fragment.pinterest.PinterestRootTitleFragment)




}
