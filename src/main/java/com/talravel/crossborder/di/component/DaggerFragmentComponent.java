/*
 * Puts presenters into fragments: each public inject method passes a fragment to a private helper,
 * which builds a new presenter and stores it in the fragment's mPresenter field through
 * BaseInjectFragment_MembersInjector. Most presenters are built around the RetrofitHelper that the
 * ApiComponent supplies, which is fetched again and null-checked for every construction; a few
 * have no-argument constructors and never touch the ApiComponent. The only cached object is the
 * Activity, held behind a DoubleCheck provider so that getActivity yields one instance per
 * component. Instances come only from Builder.build(), which requires both a FragmentModule and an
 * ApiComponent before the constructor runs initialize to capture them.
 */
package com.talravel.crossborder.di.component;

import android.app.Activity;

import com.talravel.crossborder.base.BaseInjectFragment_MembersInjector;
import com.talravel.crossborder.di.module.FragmentModule;
import com.talravel.crossborder.di.module.FragmentModule_ProvideActivityFactory;
import com.talravel.crossborder.mvp.camera.present.CameraPresenter;
import com.talravel.crossborder.mvp.camera.view.fragment.CameraSearchFragment;
import com.talravel.crossborder.mvp.e_business.presenter.GoodsOverViewPresenter;
import com.talravel.crossborder.mvp.e_business.presenter.GoodsSimilarFilterPresenter;
import com.talravel.crossborder.mvp.e_business.presenter.GoodsSkuAnalyzePresenter;
import com.talravel.crossborder.mvp.e_business.presenter.GoodsSkuChildAnalyzePresenter;
import com.talravel.crossborder.mvp.e_business.presenter.GoodsTrendListPresenter;
import com.talravel.crossborder.mvp.e_business.presenter.ProxyGoodsPresenter;
import com.talravel.crossborder.mvp.e_business.presenter.ProxySitePackListPresenter;
import com.talravel.crossborder.mvp.e_business.presenter.SelectionPresenter;
import com.talravel.crossborder.mvp.e_business.presenter.SelectionRootPresenter;
import com.talravel.crossborder.mvp.e_business.presenter.Shop1688RootPresenter;
import com.talravel.crossborder.mvp.e_business.presenter.ShopDetailOverViewPresenter;
import com.talravel.crossborder.mvp.e_business.presenter.ShopDetailTikTokOverViewPresenter;
import com.talravel.crossborder.mvp.e_business.presenter.ShopListPresenter;
import com.talravel.crossborder.mvp.e_business.presenter.SiteDetailBloggerNotIncludePresenter;
import com.talravel.crossborder.mvp.e_business.presenter.SiteDetailFilterPresenter;
import com.talravel.crossborder.mvp.e_business.presenter.SiteDetailPicTitlePresenter;
import com.talravel.crossborder.mvp.e_business.presenter.SiteFilterPresenter;
import com.talravel.crossborder.mvp.e_business.presenter.SiteListPresenter;
import com.talravel.crossborder.mvp.e_business.presenter.SitePresenter;
import com.talravel.crossborder.mvp.e_business.presenter.ZhiKuanSimilarFilterPresenter;
import com.talravel.crossborder.mvp.e_business.presenter.ZhiKuanSimilarFilterPresenter_Factory;
import com.talravel.crossborder.mvp.e_business.presenter.ZhiKuanSimilarFilterPresenter_MembersInjector;
import com.talravel.crossborder.mvp.e_business.view.fragment.goods_detail.GoodsOverViewFragment;
import com.talravel.crossborder.mvp.e_business.view.fragment.goods_detail.GoodsShelfTrendListFragment;
import com.talravel.crossborder.mvp.e_business.view.fragment.goods_detail.SkuAnalyzeChildFragment;
import com.talravel.crossborder.mvp.e_business.view.fragment.goods_detail.SkuAnalyzeFragment;
import com.talravel.crossborder.mvp.e_business.view.fragment.selection.GoodsListFragment;
import com.talravel.crossborder.mvp.e_business.view.fragment.selection.SelectionFragment;
import com.talravel.crossborder.mvp.e_business.view.fragment.selection.SelectionRootFragment;
import com.talravel.crossborder.mvp.e_business.view.fragment.selection.similar.GoodsSimilarFilterFragment;
import com.talravel.crossborder.mvp.e_business.view.fragment.selection.similar.ZhiKuanSimilarFilterFragment;
import com.talravel.crossborder.mvp.e_business.view.fragment.shop.BaseShopListFragment;
import com.talravel.crossborder.mvp.e_business.view.fragment.shop._1688.Shop1688RootFragment;
import com.talravel.crossborder.mvp.e_business.view.fragment.shop.shop_detail.ShopDetailGoodsListFilterFragment;
import com.talravel.crossborder.mvp.e_business.view.fragment.shop.shop_detail.ShopDetailOverViewFragment;
import com.talravel.crossborder.mvp.e_business.view.fragment.shop.shop_detail.tiktok.ShopDetailTikTokBloggerFilterFragment;
import com.talravel.crossborder.mvp.e_business.view.fragment.shop.shop_detail.tiktok.ShopDetailTikTokOverViewFragment;
import com.talravel.crossborder.mvp.e_business.view.fragment.shop.shop_detail.tiktok.ShopDetailTikTokVideoFilterFragment;
import com.talravel.crossborder.mvp.e_business.view.fragment.site.SiteFragment;
import com.talravel.crossborder.mvp.e_business.view.fragment.site.SiteListFragment;
import com.talravel.crossborder.mvp.e_business.view.fragment.site.pack.SitePackFilterFragment;
import com.talravel.crossborder.mvp.e_business.view.fragment.site.pack.SitePackListFragment;
import com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail.SiteDetailBloggerFilterFragment;
import com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail.SiteDetailBloggerTitleFragment;
import com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail.SiteDetailGoodsAllFilterFragment;
import com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail.SiteDetailGoodsLeaderBorderFilterFragment;
import com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail.SiteDetailPicFilterFragment;
import com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail.SiteDetailPicTitleFragment;
import com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail.SiteDetailShopFilterFragment;
import com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail.not_include.SiteDetailBloggerNotIncludeFragment;
import com.talravel.crossborder.mvp.fabric.presenter.FabricAttrInfoPresenter;
import com.talravel.crossborder.mvp.fabric.presenter.FabricDetailPresenter;
import com.talravel.crossborder.mvp.fabric.presenter.ProxyFabricListPresenter;
import com.talravel.crossborder.mvp.fabric.view.fragment.FabricAttrInfoFragment;
import com.talravel.crossborder.mvp.fabric.view.fragment.FabricDetailFragment;
import com.talravel.crossborder.mvp.fabric.view.fragment.FabricListFragment;
import com.talravel.crossborder.mvp.home.presenter.HomePresenter;
import com.talravel.crossborder.mvp.home.presenter.HomeRecommendFilterPresenter;
import com.talravel.crossborder.mvp.home.presenter.HomeRecommendListPresenter;
import com.talravel.crossborder.mvp.home.view.fragment.HomeFragment;
import com.talravel.crossborder.mvp.home.view.fragment.HomeRecommendFilterFragment;
import com.talravel.crossborder.mvp.home.view.fragment.HomeRecommendListFragment;
import com.talravel.crossborder.mvp.include.presenter.IncludeInfoPresenter;
import com.talravel.crossborder.mvp.include.view.fragment.IncludeInfoFragment;
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.present.InspirationDetailListPresenter;
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.present.MoreInspirationPresenter;
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.present.SubInspirationListPresenter;
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.fragment.InspirationDetailListFragment;
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.fragment.MoreInspirationFragment;
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.fragment.SubInspirationListFragment;
import com.talravel.crossborder.mvp.meinian.goodidea.picture.presenter.inspiration.InspirationPictureDetailInfoPresenter;
import com.talravel.crossborder.mvp.meinian.goodidea.picture.presenter.inspiration.InspirationPictureDetailPresenter;
import com.talravel.crossborder.mvp.meinian.goodidea.picture.presenter.inspiration.InspirationPictureDetailStyleDuplicationPresenter;
import com.talravel.crossborder.mvp.meinian.goodidea.picture.presenter.inspiration.InspirationPictureDetailTotalPresenter;
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.fragment.inspiration.InspirationPictureDetailFragment;
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.fragment.inspiration.InspirationPictureDetailInfoFragment;
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.fragment.inspiration.InspirationPictureDetailStyleDuplicationFragment;
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.fragment.inspiration.InspirationPictureDetailTotalFragment;
import com.talravel.crossborder.mvp.meinian.goodidea.sample.presenter.SampleDetailPresenter;
import com.talravel.crossborder.mvp.meinian.goodidea.sample.view.fragment.SampleDetailFragment;
import com.talravel.crossborder.mvp.meinian.goodidea.search.presenter.InspirationSearchSamplePresenter;
import com.talravel.crossborder.mvp.meinian.goodidea.search.presenter.InspirationSingleSearchPresenter;
import com.talravel.crossborder.mvp.meinian.goodidea.search.presenter.SearchInspirationPresenter;
import com.talravel.crossborder.mvp.meinian.goodidea.search.view.fragment.InspirationSearchPicFragment;
import com.talravel.crossborder.mvp.meinian.goodidea.search.view.fragment.InspirationSearchSampleFragment;
import com.talravel.crossborder.mvp.meinian.goodidea.search.view.fragment.InspirationSingleSearchFragment;
import com.talravel.crossborder.mvp.meinian.goodidea.search.view.fragment.SearchInspirationFragment;
import com.talravel.crossborder.mvp.mine.model.ProxyBindListPresenter;
import com.talravel.crossborder.mvp.mine.presenter.AccountBindDetailImportErrorPresenter;
import com.talravel.crossborder.mvp.mine.presenter.BindDetailImportSuccessPresenter;
import com.talravel.crossborder.mvp.mine.presenter.HomeMinePresenter;
import com.talravel.crossborder.mvp.mine.presenter.MonitorMyAmazonCategoryPresenter;
import com.talravel.crossborder.mvp.mine.presenter.MonitorMyBloggerPresenter;
import com.talravel.crossborder.mvp.mine.presenter.MonitorMyShopPresenter;
import com.talravel.crossborder.mvp.mine.presenter.MonitorMySitePresenter;
import com.talravel.crossborder.mvp.mine.view.HomeMineFragment;
import com.talravel.crossborder.mvp.mine.view.activity.bind.fragmet.AccountBindDetailImportErrorFragment;
import com.talravel.crossborder.mvp.mine.view.activity.bind.fragmet.AccountBindDetailImportSuccessFragment;
import com.talravel.crossborder.mvp.mine.view.activity.bind.fragmet.BindDetailSubFragment;
import com.talravel.crossborder.mvp.mine.view.activity.mymonitor.fragment.MonitorMyAmazonCategoryFragment;
import com.talravel.crossborder.mvp.mine.view.activity.mymonitor.fragment.MonitorMyBloggerFragment;
import com.talravel.crossborder.mvp.mine.view.activity.mymonitor.fragment.MonitorMyShopFragment;
import com.talravel.crossborder.mvp.mine.view.activity.mymonitor.fragment.MonitorMySiteFragment;
import com.talravel.crossborder.mvp.monitor.presenter.MonitorFilterPresenter;
import com.talravel.crossborder.mvp.monitor.view.fragment.MonitorBaseFilterFragment;
import com.talravel.crossborder.mvp.picture_detail.view.fragment.PictureDetailFragment;
import com.talravel.crossborder.mvp.prefecture.goods_detail.presenter.AmazonGoodsSkuAnalyzePresenter;
import com.talravel.crossborder.mvp.prefecture.goods_detail.presenter.AmazonSkcBrokenCodePresenter;
import com.talravel.crossborder.mvp.prefecture.goods_detail.presenter.AmazonSkuVolumeAnalyzePresenter;
import com.talravel.crossborder.mvp.prefecture.goods_detail.view.fragment.amazon.AmazonSkcBrokenCodeFragment;
import com.talravel.crossborder.mvp.prefecture.goods_detail.view.fragment.amazon.AmazonSkuAnalyzeFragment;
import com.talravel.crossborder.mvp.prefecture.goods_detail.view.fragment.amazon.AmazonSkuVolumeAnalyzeFragment;
import com.talravel.crossborder.mvp.prefecture.home.presenter.PrefectureNoAuthPresenter;
import com.talravel.crossborder.mvp.prefecture.home.view.fragment.auth.Ali1688NoAuthFragment;
import com.talravel.crossborder.mvp.prefecture.home.view.fragment.auth.AliExpressNoAuthFragment;
import com.talravel.crossborder.mvp.prefecture.home.view.fragment.auth.AmazonNoAuthFragment;
import com.talravel.crossborder.mvp.prefecture.home.view.fragment.auth.TemuNoAuthFragment;
import com.talravel.crossborder.mvp.prefecture.home.view.fragment.auth.TikTokNoAuthFragment;
import com.talravel.crossborder.mvp.prefecture.leaderboard.presenter.PrefectureLeaderBoardGoodsFilterPresenter;
import com.talravel.crossborder.mvp.prefecture.leaderboard.presenter.PrefectureLeaderBoardRootPresenter;
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.PrefectureLeaderBoardGoodsFilterFragment;
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.PrefectureLeaderBoardRootFragment;
import com.talravel.crossborder.mvp.prefecture.monitor.presenter.PrefectureMonitorPresenter;
import com.talravel.crossborder.mvp.prefecture.monitor.view.fragment.PrefectureMonitorFragment;
import com.talravel.crossborder.mvp.prefecture.search.presenter.PrefectureSearchRootPresenter;
import com.talravel.crossborder.mvp.prefecture.search.view.fragment.PrefectureSearchRootFragment;
import com.talravel.crossborder.mvp.prefecture.shop_lib.presenter.PrefectureShopLibFilterPresenter;
import com.talravel.crossborder.mvp.prefecture.shop_lib.view.fragment.PrefectureShopLibFragment;
import com.talravel.crossborder.mvp.report.presenter.ReportListPresenter;
import com.talravel.crossborder.mvp.report.view.fragment.ReportListFragment;
import com.talravel.crossborder.mvp.scan.presenter.ScanPresenter;
import com.talravel.crossborder.mvp.scan.view.fragment.ScanFragment;
import com.talravel.crossborder.mvp.social_media.impl.presenter.InsBloggerPackFilterPresenter;
import com.talravel.crossborder.mvp.social_media.impl.presenter.PictureDetailPresenter;
import com.talravel.crossborder.mvp.social_media.impl.presenter.TikTokHostDetailCoopShopFilterPresenter;
import com.talravel.crossborder.mvp.social_media.impl.presenter.TikTokHostDetailSaleGoodsFilterPresenter;
import com.talravel.crossborder.mvp.social_media.presenter.BloggerInteractBloggerFilterPresenter;
import com.talravel.crossborder.mvp.social_media.presenter.BloggerPackListPresenter;
import com.talravel.crossborder.mvp.social_media.presenter.InsRecommendPresenter;
import com.talravel.crossborder.mvp.social_media.presenter.InsSocialMediaTitlePresenter;
import com.talravel.crossborder.mvp.social_media.presenter.PaletteListPresenter;
import com.talravel.crossborder.mvp.social_media.presenter.PatternDetailPresenter;
import com.talravel.crossborder.mvp.social_media.presenter.PinterestPaletteTitlePresenter;
import com.talravel.crossborder.mvp.social_media.presenter.ProxyBloggerListPresenter;
import com.talravel.crossborder.mvp.social_media.presenter.ProxyPatternListPresenter;
import com.talravel.crossborder.mvp.social_media.presenter.ProxyPatternThemeListPresenter;
import com.talravel.crossborder.mvp.social_media.presenter.TikTokVideoDetailDataPresenter;
import com.talravel.crossborder.mvp.social_media.view.fragment.BloggerSubListFragment;
import com.talravel.crossborder.mvp.social_media.view.fragment.PaletteListFragment;
import com.talravel.crossborder.mvp.social_media.view.fragment.PicListFragment;
import com.talravel.crossborder.mvp.social_media.view.fragment.base.BasePatternListFragment;
import com.talravel.crossborder.mvp.social_media.view.fragment.base.PatternThemeListFragment;
import com.talravel.crossborder.mvp.social_media.view.fragment.ins.BloggerPackListFragment;
import com.talravel.crossborder.mvp.social_media.view.fragment.ins.InsBloggerPackFilterFragment;
import com.talravel.crossborder.mvp.social_media.view.fragment.ins.InsHostRootFragment;
import com.talravel.crossborder.mvp.social_media.view.fragment.ins.InsStyleRootFragment;
import com.talravel.crossborder.mvp.social_media.view.fragment.ins.blogger_detail.interact.BloggerInteractBloggerFilterFragment;
import com.talravel.crossborder.mvp.social_media.view.fragment.pinterest.PatternDetailFragment;
import com.talravel.crossborder.mvp.social_media.view.fragment.pinterest.PinterestHostRootFragment;
import com.talravel.crossborder.mvp.social_media.view.fragment.pinterest.PinterestPaletteRootFragment;
import com.talravel.crossborder.mvp.social_media.view.fragment.pinterest.PinterestStyleRootFragment;
import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.TikTokHostRootFragment;
import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.TikTokStyleRootFragment;
import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.blogger_detail.TikTokSocialBloggerDetailCoopShopFilterFragment;
import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.blogger_detail.TikTokSocialBloggerDetailSaleGoodsFilterFragment;
import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.video_detail.TikTokVideoDetailDataFragment;
import com.talravel.crossborder.mvp.worktab.presenter.WorkTabAllPresenter;
import com.talravel.crossborder.mvp.worktab.presenter.WorkTabInspirationPresenter;
import com.talravel.crossborder.mvp.worktab.presenter.WorkTabPresenter;
import com.talravel.crossborder.mvp.worktab.view.fragment.WorkTabAllFragment;
import com.talravel.crossborder.mvp.worktab.view.fragment.WorkTabFragment;
import com.talravel.crossborder.mvp.worktab.view.fragment.WorkTabInspirationFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements FragmentComponent by mapping each supported fragment type to one presenter type.
 * Several fragment types share a presenter type but never a presenter instance, because every
 * helper constructs its presenter at the moment of injection.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
    /**
     * Resolves the Activity lazily from the FragmentModule through the module's factory.
     * DoubleCheck keeps the first result, so repeated getActivity calls on one component return
     * the same object, while a second component built separately resolves its own.
     */
    private Provider<Activity> provideActivityProvider;

    /**
     * Supplies the RetrofitHelper passed to most presenter constructors. It is set once in
     * initialize and read again on every presenter build, so it must be non-null before any inject
     * call; Builder.build guarantees that by refusing to construct without it.
     */
    private ApiComponent apiComponent;

    /**
     * Private, so the only way in is Builder.build, which has already rejected a missing module or
     * ApiComponent. All state is assigned by initialize here, so no injection can run against
     * fields that are still unset.
     */
    private DaggerFragmentComponent(Builder builder) {
        initialize(builder);

    }

    /**
     * Returns a new, empty Builder on every call. Two components built from separate builders
     * share nothing, not even the cached Activity.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new SelectionPresenter on each call, for SelectionFragment. The null check turns a
     * RetrofitHelper that the ApiComponent returns as null into a NullPointerException with the
     * quoted message, instead of a presenter that holds null.
     */
    private SelectionPresenter getSelectionPresenter() {
        return new SelectionPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves PicListFragment. A new InsRecommendPresenter is made per injection, so two list
     * fragments never share request state held by the presenter.
     */
    private InsRecommendPresenter getInsRecommendPresenter() {
        return new InsRecommendPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves BloggerSubListFragment only. Each call asks the ApiComponent for the helper again
     * rather than reusing one stored in this class, so whatever scoping the ApiComponent applies
     * decides whether presenters share a helper.
     */
    private ProxyBloggerListPresenter getProxyBloggerListPresenter() {
        return new ProxyBloggerListPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves BloggerPackListFragment. A null RetrofitHelper fails here, before the fragment's
     * mPresenter is touched.
     */
    private BloggerPackListPresenter getBloggerPackListPresenter() {
        return new BloggerPackListPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }


    /**
     * Serves PictureDetailFragment with a fresh PictureDetailPresenter, which takes the
     * RetrofitHelper as its only constructor argument.
     */
    private PictureDetailPresenter getPictureDetailPresenter() {
        return new PictureDetailPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves GoodsListFragment. The ProxyGoodsPresenter is new per injection, so re-injecting the
     * same fragment replaces its presenter with another instance.
     */
    private ProxyGoodsPresenter getProxyGoodsPresenter() {
        return new ProxyGoodsPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves SiteListFragment. Called from one helper only, once per injection.
     */
    private SiteListPresenter getSiteListPresenter() {
        return new SiteListPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves SiteFragment. It follows the same pattern as the other getters: one getRetrofitHelper
     * call, one null check and one constructor call.
     */
    private SitePresenter getSitePresenter() {
        return new SitePresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves CameraSearchFragment with a CameraPresenter built around the shared ApiComponent's
     * helper.
     */
    private CameraPresenter getCameraPresenter() {
        return new CameraPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves MonitorBaseFilterFragment. Because that inject overload takes the base fragment type,
     * every subclass injected through it receives this presenter type.
     */
    private MonitorFilterPresenter getMonitorFilterPresenter() {
        return new MonitorFilterPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The most reused presenter type here: eight fragment types draw from it
     * (InsRootTitleFragment, PinterestRootTitleFragment, InsStyleRootFragment,
     * PinterestStyleRootFragment, InsHostRootFragment, PinterestHostRootFragment,
     * TikTokStyleRootFragment, TikTokHostRootFragment). Each still receives its own instance,
     * since nothing caches the result.
     */
    private InsSocialMediaTitlePresenter getInsSocialMediaTitlePresenter() {
        return new InsSocialMediaTitlePresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves IncludeInfoFragment with a new IncludeInfoPresenter per injection.
     */
    private IncludeInfoPresenter getIncludeInfoPresenter() {
        return new IncludeInfoPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Has two consumers: GoodsSimilarFilterFragment receives the result directly, and
     * injectZhiKuanSimilarFilterPresenter places a second, separate instance inside each
     * ZhiKuanSimilarFilterPresenter.
     */
    private GoodsSimilarFilterPresenter getGoodsSimilarFilterPresenter() {
        return new GoodsSimilarFilterPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds in two stages. The factory constructs the presenter with a RetrofitHelper, then
     * injectZhiKuanSimilarFilterPresenter sets its mGoodsPresenter field to a new
     * GoodsSimilarFilterPresenter. One ZhiKuan injection therefore calls getRetrofitHelper twice,
     * and a null from either call aborts it before the fragment is touched.
     */
    private ZhiKuanSimilarFilterPresenter getZhiKuanSimilarFilterPresenter() {
        return injectZhiKuanSimilarFilterPresenter(ZhiKuanSimilarFilterPresenter_Factory.newZhiKuanSimilarFilterPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method")));
    }

    /**
     * Shared presenter type for eight filter fragments: the four SiteDetail goods, leaderboard,
     * blogger and picture filters, ShopDetailGoodsListFilterFragment, SiteDetailShopFilterFragment
     * and the two ShopDetailTikTok filters. Each injection gets a separate instance.
     */
    private SiteDetailFilterPresenter getSiteDetailFilterPresenter() {
        return new SiteDetailFilterPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves AccountBindDetailImportErrorFragment, pairing names one to one.
     */
    private AccountBindDetailImportErrorPresenter getAccountBindDetailImportErrorPresenter() {
        return new AccountBindDetailImportErrorPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves AccountBindDetailImportSuccessFragment. The presenter's class name lacks the Account
     * prefix, but it is the only presenter wired to that fragment.
     */
    private BindDetailImportSuccessPresenter getBindDetailImportSuccessPresenter() {
        return new BindDetailImportSuccessPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves BindDetailSubFragment. This presenter type is imported from the mine.model package
     * rather than mine.presenter, though it is built the same way as the rest.
     */
    private ProxyBindListPresenter getProxyBindListPresenter() {
        return new ProxyBindListPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves GoodsOverViewFragment with a new presenter each time.
     */
    private GoodsOverViewPresenter getGoodsOverViewPresenter() {
        return new GoodsOverViewPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves GoodsShelfTrendListFragment; the presenter is named for trend lists in general, not
     * shelf trends.
     */
    private GoodsTrendListPresenter getGoodsTrendListPresenter() {
        return new GoodsTrendListPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves BloggerInteractBloggerFilterFragment only.
     */
    private BloggerInteractBloggerFilterPresenter getBloggerInteractBloggerFilterPresenter() {
        return new BloggerInteractBloggerFilterPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves PaletteListFragment only.
     */
    private PaletteListPresenter getPaletteListPresenter() {
        return new PaletteListPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves SkuAnalyzeFragment; the child SKU fragment uses the separate presenter below.
     */
    private GoodsSkuAnalyzePresenter getGoodsSkuAnalyzePresenter() {
        return new GoodsSkuAnalyzePresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves SkuAnalyzeChildFragment, so parent and child SKU screens never hold the same
     * presenter type.
     */
    private GoodsSkuChildAnalyzePresenter getGoodsSkuChildAnalyzePresenter() {
        return new GoodsSkuChildAnalyzePresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Shared by SiteDetailPicTitleFragment and SiteDetailBloggerTitleFragment; both title
     * fragments get the picture-title presenter type, each as its own instance.
     */
    private SiteDetailPicTitlePresenter getSiteDetailPicTitlePresenter() {
        return new SiteDetailPicTitlePresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves SiteDetailBloggerNotIncludeFragment only.
     */
    private SiteDetailBloggerNotIncludePresenter getSiteDetailBloggerNotIncludePresenter() {
        return new SiteDetailBloggerNotIncludePresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves WorkTabFragment; the two work-tab child fragments use the getters that follow.
     */
    private WorkTabPresenter getWorkTabPresenter() {
        return new WorkTabPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves WorkTabAllFragment.
     */
    private WorkTabAllPresenter getWorkTabAllPresenter() {
        return new WorkTabAllPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves WorkTabInspirationFragment.
     */
    private WorkTabInspirationPresenter getWorkTabInspirationPresenter() {
        return new WorkTabInspirationPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves MoreInspirationFragment.
     */
    private MoreInspirationPresenter getMoreInspirationPresenter() {
        return new MoreInspirationPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves SubInspirationListFragment.
     */
    private SubInspirationListPresenter getSubInspirationListPresenter() {
        return new SubInspirationListPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves InspirationDetailListFragment.
     */
    private InspirationDetailListPresenter getInspirationDetailListPresenter() {
        return new InspirationDetailListPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves SampleDetailFragment.
     */
    private SampleDetailPresenter getSampleDetailPresenter() {
        return new SampleDetailPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Shared by InspirationSingleSearchFragment and InspirationSearchPicFragment; the
     * picture-search fragment has no presenter type of its own here.
     */
    private InspirationSingleSearchPresenter getInspirationSingleSearchPresenter() {
        return new InspirationSingleSearchPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves SearchInspirationFragment.
     */
    private SearchInspirationPresenter getSearchInspirationPresenter() {
        return new SearchInspirationPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves InspirationSearchSampleFragment.
     */
    private InspirationSearchSamplePresenter getInspirationSearchSamplePresenter() {
        return new InspirationSearchSamplePresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves InspirationPictureDetailTotalFragment.
     */
    private InspirationPictureDetailTotalPresenter getInspirationPictureDetailTotalPresenter() {
        return new InspirationPictureDetailTotalPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves InspirationPictureDetailStyleDuplicationFragment.
     */
    private InspirationPictureDetailStyleDuplicationPresenter getInspirationPictureDetailStyleDuplicationPresenter() {
        return new InspirationPictureDetailStyleDuplicationPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves InspirationPictureDetailFragment.
     */
    private InspirationPictureDetailPresenter getInspirationPictureDetailPresenter() {
        return new InspirationPictureDetailPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves InspirationPictureDetailInfoFragment; the four picture-detail fragments each map to a
     * distinct presenter type.
     */
    private InspirationPictureDetailInfoPresenter getInspirationPictureDetailInfoPresenter() {
        return new InspirationPictureDetailInfoPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves ShopDetailOverViewFragment; the TikTok shop overview uses its own presenter further
     * down.
     */
    private ShopDetailOverViewPresenter getShopDetailOverViewPresenter() {
        return new ShopDetailOverViewPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves BaseShopListFragment, so any fragment injected through that base-typed overload
     * receives a ShopListPresenter.
     */
    private ShopListPresenter getShopListPresenter() {
        return new ShopListPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves Shop1688RootFragment only.
     */
    private Shop1688RootPresenter getShop1688RootPresenter() {
        return new Shop1688RootPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves HomeFragment with a new HomePresenter.
     */
    private HomePresenter getHomePresenter() {
        return new HomePresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves HomeRecommendFilterFragment.
     */
    private HomeRecommendFilterPresenter getHomeRecommendFilterPresenter() {
        return new HomeRecommendFilterPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves HomeRecommendListFragment; filter and list under home recommendations use different
     * presenter types.
     */
    private HomeRecommendListPresenter getHomeRecommendListPresenter() {
        return new HomeRecommendListPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Shared by five authorization fragments (Temu, AliExpress, Amazon, TikTok and Ali1688
     * NoAuth), each getting its own instance.
     */
    private PrefectureNoAuthPresenter getPrefectureNoAuthPresenter() {
        return new PrefectureNoAuthPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves PrefectureMonitorFragment.
     */
    private PrefectureMonitorPresenter getPrefectureMonitorPresenter() {
        return new PrefectureMonitorPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves PrefectureLeaderBoardGoodsFilterFragment.
     */
    private PrefectureLeaderBoardGoodsFilterPresenter getPrefectureLeaderBoardGoodsFilterPresenter() {
        return new PrefectureLeaderBoardGoodsFilterPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves PrefectureLeaderBoardRootFragment.
     */
    private PrefectureLeaderBoardRootPresenter getPrefectureLeaderBoardRootPresenter() {
        return new PrefectureLeaderBoardRootPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves ScanFragment.
     */
    private ScanPresenter getScanPresenter() {
        return new ScanPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves AmazonSkuAnalyzeFragment; the presenter name adds "Goods", but this is its only
     * consumer.
     */
    private AmazonGoodsSkuAnalyzePresenter getAmazonGoodsSkuAnalyzePresenter() {
        return new AmazonGoodsSkuAnalyzePresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves AmazonSkuVolumeAnalyzeFragment.
     */
    private AmazonSkuVolumeAnalyzePresenter getAmazonSkuVolumeAnalyzePresenter() {
        return new AmazonSkuVolumeAnalyzePresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves AmazonSkcBrokenCodeFragment.
     */
    private AmazonSkcBrokenCodePresenter getAmazonSkcBrokenCodePresenter() {
        return new AmazonSkcBrokenCodePresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves PrefectureSearchRootFragment.
     */
    private PrefectureSearchRootPresenter getPrefectureSearchRootPresenter() {
        return new PrefectureSearchRootPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves PinterestPaletteRootFragment; unlike the other Pinterest root fragments, it does not
     * use InsSocialMediaTitlePresenter.
     */
    private PinterestPaletteTitlePresenter getPinterestPaletteTitlePresenter() {
        return new PinterestPaletteTitlePresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves InsBloggerPackFilterFragment.
     */
    private InsBloggerPackFilterPresenter getInsBloggerPackFilterPresenter() {
        return new InsBloggerPackFilterPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves TikTokVideoDetailDataFragment.
     */
    private TikTokVideoDetailDataPresenter getTikTokVideoDetailDataPresenter() {
        return new TikTokVideoDetailDataPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves SelectionRootFragment; SelectionFragment uses the separate SelectionPresenter.
     */
    private SelectionRootPresenter getSelectionRootPresenter() {
        return new SelectionRootPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves SitePackFilterFragment.
     */
    private SiteFilterPresenter getSiteFilterPresenter() {
        return new SiteFilterPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves SitePackListFragment.
     */
    private ProxySitePackListPresenter getProxySitePackListPresenter() {
        return new ProxySitePackListPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves PrefectureShopLibFragment.
     */
    private PrefectureShopLibFilterPresenter getPrefectureShopLibFilterPresenter() {
        return new PrefectureShopLibFilterPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves TikTokSocialBloggerDetailSaleGoodsFilterFragment; presenter and fragment names differ
     * (Host versus SocialBlogger), but this is the only pairing.
     */
    private TikTokHostDetailSaleGoodsFilterPresenter getTikTokHostDetailSaleGoodsFilterPresenter() {
        return new TikTokHostDetailSaleGoodsFilterPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves TikTokSocialBloggerDetailCoopShopFilterFragment under the same naming split as the
     * sale-goods filter above.
     */
    private TikTokHostDetailCoopShopFilterPresenter getTikTokHostDetailCoopShopFilterPresenter() {
        return new TikTokHostDetailCoopShopFilterPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves ShopDetailTikTokOverViewFragment.
     */
    private ShopDetailTikTokOverViewPresenter getShopDetailTikTokOverViewPresenter() {
        return new ShopDetailTikTokOverViewPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves FabricDetailFragment; FabricListFragment instead gets a no-argument presenter built
     * inline.
     */
    private FabricDetailPresenter getFabricDetailPresenter() {
        return new FabricDetailPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves FabricAttrInfoFragment.
     */
    private FabricAttrInfoPresenter getFabricAttrInfoPresenter() {
        return new FabricAttrInfoPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves BasePatternListFragment, whose base-typed overload extends this presenter type to
     * whatever subclass is passed in.
     */
    private ProxyPatternListPresenter getProxyPatternListPresenter() {
        return new ProxyPatternListPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves PatternThemeListFragment.
     */
    private ProxyPatternThemeListPresenter getProxyPatternThemeListPresenter() {
        return new ProxyPatternThemeListPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves PatternDetailFragment.
     */
    private PatternDetailPresenter getPatternDetailPresenter() {
        return new PatternDetailPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Serves ReportListFragment, the last of the RetrofitHelper-backed getters.
     */
    private ReportListPresenter getReportListPresenter() {
        return new ReportListPresenter(Preconditions.checkNotNull(apiComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Called once, from the constructor. It copies what the presenter getters and getActivity need
     * out of the builder, so later edits to the builder do not reach this component.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // DoubleCheck wraps the factory so that the Activity is computed on the first get() and
        // then reused. Creating the provider here does not call the module yet; a failure inside
        // the module would surface at the first getActivity call, not at build time.
        this.provideActivityProvider = DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));
        // The reference is copied rather than the builder being kept, which lets the builder be
        // discarded after build.
        this.apiComponent = builder.apiComponent;
    }

    /**
     * Returns the Activity held by the DoubleCheck provider: the first call runs the
     * FragmentModule factory, and every later call on this component returns that same object.
     */
    @Override
    public Activity getActivity() {
        return provideActivityProvider.get();
    }

    /**
     * Like the other public overloads, this one delegates to a private helper and ignores the
     * fragment the helper returns; Java picks the overload from the argument's static type at
     * compile time.
     */
    @Override
    public void inject(HomeMineFragment fragment) {
        injectHomeMineFragment(fragment);
    }

    @Override
    public void inject(SelectionFragment fragment) {
        injectSelectionFragment(fragment);
    }

    @Override
    public void inject(PicListFragment fragment) {
        injectPicListFragment(fragment);
    }

    @Override
    public void inject(BloggerSubListFragment fragment) {
        injectBloggerSubListFragment(fragment);
    }

    @Override
    public void inject(BloggerPackListFragment fragment) {
        injectBloggerPackListFragment(fragment);
    }

    @Override
    public void inject(PictureDetailFragment fragment) {
        injectPictureDetailFragment(fragment);
    }

    @Override
    public void inject(MonitorMyBloggerFragment fragment) {
        injectMonitorMyBloggerFragment(fragment);
    }

    @Override
    public void inject(GoodsListFragment fragment) {
        injectGoodsListFragment(fragment);
    }

    /**
     * Fragments that share a presenter type still reach separate helpers, so changing one
     * fragment's presenter wiring means editing only its own helper.
     */
    @Override
    public void inject(SiteListFragment fragment) {
        injectSiteListFragment(fragment);
    }

    @Override
    public void inject(SiteFragment fragment) {
        injectSiteFragment(fragment);
    }

    @Override
    public void inject(MonitorMySiteFragment fragment) {
        injectMonitorMySiteFragment(fragment);
    }

    @Override
    public void inject(CameraSearchFragment fragment) {
        injectCameraSearchFragment(fragment);
    }

    /**
     * Takes the base filter type, so a subclass reference matches here unless a more specific
     * overload exists for it; subclasses all receive MonitorFilterPresenter.
     */
    @Override
    public void inject(MonitorBaseFilterFragment fragment) {
        injectMonitorBaseFilterFragment(fragment);
    }

    @Override
    public void inject(PinterestStyleRootFragment fragment) {
        injectPinterestStyleRootFragment(fragment);
    }

    @Override
    public void inject(InsStyleRootFragment fragment) {
        injectInsStyleRootFragment(fragment);
    }

    @Override
    public void inject(IncludeInfoFragment fragment) {
        injectIncludeInfoFragment(fragment);
    }

    @Override
    public void inject(GoodsSimilarFilterFragment fragment) {
        injectGoodsSimilarFilterFragment(fragment);
    }

    /**
     * The only overload whose helper builds a presenter that needs further field injection before
     * being stored.
     */
    @Override
    public void inject(ZhiKuanSimilarFilterFragment fragment) {
        injectZhiKuanSimilarFilterFragment(fragment);
    }

    @Override
    public void inject(SiteDetailGoodsAllFilterFragment fragment) {
        injectSiteDetailGoodsAllFilterFragment(fragment);
    }

    @Override
    public void inject(SiteDetailGoodsLeaderBorderFilterFragment fragment) {
        injectSiteDetailGoodsLeaderBorderFilterFragment(fragment);
    }

    @Override
    public void inject(AccountBindDetailImportErrorFragment fragment) {
        injectAccountBindDetailImportErrorFragment(fragment);
    }

    @Override
    public void inject(AccountBindDetailImportSuccessFragment fragment) {
        injectAccountBindDetailImportSuccessFragment(fragment);
    }

    @Override
    public void inject(BindDetailSubFragment fragment) {
        injectBindDetailSubFragment(fragment);
    }

    @Override
    public void inject(GoodsOverViewFragment fragment) {
        injectGoodsOverViewFragment(fragment);
    }

    @Override
    public void inject(GoodsShelfTrendListFragment fragment) {
        injectGoodsShelfTrendListFragment(fragment);
    }

    @Override
    public void inject(SiteDetailBloggerFilterFragment fragment) {
        injectSiteDetailBloggerFilterFragment(fragment);
    }

    @Override
    public void inject(SiteDetailPicFilterFragment fragment) {
        injectSiteDetailPicFilterFragment(fragment);
    }

    @Override
    public void inject(BloggerInteractBloggerFilterFragment fragment) {
        injectBloggerInteractBloggerFilterFragment(fragment);
    }

    @Override
    public void inject(PaletteListFragment fragment) {
        injectPaletteListFragment(fragment);
    }

    @Override
    public void inject(SkuAnalyzeFragment fragment) {
        injectSkuAnalyzeFragment(fragment);
    }

    @Override
    public void inject(SkuAnalyzeChildFragment fragment) {
        injectSkuAnalyzeChildFragment(fragment);
    }

    @Override
    public void inject(SiteDetailPicTitleFragment fragment) {
        injectSiteDetailPicTitleFragment(fragment);
    }

    @Override
    public void inject(SiteDetailBloggerNotIncludeFragment fragment) {
        injectSiteDetailBloggerNotIncludeFragment(fragment);
    }

    @Override
    public void inject(SiteDetailBloggerTitleFragment fragment) {
        injectSiteDetailBloggerTitleFragment(fragment);
    }

    @Override
    public void inject(WorkTabFragment fragment) {
        injectWorkTabFragment(fragment);
    }

    @Override
    public void inject(WorkTabAllFragment fragment) {
        injectWorkTabAllFragment(fragment);
    }

    @Override
    public void inject(WorkTabInspirationFragment fragment) {
        injectWorkTabInspirationFragment(fragment);
    }

    @Override
    public void inject(MoreInspirationFragment fragment) {
        injectMoreInspirationFragment(fragment);
    }

    @Override
    public void inject(SubInspirationListFragment fragment) {
        injectSubInspirationListFragment(fragment);
    }

    @Override
    public void inject(InspirationDetailListFragment fragment) {
        injectInspirationDetailListFragment(fragment);
    }

    @Override
    public void inject(SampleDetailFragment fragment) {
        injectSampleDetailFragment(fragment);
    }

    @Override
    public void inject(InspirationSingleSearchFragment fragment) {
        injectInspirationSingleSearchFragment(fragment);
    }

    @Override
    public void inject(SearchInspirationFragment fragment) {
        injectSearchInspirationFragment(fragment);
    }

    @Override
    public void inject(InspirationSearchPicFragment fragment) {
        injectInspirationSearchPicFragment(fragment);
    }

    @Override
    public void inject(InspirationSearchSampleFragment fragment) {
        injectInspirationSearchSampleFragment(fragment);
    }

    @Override
    public void inject(InspirationPictureDetailTotalFragment fragment) {
        injectInspirationPictureDetailTotalFragment(fragment);
    }

    @Override
    public void inject(InspirationPictureDetailStyleDuplicationFragment fragment) {
        injectInspirationPictureDetailStyleDuplicationFragment(fragment);
    }

    @Override
    public void inject(InspirationPictureDetailFragment fragment) {
        injectInspirationPictureDetailFragment(fragment);
    }

    @Override
    public void inject(InspirationPictureDetailInfoFragment fragment) {
        injectInspirationPictureDetailInfoFragment(fragment);
    }

    @Override
    public void inject(ShopDetailGoodsListFilterFragment fragment) {
        injectShopDetailGoodsListFilterFragment(fragment);
    }

    @Override
    public void inject(ShopDetailOverViewFragment fragment) {
        injectShopDetailOverViewFragment(fragment);
    }

    /**
     * Declared on the base shop-list type, so subclasses resolve here by static type and each
     * receives a ShopListPresenter.
     */
    @Override
    public void inject(BaseShopListFragment fragment) {
        injectBaseShopListFragment(fragment);
    }

    @Override
    public void inject(SiteDetailShopFilterFragment fragment) {
        injectSiteDetailShopFilterFragment(fragment);
    }

    @Override
    public void inject(MonitorMyShopFragment fragment) {
        injectMonitorMyShopFragment(fragment);
    }

    @Override
    public void inject(Shop1688RootFragment fragment) {
        injectShop1688RootFragment(fragment);
    }

    @Override
    public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
    }

    @Override
    public void inject(HomeRecommendFilterFragment fragment) {
        injectHomeRecommendFilterFragment(fragment);
    }

    @Override
    public void inject(HomeRecommendListFragment fragment) {
        injectHomeRecommendListFragment(fragment);
    }

    @Override
    public void inject(TemuNoAuthFragment fragment) {
        injectTemuNoAuthFragment(fragment);
    }

    @Override
    public void inject(AliExpressNoAuthFragment fragment) {
        injectAliExpressNoAuthFragment(fragment);
    }

    @Override
    public void inject(PrefectureMonitorFragment fragment) {
        injectPrefectureMonitorFragment(fragment);
    }

    @Override
    public void inject(PrefectureLeaderBoardGoodsFilterFragment fragment) {
        injectPrefectureLeaderBoardGoodsFilterFragment(fragment);
    }

    @Override
    public void inject(PrefectureLeaderBoardRootFragment fragment) {
        injectPrefectureLeaderBoardRootFragment(fragment);
    }

    @Override
    public void inject(ScanFragment fragment) {
        injectScanFragment(fragment);
    }

    @Override
    public void inject(AmazonNoAuthFragment fragment) {
        injectAmazonNoAuthFragment(fragment);
    }

    @Override
    public void inject(AmazonSkuAnalyzeFragment fragment) {
        injectAmazonSkuAnalyzeFragment(fragment);
    }

    @Override
    public void inject(AmazonSkuVolumeAnalyzeFragment fragment) {
        injectAmazonSkuVolumeAnalyzeFragment(fragment);
    }

    @Override
    public void inject(AmazonSkcBrokenCodeFragment fragment) {
        injectAmazonSkcBrokenCodeFragment(fragment);
    }

    @Override
    public void inject(MonitorMyAmazonCategoryFragment fragment) {
        injectMonitorMyAmazonCategoryFragment(fragment);
    }

    @Override
    public void inject(PrefectureSearchRootFragment fragment) {
        injectPrefectureSearchRootFragment(fragment);
    }

    @Override
    public void inject(InsHostRootFragment fragment) {
        injectInsHostRootFragment(fragment);
    }

    @Override
    public void inject(PinterestHostRootFragment fragment) {
        injectPinterestHostRootFragment(fragment);
    }

    @Override
    public void inject(PinterestPaletteRootFragment fragment) {
        injectPinterestPaletteRootFragment(fragment);
    }

    @Override
    public void inject(InsBloggerPackFilterFragment fragment) {
        injectInsBloggerPackFilterFragment(fragment);
    }

    @Override
    public void inject(TikTokStyleRootFragment fragment) {
        injectTikTokStyleRootFragment(fragment);
    }

    @Override
    public void inject(TikTokHostRootFragment fragment) {
        injectTikTokHostRootFragment(fragment);
    }

    @Override
    public void inject(TikTokVideoDetailDataFragment fragment) {
        injectTikTokVideoDetailDataFragment(fragment);
    }

    @Override
    public void inject(SelectionRootFragment fragment) {
        injectSelectionRootFragment(fragment);
    }

    @Override
    public void inject(SitePackFilterFragment fragment) {
        injectSitePackFilterFragment(fragment);
    }

    @Override
    public void inject(SitePackListFragment fragment) {
        injectSitePackListFragment(fragment);
    }

    @Override
    public void inject(TikTokNoAuthFragment fragment) {
        injectTikTokNoAuthFragment(fragment);
    }

    @Override
    public void inject(PrefectureShopLibFragment fragment) {
        injectPrefectureShopLibFragment(fragment);
    }

    @Override
    public void inject(TikTokSocialBloggerDetailSaleGoodsFilterFragment fragment) {
        injectTikTokSocialBloggerDetailSaleGoodsFilterFragment(fragment);
    }

    @Override
    public void inject(TikTokSocialBloggerDetailCoopShopFilterFragment fragment) {
        injectTikTokSocialBloggerDetailCoopShopFilterFragment(fragment);
    }

    @Override
    public void inject(ShopDetailTikTokOverViewFragment fragment) {
        injectShopDetailTikTokOverViewFragment(fragment);
    }

    @Override
    public void inject(ShopDetailTikTokBloggerFilterFragment fragment) {
        injectShopDetailTikTokBloggerFilterFragment(fragment);
    }

    @Override
    public void inject(ShopDetailTikTokVideoFilterFragment fragment) {
        injectShopDetailTikTokVideoFilterFragment(fragment);
    }

    @Override
    public void inject(Ali1688NoAuthFragment fragment) {
        injectAli1688NoAuthFragment(fragment);
    }

    @Override
    public void inject(FabricListFragment fragment) {
        injectFabricListFragment(fragment);
    }

    @Override
    public void inject(FabricDetailFragment fragment) {
        injectFabricDetailFragment(fragment);
    }

    @Override
    public void inject(FabricAttrInfoFragment fragment) {
        injectFabricAttrInfoFragment(fragment);
    }

    /**
     * Declared on the base pattern-list type; subclasses passed with that static type get a
     * ProxyPatternListPresenter.
     */
    @Override
    public void inject(BasePatternListFragment fragment) {
        injectBasePatternListFragment(fragment);
    }

    @Override
    public void inject(PatternThemeListFragment fragment) {
        injectPatternThemeListFragment(fragment);
    }

    @Override
    public void inject(PatternDetailFragment fragment) {
        injectPatternDetailFragment(fragment);
    }

    @Override
    public void inject(ReportListFragment fragment) {
        injectReportListFragment(fragment);
    }

    /**
     * Sets the presenter inline instead of through a private helper; the effect is the same, a new
     * InsSocialMediaTitlePresenter stored in mPresenter. The parameter type is fully qualified
     * because it is not among the imports.
     */
    @Override
    public void inject(com.talravel.crossborder.mvp.social_media.view.fragment.ins.InsRootTitleFragment fragment) {
        BaseInjectFragment_MembersInjector.injectMPresenter(fragment, getInsSocialMediaTitlePresenter());
    }

    /**
     * Mirrors the overload above for the Pinterest title fragment, which also receives an
     * InsSocialMediaTitlePresenter, not a Pinterest-specific one.
     */
    @Override
    public void inject(com.talravel.crossborder.mvp.social_media.view.fragment.pinterest.PinterestRootTitleFragment fragment) {
        BaseInjectFragment_MembersInjector.injectMPresenter(fragment, getInsSocialMediaTitlePresenter());
    }

    /**
     * HomeMinePresenter is built with its no-argument constructor, so this path never consults the
     * ApiComponent and cannot fail on a null RetrofitHelper.
     */
    private HomeMineFragment injectHomeMineFragment(HomeMineFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, new HomeMinePresenter());
        return instance;
    }

    /**
     * Hands a fresh SelectionPresenter to the members injector, which assigns it to the fragment's
     * mPresenter field; it returns the same fragment it received.
     */
    private SelectionFragment injectSelectionFragment(SelectionFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getSelectionPresenter());
        return instance;
    }

    /**
     * Stores an InsRecommendPresenter; the fragment name says picture list while the presenter
     * name says recommendations, and this pairing is the only one for either.
     */
    private PicListFragment injectPicListFragment(PicListFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getInsRecommendPresenter());
        return instance;
    }

    /**
     * Stores a ProxyBloggerListPresenter; any failure to obtain the RetrofitHelper happens before
     * the assignment, leaving the fragment's earlier presenter in place.
     */
    private BloggerSubListFragment injectBloggerSubListFragment(BloggerSubListFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getProxyBloggerListPresenter());
        return instance;
    }

    /**
     * Stores a BloggerPackListPresenter in the fragment.
     */
    private BloggerPackListFragment injectBloggerPackListFragment(BloggerPackListFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getBloggerPackListPresenter());
        return instance;
    }

    /**
     * Stores a PictureDetailPresenter taken from the social-media impl package, not from the
     * picture_detail package where the fragment lives.
     */
    private PictureDetailFragment injectPictureDetailFragment(PictureDetailFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getPictureDetailPresenter());
        return instance;
    }

    /**
     * Uses the no-argument MonitorMyBloggerPresenter constructor; like the other MonitorMy
     * helpers, it does not touch the ApiComponent.
     */
    private MonitorMyBloggerFragment injectMonitorMyBloggerFragment(MonitorMyBloggerFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, new MonitorMyBloggerPresenter());
        return instance;
    }

    /**
     * Stores a ProxyGoodsPresenter in the goods list fragment.
     */
    private GoodsListFragment injectGoodsListFragment(GoodsListFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getProxyGoodsPresenter());
        return instance;
    }

    /**
     * Stores a SiteListPresenter.
     */
    private SiteListFragment injectSiteListFragment(SiteListFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getSiteListPresenter());
        return instance;
    }

    /**
     * Stores a SitePresenter.
     */
    private SiteFragment injectSiteFragment(SiteFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getSitePresenter());
        return instance;
    }

    /**
     * Uses the no-argument MonitorMySitePresenter constructor, so this injection needs only the
     * fragment itself.
     */
    private MonitorMySiteFragment injectMonitorMySiteFragment(MonitorMySiteFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, new MonitorMySitePresenter());
        return instance;
    }

    /**
     * Stores a CameraPresenter in the camera search fragment.
     */
    private CameraSearchFragment injectCameraSearchFragment(CameraSearchFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getCameraPresenter());
        return instance;
    }

    /**
     * Stores a MonitorFilterPresenter; the helper accepts any MonitorBaseFilterFragment, including
     * subclasses.
     */
    private MonitorBaseFilterFragment injectMonitorBaseFilterFragment(MonitorBaseFilterFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getMonitorFilterPresenter());
        return instance;
    }

    /**
     * Gives the Pinterest style root the Ins title presenter type, the same type as the Ins and
     * TikTok root fragments.
     */
    private PinterestStyleRootFragment injectPinterestStyleRootFragment(PinterestStyleRootFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getInsSocialMediaTitlePresenter());
        return instance;
    }

    /**
     * Stores a new InsSocialMediaTitlePresenter, separate from the one any sibling root fragment
     * holds.
     */
    private InsStyleRootFragment injectInsStyleRootFragment(InsStyleRootFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getInsSocialMediaTitlePresenter());
        return instance;
    }

    /**
     * Stores an IncludeInfoPresenter.
     */
    private IncludeInfoFragment injectIncludeInfoFragment(IncludeInfoFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getIncludeInfoPresenter());
        return instance;
    }

    /**
     * Stores a GoodsSimilarFilterPresenter directly, without the wrapping that the ZhiKuan variant
     * applies.
     */
    private GoodsSimilarFilterFragment injectGoodsSimilarFilterFragment(GoodsSimilarFilterFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getGoodsSimilarFilterPresenter());
        return instance;
    }

    /**
     * Field-injects a presenter, not a fragment: it sets mGoodsPresenter on the ZhiKuan presenter
     * to a new GoodsSimilarFilterPresenter. It must run after construction and before the
     * presenter reaches a fragment, which getZhiKuanSimilarFilterPresenter ensures by calling it
     * inline.
     */
    private ZhiKuanSimilarFilterPresenter injectZhiKuanSimilarFilterPresenter(ZhiKuanSimilarFilterPresenter instance) {
        ZhiKuanSimilarFilterPresenter_MembersInjector.injectMGoodsPresenter(instance, getGoodsSimilarFilterPresenter());
        return instance;
    }

    /**
     * Stores a ZhiKuanSimilarFilterPresenter that already holds its nested goods presenter, so the
     * fragment never sees a half-built presenter.
     */
    private ZhiKuanSimilarFilterFragment injectZhiKuanSimilarFilterFragment(ZhiKuanSimilarFilterFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getZhiKuanSimilarFilterPresenter());
        return instance;
    }

    /**
     * Stores a SiteDetailFilterPresenter in the all-goods filter.
     */
    private SiteDetailGoodsAllFilterFragment injectSiteDetailGoodsAllFilterFragment(SiteDetailGoodsAllFilterFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getSiteDetailFilterPresenter());
        return instance;
    }

    /**
     * Uses the same SiteDetailFilterPresenter type as the all-goods filter, as a distinct
     * instance.
     */
    private SiteDetailGoodsLeaderBorderFilterFragment injectSiteDetailGoodsLeaderBorderFilterFragment(SiteDetailGoodsLeaderBorderFilterFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getSiteDetailFilterPresenter());
        return instance;
    }

    /**
     * Stores an AccountBindDetailImportErrorPresenter.
     */
    private AccountBindDetailImportErrorFragment injectAccountBindDetailImportErrorFragment(AccountBindDetailImportErrorFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getAccountBindDetailImportErrorPresenter());
        return instance;
    }

    /**
     * Stores a BindDetailImportSuccessPresenter in the success fragment.
     */
    private AccountBindDetailImportSuccessFragment injectAccountBindDetailImportSuccessFragment(AccountBindDetailImportSuccessFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getBindDetailImportSuccessPresenter());
        return instance;
    }

    /**
     * Stores a ProxyBindListPresenter.
     */
    private BindDetailSubFragment injectBindDetailSubFragment(BindDetailSubFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getProxyBindListPresenter());
        return instance;
    }

    /**
     * Stores a GoodsOverViewPresenter.
     */
    private GoodsOverViewFragment injectGoodsOverViewFragment(GoodsOverViewFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getGoodsOverViewPresenter());
        return instance;
    }

    /**
     * Stores a GoodsTrendListPresenter in the shelf-trend fragment.
     */
    private GoodsShelfTrendListFragment injectGoodsShelfTrendListFragment(GoodsShelfTrendListFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getGoodsTrendListPresenter());
        return instance;
    }

    /**
     * Blogger filter on site detail; it shares the SiteDetailFilterPresenter type with the goods
     * and picture filters.
     */
    private SiteDetailBloggerFilterFragment injectSiteDetailBloggerFilterFragment(SiteDetailBloggerFilterFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getSiteDetailFilterPresenter());
        return instance;
    }

    /**
     * Picture filter on site detail; it also gets a SiteDetailFilterPresenter.
     */
    private SiteDetailPicFilterFragment injectSiteDetailPicFilterFragment(SiteDetailPicFilterFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getSiteDetailFilterPresenter());
        return instance;
    }

    /**
     * Stores a BloggerInteractBloggerFilterPresenter.
     */
    private BloggerInteractBloggerFilterFragment injectBloggerInteractBloggerFilterFragment(BloggerInteractBloggerFilterFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getBloggerInteractBloggerFilterPresenter());
        return instance;
    }

    /**
     * Stores a PaletteListPresenter.
     */
    private PaletteListFragment injectPaletteListFragment(PaletteListFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getPaletteListPresenter());
        return instance;
    }

    /**
     * Stores a GoodsSkuAnalyzePresenter.
     */
    private SkuAnalyzeFragment injectSkuAnalyzeFragment(SkuAnalyzeFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getGoodsSkuAnalyzePresenter());
        return instance;
    }

    /**
     * Stores a GoodsSkuChildAnalyzePresenter.
     */
    private SkuAnalyzeChildFragment injectSkuAnalyzeChildFragment(SkuAnalyzeChildFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getGoodsSkuChildAnalyzePresenter());
        return instance;
    }

    /**
     * Stores a SiteDetailPicTitlePresenter.
     */
    private SiteDetailPicTitleFragment injectSiteDetailPicTitleFragment(SiteDetailPicTitleFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getSiteDetailPicTitlePresenter());
        return instance;
    }

    /**
     * Stores a SiteDetailBloggerNotIncludePresenter.
     */
    private SiteDetailBloggerNotIncludeFragment injectSiteDetailBloggerNotIncludeFragment(SiteDetailBloggerNotIncludeFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getSiteDetailBloggerNotIncludePresenter());
        return instance;
    }

    /**
     * The blogger title fragment receives the picture-title presenter type, not a blogger-specific
     * one.
     */
    private SiteDetailBloggerTitleFragment injectSiteDetailBloggerTitleFragment(SiteDetailBloggerTitleFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getSiteDetailPicTitlePresenter());
        return instance;
    }

    /**
     * Stores a WorkTabPresenter.
     */
    private WorkTabFragment injectWorkTabFragment(WorkTabFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getWorkTabPresenter());
        return instance;
    }

    /**
     * Stores a WorkTabAllPresenter.
     */
    private WorkTabAllFragment injectWorkTabAllFragment(WorkTabAllFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getWorkTabAllPresenter());
        return instance;
    }

    /**
     * Stores a WorkTabInspirationPresenter.
     */
    private WorkTabInspirationFragment injectWorkTabInspirationFragment(WorkTabInspirationFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getWorkTabInspirationPresenter());
        return instance;
    }

    /**
     * Stores a MoreInspirationPresenter.
     */
    private MoreInspirationFragment injectMoreInspirationFragment(MoreInspirationFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getMoreInspirationPresenter());
        return instance;
    }

    /**
     * Stores a SubInspirationListPresenter.
     */
    private SubInspirationListFragment injectSubInspirationListFragment(SubInspirationListFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getSubInspirationListPresenter());
        return instance;
    }

    /**
     * Stores an InspirationDetailListPresenter.
     */
    private InspirationDetailListFragment injectInspirationDetailListFragment(InspirationDetailListFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getInspirationDetailListPresenter());
        return instance;
    }

    /**
     * Stores a SampleDetailPresenter.
     */
    private SampleDetailFragment injectSampleDetailFragment(SampleDetailFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getSampleDetailPresenter());
        return instance;
    }

    /**
     * Stores an InspirationSingleSearchPresenter.
     */
    private InspirationSingleSearchFragment injectInspirationSingleSearchFragment(InspirationSingleSearchFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getInspirationSingleSearchPresenter());
        return instance;
    }

    /**
     * Stores a SearchInspirationPresenter.
     */
    private SearchInspirationFragment injectSearchInspirationFragment(SearchInspirationFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getSearchInspirationPresenter());
        return instance;
    }

    /**
     * Picture search reuses the single-search presenter type, so changing that presenter's
     * constructor affects both search fragments.
     */
    private InspirationSearchPicFragment injectInspirationSearchPicFragment(InspirationSearchPicFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getInspirationSingleSearchPresenter());
        return instance;
    }

    /**
     * Stores an InspirationSearchSamplePresenter.
     */
    private InspirationSearchSampleFragment injectInspirationSearchSampleFragment(InspirationSearchSampleFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getInspirationSearchSamplePresenter());
        return instance;
    }

    /**
     * Stores an InspirationPictureDetailTotalPresenter.
     */
    private InspirationPictureDetailTotalFragment injectInspirationPictureDetailTotalFragment(InspirationPictureDetailTotalFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getInspirationPictureDetailTotalPresenter());
        return instance;
    }

    /**
     * Stores an InspirationPictureDetailStyleDuplicationPresenter.
     */
    private InspirationPictureDetailStyleDuplicationFragment injectInspirationPictureDetailStyleDuplicationFragment(InspirationPictureDetailStyleDuplicationFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getInspirationPictureDetailStyleDuplicationPresenter());
        return instance;
    }

    /**
     * Stores an InspirationPictureDetailPresenter.
     */
    private InspirationPictureDetailFragment injectInspirationPictureDetailFragment(InspirationPictureDetailFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getInspirationPictureDetailPresenter());
        return instance;
    }

    /**
     * Stores an InspirationPictureDetailInfoPresenter.
     */
    private InspirationPictureDetailInfoFragment injectInspirationPictureDetailInfoFragment(InspirationPictureDetailInfoFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getInspirationPictureDetailInfoPresenter());
        return instance;
    }

    /**
     * The shop-detail goods filter uses the site-detail filter presenter type, tying shop and site
     * filter screens to one presenter class.
     */
    private ShopDetailGoodsListFilterFragment injectShopDetailGoodsListFilterFragment(ShopDetailGoodsListFilterFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getSiteDetailFilterPresenter());
        return instance;
    }

    /**
     * Stores a ShopDetailOverViewPresenter.
     */
    private ShopDetailOverViewFragment injectShopDetailOverViewFragment(ShopDetailOverViewFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getShopDetailOverViewPresenter());
        return instance;
    }

    /**
     * Stores a ShopListPresenter in whatever BaseShopListFragment subclass was passed.
     */
    private BaseShopListFragment injectBaseShopListFragment(BaseShopListFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getShopListPresenter());
        return instance;
    }

    /**
     * Stores a SiteDetailFilterPresenter in the site-detail shop filter.
     */
    private SiteDetailShopFilterFragment injectSiteDetailShopFilterFragment(SiteDetailShopFilterFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getSiteDetailFilterPresenter());
        return instance;
    }

    /**
     * Uses the no-argument MonitorMyShopPresenter constructor; no RetrofitHelper is fetched.
     */
    private MonitorMyShopFragment injectMonitorMyShopFragment(MonitorMyShopFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, new MonitorMyShopPresenter());
        return instance;
    }

    /**
     * Stores a Shop1688RootPresenter.
     */
    private Shop1688RootFragment injectShop1688RootFragment(Shop1688RootFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getShop1688RootPresenter());
        return instance;
    }

    /**
     * Stores a HomePresenter.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getHomePresenter());
        return instance;
    }

    /**
     * Stores a HomeRecommendFilterPresenter.
     */
    private HomeRecommendFilterFragment injectHomeRecommendFilterFragment(HomeRecommendFilterFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getHomeRecommendFilterPresenter());
        return instance;
    }

    /**
     * Stores a HomeRecommendListPresenter.
     */
    private HomeRecommendListFragment injectHomeRecommendListFragment(HomeRecommendListFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getHomeRecommendListPresenter());
        return instance;
    }

    /**
     * Temu authorization fragment; it shares PrefectureNoAuthPresenter with the other four NoAuth
     * fragments.
     */
    private TemuNoAuthFragment injectTemuNoAuthFragment(TemuNoAuthFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getPrefectureNoAuthPresenter());
        return instance;
    }

    /**
     * The AliExpress authorization fragment also gets a PrefectureNoAuthPresenter.
     */
    private AliExpressNoAuthFragment injectAliExpressNoAuthFragment(AliExpressNoAuthFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getPrefectureNoAuthPresenter());
        return instance;
    }

    /**
     * Stores a PrefectureMonitorPresenter.
     */
    private PrefectureMonitorFragment injectPrefectureMonitorFragment(PrefectureMonitorFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getPrefectureMonitorPresenter());
        return instance;
    }

    /**
     * Stores a PrefectureLeaderBoardGoodsFilterPresenter.
     */
    private PrefectureLeaderBoardGoodsFilterFragment injectPrefectureLeaderBoardGoodsFilterFragment(PrefectureLeaderBoardGoodsFilterFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getPrefectureLeaderBoardGoodsFilterPresenter());
        return instance;
    }

    /**
     * Stores a PrefectureLeaderBoardRootPresenter.
     */
    private PrefectureLeaderBoardRootFragment injectPrefectureLeaderBoardRootFragment(PrefectureLeaderBoardRootFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getPrefectureLeaderBoardRootPresenter());
        return instance;
    }

    /**
     * Stores a ScanPresenter.
     */
    private ScanFragment injectScanFragment(ScanFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getScanPresenter());
        return instance;
    }

    /**
     * The Amazon authorization fragment gets a PrefectureNoAuthPresenter, like the other NoAuth
     * fragments.
     */
    private AmazonNoAuthFragment injectAmazonNoAuthFragment(AmazonNoAuthFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getPrefectureNoAuthPresenter());
        return instance;
    }

    /**
     * Stores an AmazonGoodsSkuAnalyzePresenter.
     */
    private AmazonSkuAnalyzeFragment injectAmazonSkuAnalyzeFragment(AmazonSkuAnalyzeFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getAmazonGoodsSkuAnalyzePresenter());
        return instance;
    }

    /**
     * Stores an AmazonSkuVolumeAnalyzePresenter.
     */
    private AmazonSkuVolumeAnalyzeFragment injectAmazonSkuVolumeAnalyzeFragment(AmazonSkuVolumeAnalyzeFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getAmazonSkuVolumeAnalyzePresenter());
        return instance;
    }

    /**
     * Stores an AmazonSkcBrokenCodePresenter.
     */
    private AmazonSkcBrokenCodeFragment injectAmazonSkcBrokenCodeFragment(AmazonSkcBrokenCodeFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getAmazonSkcBrokenCodePresenter());
        return instance;
    }

    /**
     * Uses the no-argument MonitorMyAmazonCategoryPresenter constructor, the fourth MonitorMy
     * fragment wired without the ApiComponent.
     */
    private MonitorMyAmazonCategoryFragment injectMonitorMyAmazonCategoryFragment(MonitorMyAmazonCategoryFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, new MonitorMyAmazonCategoryPresenter());
        return instance;
    }

    /**
     * Stores a PrefectureSearchRootPresenter.
     */
    private PrefectureSearchRootFragment injectPrefectureSearchRootFragment(PrefectureSearchRootFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getPrefectureSearchRootPresenter());
        return instance;
    }

    /**
     * Ins host root also receives InsSocialMediaTitlePresenter, matching the Ins style root.
     */
    private InsHostRootFragment injectInsHostRootFragment(InsHostRootFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getInsSocialMediaTitlePresenter());
        return instance;
    }

    /**
     * Pinterest host root gets the Ins title presenter type too; only the palette root differs
     * among Pinterest roots.
     */
    private PinterestHostRootFragment injectPinterestHostRootFragment(PinterestHostRootFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getInsSocialMediaTitlePresenter());
        return instance;
    }

    /**
     * Stores a PinterestPaletteTitlePresenter, the one Pinterest root with its own presenter type.
     */
    private PinterestPaletteRootFragment injectPinterestPaletteRootFragment(PinterestPaletteRootFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getPinterestPaletteTitlePresenter());
        return instance;
    }

    /**
     * Stores an InsBloggerPackFilterPresenter.
     */
    private InsBloggerPackFilterFragment injectInsBloggerPackFilterFragment(InsBloggerPackFilterFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getInsBloggerPackFilterPresenter());
        return instance;
    }

    /**
     * TikTok style root receives the Ins title presenter type.
     */
    private TikTokStyleRootFragment injectTikTokStyleRootFragment(TikTokStyleRootFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getInsSocialMediaTitlePresenter());
        return instance;
    }

    /**
     * TikTok host root receives the Ins title presenter type as well, completing the six root
     * fragments that share it.
     */
    private TikTokHostRootFragment injectTikTokHostRootFragment(TikTokHostRootFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getInsSocialMediaTitlePresenter());
        return instance;
    }

    /**
     * Stores a TikTokVideoDetailDataPresenter.
     */
    private TikTokVideoDetailDataFragment injectTikTokVideoDetailDataFragment(TikTokVideoDetailDataFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getTikTokVideoDetailDataPresenter());
        return instance;
    }

    /**
     * Stores a SelectionRootPresenter.
     */
    private SelectionRootFragment injectSelectionRootFragment(SelectionRootFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getSelectionRootPresenter());
        return instance;
    }

    /**
     * Stores a SiteFilterPresenter in the site pack filter.
     */
    private SitePackFilterFragment injectSitePackFilterFragment(SitePackFilterFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getSiteFilterPresenter());
        return instance;
    }

    /**
     * Stores a ProxySitePackListPresenter.
     */
    private SitePackListFragment injectSitePackListFragment(SitePackListFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getProxySitePackListPresenter());
        return instance;
    }

    /**
     * The TikTok authorization fragment gets a PrefectureNoAuthPresenter.
     */
    private TikTokNoAuthFragment injectTikTokNoAuthFragment(TikTokNoAuthFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getPrefectureNoAuthPresenter());
        return instance;
    }

    /**
     * Stores a PrefectureShopLibFilterPresenter in the shop library fragment.
     */
    private PrefectureShopLibFragment injectPrefectureShopLibFragment(PrefectureShopLibFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getPrefectureShopLibFilterPresenter());
        return instance;
    }

    /**
     * Stores a TikTokHostDetailSaleGoodsFilterPresenter.
     */
    private TikTokSocialBloggerDetailSaleGoodsFilterFragment injectTikTokSocialBloggerDetailSaleGoodsFilterFragment(TikTokSocialBloggerDetailSaleGoodsFilterFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getTikTokHostDetailSaleGoodsFilterPresenter());
        return instance;
    }

    /**
     * Stores a TikTokHostDetailCoopShopFilterPresenter.
     */
    private TikTokSocialBloggerDetailCoopShopFilterFragment injectTikTokSocialBloggerDetailCoopShopFilterFragment(TikTokSocialBloggerDetailCoopShopFilterFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getTikTokHostDetailCoopShopFilterPresenter());
        return instance;
    }

    /**
     * Stores a ShopDetailTikTokOverViewPresenter.
     */
    private ShopDetailTikTokOverViewFragment injectShopDetailTikTokOverViewFragment(ShopDetailTikTokOverViewFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getShopDetailTikTokOverViewPresenter());
        return instance;
    }

    /**
     * The TikTok shop blogger filter uses SiteDetailFilterPresenter, not a TikTok-specific
     * presenter.
     */
    private ShopDetailTikTokBloggerFilterFragment injectShopDetailTikTokBloggerFilterFragment(ShopDetailTikTokBloggerFilterFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getSiteDetailFilterPresenter());
        return instance;
    }

    /**
     * The TikTok shop video filter likewise gets SiteDetailFilterPresenter.
     */
    private ShopDetailTikTokVideoFilterFragment injectShopDetailTikTokVideoFilterFragment(ShopDetailTikTokVideoFilterFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getSiteDetailFilterPresenter());
        return instance;
    }

    /**
     * The 1688 authorization fragment is the fifth PrefectureNoAuthPresenter consumer.
     */
    private Ali1688NoAuthFragment injectAli1688NoAuthFragment(Ali1688NoAuthFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getPrefectureNoAuthPresenter());
        return instance;
    }

    /**
     * Uses the no-argument ProxyFabricListPresenter constructor, unlike the two other fabric
     * fragments, whose presenters need the RetrofitHelper.
     */
    private FabricListFragment injectFabricListFragment(FabricListFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, new ProxyFabricListPresenter());
        return instance;
    }

    /**
     * Stores a FabricDetailPresenter.
     */
    private FabricDetailFragment injectFabricDetailFragment(FabricDetailFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getFabricDetailPresenter());
        return instance;
    }

    /**
     * Stores a FabricAttrInfoPresenter.
     */
    private FabricAttrInfoFragment injectFabricAttrInfoFragment(FabricAttrInfoFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getFabricAttrInfoPresenter());
        return instance;
    }

    /**
     * Stores a ProxyPatternListPresenter in any BasePatternListFragment subclass passed in.
     */
    private BasePatternListFragment injectBasePatternListFragment(BasePatternListFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getProxyPatternListPresenter());
        return instance;
    }

    /**
     * Stores a ProxyPatternThemeListPresenter.
     */
    private PatternThemeListFragment injectPatternThemeListFragment(PatternThemeListFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getProxyPatternThemeListPresenter());
        return instance;
    }

    /**
     * Stores a PatternDetailPresenter.
     */
    private PatternDetailFragment injectPatternDetailFragment(PatternDetailFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getPatternDetailPresenter());
        return instance;
    }

    /**
     * Stores a ReportListPresenter, the last helper before the builder.
     */
    private ReportListFragment injectReportListFragment(ReportListFragment instance) {
        BaseInjectFragment_MembersInjector.injectMPresenter(instance, getReportListPresenter());
        return instance;
    }

    /**
     * Collects the two required inputs and refuses to build until both are present. Setters can be
     * called in any order and more than once; the last value wins. Each build() call makes an
     * independent component with its own Activity cache.
     */
    public static final class Builder {
        /**
         * Read through FragmentModule_ProvideActivityFactory when the component first resolves the
         * Activity; stays null until fragmentModule(...) is called.
         */
        private FragmentModule fragmentModule;
        /**
         * Copied into the component at build time and used for every RetrofitHelper lookup.
         */
        private ApiComponent apiComponent;

        /**
         * Private so builders come only from DaggerFragmentComponent.builder().
         */
        private Builder() {
        }

        /**
         * Validates before constructing: a missing module or ApiComponent throws
         * IllegalStateException naming the missing type's canonical class name, so no component
         * ever exists without both inputs.
         */
        public FragmentComponent build() {
            if (fragmentModule == null) {
                throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
            }
            if (apiComponent == null) {
                throw new IllegalStateException(ApiComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFragmentComponent(this);
        }

        /**
         * Rejects null at once through checkNotNull, so a null module fails here instead of later
         * in build(); it returns the builder for chaining.
         */
        public Builder fragmentModule(FragmentModule fragmentModule) {
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        /**
         * Also rejects null immediately; with that check and the one in build(), the component's
         * apiComponent field can never be null.
         */
        public Builder apiComponent(ApiComponent apiComponent) {
            this.apiComponent = Preconditions.checkNotNull(apiComponent);
            return this;
        }
    }
}
