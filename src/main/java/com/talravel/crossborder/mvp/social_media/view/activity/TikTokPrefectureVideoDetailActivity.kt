/*
 * Fills the TikTok video detail screen's top bar by inflating a layout into a ViewStub and
 * attaching handlers to its buttons. The title comes from the platform name for the TikTok
 * prefecture's current region. The back and hide buttons close or hide the screen, the more button
 * opens the shell's menu dialog, and the collect button passes a one-item list built from the
 * presenter's id to collect. The camera button checks permissions and then opens CameraActivity
 * with the bean's main image URL.
 */
package com.talravel.crossborder.mvp.social_media.view.activity

import android.Manifest
import android.content.Intent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.view.ViewStub
import com.tbruyelle.rxpermissions2.RxPermissions
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.camera.view.activity.CameraActivity
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.AddIntoInspirationBlogBean
import com.talravel.crossborder.mvp.prefecture.home.model.region_switch.RegionSwitchDataProvider
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.mini_program.MiniProgramManager
import com.talravel.crossborder.widget.IconFontTextView

class TikTokPrefectureVideoDetailActivity : TikTokVideoDetailShellActivity() {

    override fun inflateTopView() {
        // The layout resource must be set before inflate. Once inflated, the stub leaves the view
        // tree, so calling inflate again on it would throw.
        findViewById<ViewStub>(R.id.mClEdit).setLayoutResource(R.layout.layout_prefecture_tiktok_video_detail_top_view)
        findViewById<ViewStub>(R.id.mClEdit).inflate()

        // This lookup and all the later button lookups run after inflate.
        val layout = findViewById<LinearLayout>(R.id.mLlTitle)

        layout.findViewById<IconFontTextView>(R.id.mTvBack).setOnClickListener {
            finish()
        }

        layout.findViewById<ImageView>(R.id.mIvPrefectureLogo).setImageResource(R.drawable.ic_logo_prefecture_tiktok)
        // The region id is read once, when the bar is inflated, so the title does not follow a
        // later region switch.
        layout.findViewById<TextView>(R.id.mTvTitle).text = RegionSwitchDataProvider.getPlatformName(
            Prefecture.TIKTOK, RegionManager.getCurrentRegionId(Prefecture.TIKTOK)
        )

        layout.findViewById<IconFontTextView>(R.id.mItvMore).setOnClickListener {
            showMonitorFunctionMenuDialog(this, "TikTok达人")
        }

        layout.findViewById<IconFontTextView>(R.id.mItvHide).setOnClickListener {
            MiniProgramManager.hideMiniProgram(this)
        }

        findViewById<LinearLayout>(R.id.mLlTitle).findViewById<IconFontTextView>(R.id.mItvCollect).setOnClickListener {
            // The !! on mPresenter.mId throws a NullPointerException if the id is still null when
            // collect is tapped. The same 95 is also sent to CameraActivity as platformId.
            val list = ArrayList<AddIntoInspirationBlogBean>()
            list.add(
                AddIntoInspirationBlogBean(
                    mPresenter.mId!!, 95, null, null, ""
                )
            )
            collect(list)
        }
        findViewById<LinearLayout>(R.id.mLlTitle).findViewById<IconFontTextView>(R.id.mIconCamera)
            .setOnClickListener {
                // The URL is read on each tap, so a bean that loads later is picked up. A null or
                // empty URL makes the tap do nothing.
                val s = mBean?.ossMainImageUrl
                if (s.isNullOrEmpty()) {
                    return@setOnClickListener
                }
                // requestEachCombined emits one combined result: granted only if all three
                // permissions are granted. shouldShowRequestPermissionRationale is true if any
                // denied permission can still be asked for again. Otherwise the user is pointed to
                // the system settings.
                RxPermissions(this).requestEachCombined(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
                    .subscribe { permission ->
                        if (permission.granted) {
                            val intent = Intent(this@TikTokPrefectureVideoDetailActivity, CameraActivity::class.java)
                            intent.putExtra("url", s)
                            intent.putExtra("platformId", 95)
                            startActivity(intent)
                        } else {
                            if (permission.shouldShowRequestPermissionRationale) {
                                ToastUtils.showToast("请先授权所需权限")
                            } else {
                                ToastUtils.showToast("请先打开系统\"设置\"-\"应用权限\"打开所需相机、相册权限\"")
                            }
                        }
                    }
            }
    }
}
