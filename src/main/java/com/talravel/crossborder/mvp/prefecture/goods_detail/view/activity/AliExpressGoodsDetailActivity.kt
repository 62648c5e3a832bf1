/*
 * Sets up the shared prefecture goods detail screen for AliExpress. It supplies fixed logo,
 * prefecture, subscription and monitor type values, and inflates an extra info layout into a stub
 * during widget setup. After each detail refresh it fills in brand and category. It also turns the
 * shop's industry and style lists into tags.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.view.activity

import android.view.View
import android.view.ViewStub
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.e_business.model.GoodsCommonDataInfo
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.ext.toString

class AliExpressGoodsDetailActivity : PrefectureGoodsDetailActivity() {

    override val logoResId = R.drawable.ic_goods_detail_aliexpress_logo

    override val prefecture get() = Prefecture.ALIEXPRESS

    override val subscribeType = "SHOP_ALIEXPRESS"

    override val monitorManagerType = "速卖通专区"


    override fun initWidget() {
        super.initWidget()
        // The layout must be set before inflate, which replaces the stub in the view hierarchy and
        // can happen only once.
        findViewById<ViewStub>(R.id.mOtherInfoStub).layoutResource = R.layout.layout_goods_detail_aliexpress_extra_info
        findViewById<ViewStub>(R.id.mOtherInfoStub).inflate()
    }

    override fun onRefreshGoodsOrSkcDetailSuccess(
        bean: GoodsCommonDataInfo,
        navigateImageUrl: String
    ) {
        super.onRefreshGoodsOrSkcDetailSuccess(bean, navigateImageUrl)
        val mTvBrandName = findViewById<TextView>(R.id.mTvBrandName)
        val mBrandGroup = findViewById<Group>(R.id.mBrandGroup)
        val mTvCategory = findViewById<TextView>(R.id.mTvCategory)
        mTvBrandName.text = bean.brand.orEmpty()
        // Keeps its space in the layout when the brand is missing
        mBrandGroup.visibility = if (!bean.brand.isNullOrBlank()) View.VISIBLE else View.INVISIBLE
        // Shows the last entry of the origin category path; a null or empty path leaves the text
        // empty.
        mTvCategory.text = bean.localCategoryInfo?.originCategoryPath?.lastOrNull()
        // Only when brand and category are both blank are the two views changed again, after the
        // INVISIBLE state set above.
        if (mTvBrandName.text.isBlank() && mTvCategory.text.isBlank()) {
            mBrandGroup.changeVisibleState(false)
            mTvCategory.changeVisibleState(false)
        }
    }

    /**
     * Each tag added to the result is also appended to the caller's limitTags, so that list is
     * mutated; a null shopInfo returns an empty list and adds nothing.
     */
    override fun getShopTags(shopInfo: GoodsCommonDataInfo.ShopInfo?, limitTags: MutableList<String>): List<String> {
        val tags = mutableListOf<String>()
        if (shopInfo == null) {
            return tags
        }
        shopInfo.shopMainIndustry?.let {
            if (it.isNotEmpty()) {
                // Only the first three entries are used, so ["a","b","c","d"] becomes one tag
                // built from "a", "b" and "c".
                val industry = it.take(3).toString(",")
                tags.add(industry)
                limitTags.add(industry)
            }
        }
        shopInfo.shopMainStyle?.let {
            if (it.isNotEmpty()) {
                val style = it.take(3).toString(",")
                tags.add(style)
                limitTags.add(style)
            }
        }
        return tags
    }
}
