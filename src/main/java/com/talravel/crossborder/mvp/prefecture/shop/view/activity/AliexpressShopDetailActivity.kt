/*
 * Shop detail screen for the AliExpress prefecture, built on the shared prefecture base class.
 * start() opens the AliExpress mini program before launching this activity. The overrides show the
 * AliExpress logo in the top bar and switch its color variant with the bar state. Search is
 * reachable only when the user has AliExpress permission.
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

class AliexpressShopDetailActivity : PrefectureShopDetailActivity() {
    companion object {
        const val EXTRA_ID = "shopId"
        const val EXTRA_TYPE = "platformType"

        /**
         * The mini program is opened before the activity starts. FLAG_ACTIVITY_NEW_TASK allows
         * start() to be called with a non-Activity context.
         */
        fun start(context: Context, shopId: String?, platformType: String?) {
            MiniProgramManager.openMiniProgram(context, Prefecture.ALIEXPRESS.type)
            val intent = Intent(context, AliexpressShopDetailActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra(EXTRA_ID, shopId)
                putExtra(EXTRA_TYPE, platformType)
            }
            context.startActivity(intent)
        }
    }

    override fun inflateShopDetailTopView() {
        super.inflateShopDetailTopView()
        // This works only after super has inflated the stub; before that, mClSearchEdit is still a
        // ViewStub with no logo child.
        findViewById<ConstraintLayout>(R.id.mClSearchEdit).findViewById<ImageView>(R.id.mIvPrefectureLogo).setImageResource(R.drawable.ic_home_aliexpress_logo_white)
    }

    override fun jumpToSearchView() {
        // A user without AliExpress permission gets no search; the tap returns silently.
        if (!DataSourcePermissionManager.hasAliExpressPermission()) return
        toListSearch()
    }

    override fun setPrefectureStatusBar(isClose: Boolean) {
        super.setPrefectureStatusBar(isClose)
        // isClose = true means a white bar, so the plain logo is used there; the white logo is
        // kept for the transparent state.
        val logoResId = if (isClose) R.drawable.ic_home_aliexpress_logo else R.drawable.ic_home_aliexpress_logo_white
        findViewById<ImageView>(R.id.mIvPrefectureLogo).setImageResource(logoResId)
    }

    override fun getPrefecture(): Prefecture {
        return Prefecture.ALIEXPRESS
    }

    override fun getMonitorType(): String {
        return "速卖通专区"
    }
}
