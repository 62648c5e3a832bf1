/*
 * Binds the TEMU prefecture to the shared prefecture goods detail, supplying the prefecture,
 * monitor type, shop subscribe type and logo, and adding a region label to its own title layout.
 * After the base refresh, it maps the shop's host type code to a label shown in two views. Shop
 * tags are built from main industry, main style, score and fan count. loadData issues the base
 * goods detail request first, then a related fabric request.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.view.activity

import android.view.ViewStub
import android.widget.LinearLayout
import android.widget.TextView
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.e_business.model.GoodsCommonDataInfo
import com.talravel.crossborder.mvp.prefecture.home.model.region_switch.RegionSwitchDataProvider
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.utils.CrossBorderNumberUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.ext.toString

class TemuGoodsDetailActivity : PrefectureGoodsDetailActivity() {
    override val prefecture: Prefecture
        get() = Prefecture.TEMU

    override val monitorManagerType: String
        get() = "TEMU专区"

    override val subscribeType: String
        get() = "SHOP_TEMU"

    /**
     * Uses a TEMU title layout in place of the prefecture one; initTitleBar expects it to contain
     * mTvRegion.
     */
    override fun getTitleLayoutId(): Int = R.layout.layout_goods_detail_temu_title

    override fun initTitleBar() {
        super.initTitleBar()
        // Shows the platform name resolved from this prefecture and the page's platform type.
        findViewById<TextView>(R.id.mTvRegion).text = RegionSwitchDataProvider.getPlatformName(
            prefecture,
            mPresenter.mPlatformType
        )
        findViewById<TextView>(R.id.mTvRegion).paint.isFakeBoldText = true
    }

    override fun initWidget() {
        super.initWidget()
        // A second stub, separate from the base's mOtherDetailInfo, receives the TEMU-specific
        // layout.
        findViewById<ViewStub>(R.id.mOtherInfoStub).layoutResource = R.layout.layout_temu_goods_detail_other_info
        findViewById<ViewStub>(R.id.mOtherInfoStub).inflate()
    }

    override fun onRefreshGoodsOrSkcDetailSuccess(
        bean: GoodsCommonDataInfo,
        navigateImageUrl: String
    ) {
        super.onRefreshGoodsOrSkcDetailSuccess(bean, navigateImageUrl)
        // Code "0" maps to semi-managed and "1" to fully managed. Any other value, including null,
        // yields an empty string, which hides both views below.
        val hostType:String? = when (mPresenter.getMainGoodsCommonDataInfo()?.shopLocalInfo?.shopHostType) {
            "0" -> "半托管"
            "1" -> "全托管"
            else -> ""
        }
        findViewById<TextView>(R.id.mTvHostType).text = hostType
        findViewById<TextView>(R.id.mTvShopType).text = hostType
        // 赋值后再根据值来判断显不显示view
        findViewById<TextView>(R.id.mTvShopType).changeVisibleState(!hostType.isNullOrBlank())
        findViewById<LinearLayout>(R.id.mLlHostType).changeVisibleState(!hostType.isNullOrBlank())
    }

    override fun getShopTags(
        shopInfo: GoodsCommonDataInfo.ShopInfo?,
        limitTags: MutableList<String>
    ): List<String> {
        val shopTags = mutableListOf<String>()
        if (shopInfo == null) return shopTags
        // 主营类目和主营风格的提示
        val mainIndustry = shopInfo.shopMainIndustry
        // Industry and style each keep at most their first three entries, joined with commas into
        // one tag that is also added to limitTags; for example, four industries A, B, C, D yield
        // the tag "A,B,C".
        if (!mainIndustry.isNullOrEmpty()) {
            // 这里用逗号分隔是以一个list当做一个完整的个体
            val s = mainIndustry.take(3).toString(",")
            shopTags.add(s)
            limitTags.add(s)
        }
        val mainStyle = shopInfo.shopMainStyle
        if (!mainStyle.isNullOrEmpty()) {
            val s = mainStyle.take(3).toString(",")
            shopTags.add(s)
            limitTags.add(s)
        }
        // Score and fan count tags are always added, using "-" when the value is empty, so a
        // non-null shopInfo yields at least two tags.
        shopTags.add(
            if (shopInfo.shopScore.isNullOrEmpty()) "评分:-"
            else "评分:${shopInfo.shopScore}"
        )
        shopTags.add(
            if (shopInfo.shopFansNumTotal.isNullOrEmpty()) "粉丝数:-"
            else "粉丝数:${CrossBorderNumberUtils.getNumber(shopInfo.shopFansNumTotal)}"
        )
        return shopTags
    }

    override fun loadData() {
        super.loadData()
        // Issued after the base goods detail request.
        mPresenter.getRelativeFabric()
    }

    override val logoResId: Int
        get() = R.drawable.ic_logo_temu

}
