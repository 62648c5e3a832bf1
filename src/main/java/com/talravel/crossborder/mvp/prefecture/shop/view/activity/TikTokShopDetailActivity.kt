/*
 * Sets up the TikTok variant of the prefecture shop detail screen, which is launched through start
 * with the shop id and platform type as extras. setTitleAndFragment builds four tabs, and each tab
 * fragment gets its own argument bundle filled from mShopId, mPlatformType and the loaded
 * mShopDetailBean. The remaining overrides fill in TikTok specifics: the search icon lookup, the
 * search permission gate, the title colour, the inflated header and the monitor label.
 */
package com.talravel.crossborder.mvp.prefecture.shop.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectLazyLoadFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.shop.shop_detail.tiktok.ShopDetailTikTokBloggerFilterFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.shop.shop_detail.tiktok.ShopDetailTikTokGoodsListFilterFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.shop.shop_detail.tiktok.ShopDetailTikTokOverViewFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.shop.shop_detail.tiktok.ShopDetailTikTokVideoFilterFragment
import com.talravel.crossborder.mvp.prefecture.home.model.region_switch.RegionSwitchDataProvider
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.mini_program.MiniProgramManager
import com.talravel.crossborder.utils.permission.DataSourcePermissionManager
import com.talravel.crossborder.widget.IconFontTextView

class TikTokShopDetailActivity : PrefectureShopDetailActivity() {

    companion object {
        const val EXTRA_ID = "shopId"
        const val EXTRA_TYPE = "platformType"

        /**
         * The mini program is opened before the activity starts, and FLAG_ACTIVITY_NEW_TASK lets a
         * non-Activity context launch this screen; null ids are passed through as null extras.
         */
        fun start(context: Context, shopId: String?, platformType: String?) {
            MiniProgramManager.openMiniProgram(context, Prefecture.TIKTOK.type)
            val intent = Intent(context, TikTokShopDetailActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(EXTRA_ID, shopId)
            intent.putExtra(EXTRA_TYPE, platformType)
            context.startActivity(intent)
        }
    }

    /**
     * Titles are appended to whatever the caller passed in, so tab order follows these add calls;
     * mFragmentList is cleared first so repeated calls don't stack fragments.
     */
    override fun setTitleAndFragment(titles: ArrayList<String>) {
        mFragmentList.clear()
        titles.add("店铺概览")
        titles.add("商品列表")
        titles.add("带货作品")
        titles.add("带货达人")
        titles.forEach {
            // Tabs are matched by exact title text, and "商品列表" has no branch of its own, so it
            // reaches the goods list fragment through else.
            val fragment: BaseInjectLazyLoadFragment<*> = when (it) {
                "店铺概览" -> ShopDetailTikTokOverViewFragment()
                "带货作品" -> ShopDetailTikTokVideoFilterFragment()
                "带货达人" -> ShopDetailTikTokBloggerFilterFragment()
                else -> ShopDetailTikTokGoodsListFilterFragment()
            }
            // Values are read from mShopDetailBean when this runs, so if the bean is still null
            // every statistic is null; currency alone falls back to "$".
            fragment.arguments = Bundle().apply {
                putString("shopId", mShopId)
                putString("platformType", mPlatformType)
                putString("saleVolume", mShopDetailBean?.saleVolumeTotal)
                putString("saleAmount", mShopDetailBean?.saleAmountTotal)
                putString("videoNum", mShopDetailBean?.videoNumTotal)
                putString("bloggerNum", mShopDetailBean?.streamerNumTotal)
                putString("videoPlayNum", mShopDetailBean?.videoPlayCountTotal)
                putString("currency", mShopDetailBean?.currency ?: "$")
            }
            mFragmentList.add(fragment)
        }
    }

    /**
     * The search icon is looked up inside mClSearch on every access rather than cached.
     */
    override val searchIcon: IconFontTextView get() {
        return this.findViewById<ConstraintLayout>(R.id.mClSearch).findViewById(R.id.mIconSearch)
    }

    override fun getPrefecture(): Prefecture {
        return Prefecture.TIKTOK
    }

    override fun jumpToSearchView() {
        // Without TikTok prefecture permission the tap does nothing.
        if (!DataSourcePermissionManager.hasTikTokPrefecturePermission()) return
        toListSearch()
    }

    override fun setPrefectureStatusBar(isClose: Boolean) {
        super.setPrefectureStatusBar(isClose)
        // The title turns white when isClose is false and black_21 when it is true, applied after
        // the base status bar handling.
        findViewById<TextView>(R.id.mTvTitle).setTextColor(
            if (!isClose) AppUtils.getResource().getColor(R.color.white)
            else AppUtils.getResource().getColor(R.color.black_21)
        )
    }

    override fun inflateShopDetailTopView() {
        // The layout must be set on the stub before inflate; mIvPrefectureLogo and mTvTitle only
        // exist after inflation, so the two lines below depend on this order.
        findViewById<ViewStub>(R.id.mClSearchEdit).layoutResource = R.layout.layout_amazon_shop_detail_top_view
        findViewById<ViewStub>(R.id.mClSearchEdit).inflate()
        findViewById<ImageView>(R.id.mIvPrefectureLogo).setImageResource(R.drawable.ic_logo_prefecture_tiktok)
        findViewById<TextView>(R.id.mTvTitle).text =
            RegionSwitchDataProvider.getPlatformName(getPrefecture(), mPlatformType)
    }

    /**
     * Fixed label that identifies this screen to the monitoring code in the base class.
     */
    override fun getMonitorType(): String {
        return "TikTok专区"
    }
}
