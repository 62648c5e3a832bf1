/*
 * Customizes the shared prefecture goods-detail screen for TikTok. It supplies its own presenter,
 * prefecture, logo, title and shop layouts, and the monitor and subscribe keys, then overrides the
 * hooks the base activity calls. When detail data arrives, the base rendering runs first. The
 * TikTok price, original-price and crawl-date views are then written from the same
 * GoodsCommonDataInfo. Extra-info rows, shop tags and the three tabs all read that bean or the
 * presenter's product id and platform type.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.view.activity

import android.graphics.Paint
import android.text.style.RelativeSizeSpan
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.binaryfork.spanny.Spanny
import com.talravel.aidata.common.utils.SpanUtils
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.e_business.model.GoodsCommonDataInfo
import com.talravel.crossborder.mvp.e_business.model.GoodsExtraInfoBean
import com.talravel.crossborder.mvp.prefecture.goods_detail.presenter.TikTokGoodsDetailPresenter
import com.talravel.crossborder.mvp.prefecture.goods_detail.view.fragment.tiktok.TikTokGoodsDetailSaleHostFilterFragment
import com.talravel.crossborder.mvp.prefecture.goods_detail.view.fragment.tiktok.TikTokGoodsDetailVideoFilterFragment
import com.talravel.crossborder.mvp.prefecture.goods_detail.view.fragment.tiktok.TikTokGoodsOverViewFragment
import com.talravel.crossborder.mvp.prefecture.home.model.region_switch.RegionSwitchDataProvider
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.utils.CrossBorderNumberUtils
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.SmartFlowLayout
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.ext.getSpanPrice
import com.talravel.crossborder.utils.ext.toString
import com.talravel.crossborder.utils.fragment.FragmentHelper
import com.talravel.crossborder.utils.fragment.FragmentTab

class TikTokGoodsDetailActivity : PrefectureGoodsDetailActivity() {
    override fun initPresenter() {
        // Assigned before super.initPresenter() so the base setup already finds the TikTok
        // presenter in mPresenter.
        mPresenter = TikTokGoodsDetailPresenter()
        super.initPresenter()
    }

    override fun initTitleBar() {
        super.initTitleBar()
        // The region label is built from the fixed TIKTOK prefecture plus the presenter's platform
        // type, so it reads mPresenter.
        findViewById<TextView>(R.id.mTvRegion).text =
            RegionSwitchDataProvider.getPlatformName(prefecture, mPresenter.mPlatformType)
        findViewById<TextView>(R.id.mTvRegion).paint.isFakeBoldText = true
    }

    override val prefecture: Prefecture get() {
        return Prefecture.TIKTOK
    }

    override fun onRefreshGoodsOrSkcDetailSuccess(
        bean: GoodsCommonDataInfo,
        navigateImageUrl: String
    ) {
        // Hidden before the base rendering runs. The price views below are written after super, so
        // their values are the last ones set on those views.
        findViewById<TextView>(R.id.mTvShopType).changeVisibleState(false)
        super.onRefreshGoodsOrSkcDetailSuccess(bean, navigateImageUrl)
        // A range is shown only when maxSprice is non-blank and differs from sprice. For example,
        // sprice "10" and maxSprice "15" give the currency price for 10, a "~" at 0.67 size, then
        // 15 with an empty currency. Otherwise a single price is shown, and a null currency or
        // null formatted price falls back to "".
        findViewById<TextView>(R.id.mTvGoodPrice).text = if (bean.sprice != bean.maxSprice && !bean.maxSprice.isNullOrBlank()) {
            Spanny(SpanUtils.getSpanPrice(bean.currency ?: "", CrossBorderNumberUtils.getPrice(bean.sprice) ?: ""))
                .append("~", RelativeSizeSpan(0.67f))
                .append(
                    SpanUtils.getSpanPrice(
                        "",
                        CrossBorderNumberUtils.getPrice(bean.maxSprice) ?: ""
                    )
                )
        } else {
            SpanUtils.getSpanPrice(
                bean.currency ?: "",
                CrossBorderNumberUtils.getPrice(bean.sprice) ?: ""
            )
        }

        findViewById<TextView>(R.id.mTvUnderLinePrice).changeVisibleState(true)
        // OR-ing keeps the existing paint flags and only adds strike-through for the original
        // price.
        findViewById<TextView>(R.id.mTvUnderLinePrice).paintFlags =
            findViewById<TextView>(R.id.mTvUnderLinePrice).paintFlags.or(Paint.STRIKE_THRU_TEXT_FLAG)
        findViewById<TextView>(R.id.mTvUnderLinePrice).text = CrossBorderNumberUtils.getPrice(bean.oprice)
        // The formatted first-crawl date is followed by the "收录" suffix.
        findViewById<TextView>(R.id.mTvPublishTime).text = "${DateUtils.formatToYMD(bean.firstCrawlTime)} 收录"
        findViewById<Group>(R.id.mGroupGoodsExtraInfo).changeVisibleState(true)
    }

    override fun generateGoodsExtraInfo(
        bean: GoodsCommonDataInfo,
        goodsExtraInfos: MutableList<GoodsExtraInfoBean>
    ) {
        // Rows are appended in a fixed order (freight, score, category), and each only when its
        // source field is present. The type numbers are passed through unchanged.
        if (!bean.deliverPrice.isNullOrBlank()) {
            goodsExtraInfos.add(
                GoodsExtraInfoBean(
                    "物流运费",
                    displayName = CrossBorderNumberUtils.getPrice(bean.deliverPrice),
                    type = 9
                )
            )
        }
        if (!bean.score.isNullOrBlank()) {
            goodsExtraInfos.add(
                GoodsExtraInfoBean(
                    "评分值",
                    CrossBorderNumberUtils.getPercentNumber(bean.score),
                    type = 8
                )
            )
        }
        val categoryInfo = bean.localCategoryInfo
        // The category row is added only when the origin path has a non-null last element. It
        // shows that last name followed by the whole path rendered with toString("-") in
        // parentheses, and it also carries the localized and id paths.
        if (categoryInfo?.originCategoryPath?.lastOrNull() != null) {
            if (categoryInfo != null) {
                val originCategoryName = categoryInfo.originCategoryPath?.lastOrNull() ?: ""
                val path = categoryInfo.originCategoryPath.toString("-")
                goodsExtraInfos.add(
                    GoodsExtraInfoBean(
                        "原站类目",
                        "$originCategoryName($path)",
                        3,
                        categoryInfo.originCategoryPath,
                        categoryInfo.originCategoryPathEn,
                        categoryInfo.originCategoryIdPath
                    )
                )
            }
        }
    }

    override fun refreshShopTags(shopInfo: GoodsCommonDataInfo.ShopInfo) {
        // A throwaway list is passed for limitTags, so only the returned tags matter here. For a
        // non-null shopInfo the result always holds at least the score tag, which keeps the flow
        // layout visible.
        val list = getShopTags(shopInfo, ArrayList())
        findViewById<SmartFlowLayout>(R.id.mShopSmartFlowLayout).changeVisibleState(list.isNotEmpty())
        findViewById<SmartFlowLayout>(R.id.mShopSmartFlowLayout).setTags(list)
    }

    override fun getShopTags(
        shopInfo: GoodsCommonDataInfo.ShopInfo?,
        limitTags: MutableList<String>
    ): List<String> {
        val list = arrayListOf<String>()
        // A null shop yields an empty list, and the caller then hides the flow layout.
        if (shopInfo == null) {
            return list
        }
        if (!shopInfo.shopMainIndustry.isNullOrEmpty()) {
            // Only the first three industries are kept. The joined text goes both into the
            // returned tags and into the caller's limitTags.
            val shopMainIndustryText =
                shopInfo.shopMainIndustry.take(3)
                    .toString("、")
            list.add(shopMainIndustryText)
            limitTags.add(shopMainIndustryText)
        }

        if (!shopInfo.shopMainStyle.isNullOrEmpty()) {
            // Styles follow the same rule as industries: at most three, recorded in both lists.
            val shopMainStyleText =
                shopInfo.shopMainStyle.take(3)
                    .toString("、")
            list.add(shopMainStyleText)
            limitTags.add(shopMainStyleText)
        }
        // The score tag is appended in every non-null case, with "-" when the score is missing,
        // and percent formatting passes 1 as the extra argument.
        if (shopInfo.shopScore.isNullOrEmpty()) {
            list.add("评分 -")
        } else {
            list.add("评分 ${CrossBorderNumberUtils.getPercentNumber(shopInfo.shopScore, 1)}")
        }
        return list
    }

    override fun injectFragmentTabList(
        hideOverView: Boolean,
        hideSkc: Boolean,
        isLevelBSite: Boolean,
        fragmentTabList: MutableList<FragmentTab>
    ) {

        // Tabs are added in the order overview, works, hosts. The overview uses "extra_"-prefixed
        // keys, while the other two use plain keys. A missing current bean gives an empty on-sale
        // date.
        fragmentTabList.add(
            FragmentTab(
                "商品概览", FragmentHelper.newInstance(
                    TikTokGoodsOverViewFragment::class.java,
                    params = mapOf(
                        "extra_product_id" to mPresenter.mProductId,
                        "extra_platform_type" to mPresenter.mPlatformType,
                        "extra_onsale_start_date" to (mCurrentGoodInfoBean?.onSaleDate ?: "")
                    )
                )
            )
        )

        fragmentTabList.add(
            FragmentTab(
                "带货作品", FragmentHelper.newInstance(
                    TikTokGoodsDetailVideoFilterFragment::class.java,
                    params = mapOf(
                        "productId" to mPresenter.mProductId,
                        "platformType" to mPresenter.mPlatformType
                    )
                )
            )
        )

        fragmentTabList.add(
            FragmentTab(
                "带货达人", FragmentHelper.newInstance(
                    TikTokGoodsDetailSaleHostFilterFragment::class.java,
                    params = mapOf(
                        "productId" to mPresenter.mProductId,
                        "platformType" to mPresenter.mPlatformType,
                        "shopId" to (mPresenter.getMainGoodsCommonDataInfo()?.shopId ?: "")
                    )
                )
            )
        )
    }

    override val logoResId: Int get() {
        return R.drawable.ic_logo_prefecture_tiktok
    }

    override val monitorManagerType: String get() {
        // Fixed key handed to the base activity for its monitor manager.
        return "TikTok专区"
    }

    override fun getTitleLayoutId(): Int {
        return R.layout.layout_goods_detail_tiktok_title
    }

    override val subscribeType: String get() {
        // Fixed subscription type for this prefecture.
        return "SHOP_TIKTOK"
    }

    override val otherDetailInfoLayoutId: Int get() {
        return R.layout.layout_tiktok_goods_detail_shop
    }
}
