/*
 * Sets up the shop detail screen for the 1688 prefecture on top of the shared prefecture base
 * class, adding only what differs for this platform. The companion start() opens the 1688 mini
 * program and then launches this activity. The overrides put the 1688 logo into the top bar and
 * swap it between white and black variants as the bar changes state. Search opens only when the
 * user has 1688 permission.
 */
package com.talravel.crossborder.mvp.prefecture.shop.view.activity

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.utils.mini_program.MiniProgramManager
import com.talravel.crossborder.utils.permission.DataSourcePermissionManager
import com.talravel.crossborder.widget.IconFontTextView

class Ali1688ShopDetailActivity : PrefectureShopDetailActivity() {
    companion object {
        const val EXTRA_ID = "shopId"
        const val EXTRA_TYPE = "platformType"

        /**
         * Opens the 1688 mini program first, then starts this screen. FLAG_ACTIVITY_NEW_TASK lets
         * a non-Activity context, such as an application context, start it.
         */
        fun start(context: Context, shopId: String?, platformType: String?) {
            MiniProgramManager.openMiniProgram(context, Prefecture.ALI_1688.type)
            val intent = Intent(context, Ali1688ShopDetailActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra(EXTRA_ID, shopId)
                putExtra(EXTRA_TYPE, platformType)
            }
            context.startActivity(intent)
        }
    }

    override fun inflateShopDetailTopView() {
        super.inflateShopDetailTopView()
        // The logo is looked up inside mClSearchEdit, so it can only be found after super has
        // inflated the top-view stub.
        findViewById<ConstraintLayout>(R.id.mClSearchEdit).findViewById<ImageView>(R.id.mIvPrefectureLogo).setImageResource(R.drawable.ic_logo_1688_shop_white)
    }

    override fun jumpToSearchView() {
        // Without 1688 permission the tap is ignored, with no message.
        if (!DataSourcePermissionManager.has1688Permission()) return
        toListSearch()
    }

    override fun setPrefectureStatusBar(isClose: Boolean) {
        super.setPrefectureStatusBar(isClose)
        // The logo follows the base class's color scheme. isClose = true gives a white bar with
        // dark icons, so the black logo is used; otherwise the white logo is used.
        val logoResId = if (isClose) R.drawable.ic_logo_1688_shop_black else R.drawable.ic_logo_1688_shop_white
        findViewById<ImageView>(R.id.mIvPrefectureLogo).setImageResource(logoResId)
    }

    /**
     * The search icon is resolved inside the mClSearch container rather than from the whole
     * window.
     */
    override val searchIcon: IconFontTextView get() {
        return findViewById<ConstraintLayout>(R.id.mClSearch).findViewById(R.id.mIconSearch)
    }

    override fun getPrefecture(): Prefecture {
        return Prefecture.ALI_1688
    }

    override fun getMonitorType(): String {
        return "1688专区"
    }
}
