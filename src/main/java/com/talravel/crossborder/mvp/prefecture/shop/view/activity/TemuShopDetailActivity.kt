/*
 * Shop detail screen for the Temu prefecture. start() opens the Temu mini program before launching
 * the activity. It reuses the Amazon top-view layout, filling it with the Temu logo and a title
 * resolved from the prefecture and the shop's platform type. The title is recolored with the bar
 * state, and search is gated on Temu permission.
 */
package com.talravel.crossborder.mvp.prefecture.shop.view.activity

import android.content.Context
import android.content.Intent
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.prefecture.home.model.region_switch.RegionSwitchDataProvider
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.mini_program.MiniProgramManager
import com.talravel.crossborder.utils.permission.DataSourcePermissionManager

class TemuShopDetailActivity : PrefectureShopDetailActivity() {

    companion object {
        const val EXTRA_ID = "shopId"
        const val EXTRA_TYPE = "platformType"

        /**
         * The mini program opens first. FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity
         * context.
         */
        fun start(context: Context, shopId: String?, platformType: String?) {
            MiniProgramManager.openMiniProgram(context, Prefecture.TEMU.type)
            val intent = Intent(context, TemuShopDetailActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra(EXTRA_ID, shopId)
                putExtra(EXTRA_TYPE, platformType)
            }
            context.startActivity(intent)
        }
    }

    override fun setPrefectureStatusBar(isClose: Boolean) {
        super.setPrefectureStatusBar(isClose)
        // The title turns white over the transparent bar and black_21 over the white bar, matching
        // the icon colors set by super.
        findViewById<TextView>(R.id.mTvTitle).setTextColor(if (!isClose) AppUtils.getResource().getColor(R.color.white) else AppUtils.getResource().getColor(R.color.black_21))
    }

    override fun getPrefecture(): Prefecture {
        return Prefecture.TEMU
    }

    override fun jumpToSearchView() {
        // Without Temu permission, tapping search does nothing.
        if (!DataSourcePermissionManager.hasTemuPermission()) return
        toListSearch()
    }

    override fun inflateShopDetailTopView() {
        // The Amazon layout is reused because it holds both a logo and a title. super is not
        // called, since the stub can be inflated only once.
        findViewById<ViewStub>(R.id.mClSearchEdit).layoutResource = R.layout.layout_amazon_shop_detail_top_view
        findViewById<ViewStub>(R.id.mClSearchEdit).inflate()
        findViewById<ImageView>(R.id.mIvPrefectureLogo).setImageResource(R.drawable.ic_logo_temu)
        // The title is resolved from the shop's own platform type, not the current region.
        findViewById<TextView>(R.id.mTvTitle).text = RegionSwitchDataProvider.getPlatformName(
            getPrefecture(),
            mPlatformType
        )
    }

    override fun getMonitorType(): String {
        return "TEMU专区"
    }
}
