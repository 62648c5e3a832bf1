/*
 * Shows a blogger's profile card as a full-screen, undimmed dialog, lets the user open a monitor
 * dialog and opens a detail screen. The card's data comes as a string map passed to
 * setBloggerInfo, which must run before initView, because initView reads the lateinit mMap and
 * mPlatformId to fill the card through updateBodyInfo. updateBodyInfo stores mId and decides
 * shouldRequestInfo: a numeric monitor flag in the map is rendered at once, otherwise initData
 * asks the presenter to load host data. showMonitorState is the View contract hook that draws the
 * monitor button. While shown, the fragment listens on the default EventBus for subscription
 * changes, so the button follows changes made elsewhere.
 */
package com.talravel.crossborder.mvp.include.view.fragment

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectFixDialogFragment
import com.talravel.crossborder.base.monitor.CommonMonitorDialogFragment
import com.talravel.crossborder.mvp.include.impl.ZkAlreadyIncludedContract
import com.talravel.crossborder.mvp.include.presenter.ZkAlreadyIncludedPresenter
import com.talravel.crossborder.mvp.social_media.model.event.SubscribeStatusChangeEventBean
import com.talravel.crossborder.mvp.social_media.view.activity.BloggerDetailActivity
import com.talravel.crossborder.mvp.social_media.view.activity.PaletteDetailActivity
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.CrossBorderNumberUtils
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.widget.IconFontTextView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AnalysisBodyInfoDialogFragment : BaseInjectFixDialogFragment<ZkAlreadyIncludedContract.View,
        ZkAlreadyIncludedContract.Presenter>(), ZkAlreadyIncludedContract.View {

    override fun initPresenter(): ZkAlreadyIncludedContract.Presenter {
        return ZkAlreadyIncludedPresenter(App.instance.mApiComponent.getRetrofitHelper())
    }

    /**
     * Platform id from setBloggerInfo; 11, 50, 95 and -1000 choose the monitor type string, the
     * rows shown and the detail screen opened.
     */
    private var mPlatformId: Int = 11
    /**
     * Reading this before setBloggerInfo throws UninitializedPropertyAccessException.
     */
    private lateinit var mMap: HashMap<String, String?>
    /**
     * Stays true unless updateBodyInfo finds a digits-only currentSubscribe value in the map.
     */
    private var shouldRequestInfo = true
    private var mId = ""
    /**
     * Created on the first monitor click and reused for later clicks.
     */
    private var mSubscribeDialog: CommonMonitorDialogFragment? = null

    companion object {
        private const val EXTRA_AUTO_IDENTIFY = "extra_auto_identify"
        private const val EXTRA_DATA_MAP = "extra_data_map"

        //状态
        const val INCLUDED = "included"
        /**
         * Any other status value, including a missing one, is treated as included.
         */
        const val NOT_INCLUDED = "notIncluded"
        const val NOT_ACTIVATED = "notActivated"

        //字段
        const val DATA_AVATAR = "avatar"//头像
        const val DATA_USERNAME = "username"//用户名称
        const val DATA_STATUS = "status"//收录状态
        const val DATA_FANS_NUM = "fans"//粉丝数
        const val DATA_INCLUDE_DATE = "include_date"//收录日期
        const val DATA_ID = "id"//ID
        const val DATA_SHORT_ID = "shortId"//博主主页id 短id
        const val DATA_ACCOUNT = "account"//Ins账号
        /**
         * updateBodyInfo and showMonitorState look the map up with literal strings equal to these
         * values, so renaming a value here means changing those lookups too.
         */
        const val DATA_CURRENT_SUBSCRIBE="currentSubscribe"//监听状态 0：否  1：是
        const val DATA_SEC_UID="secUid"
    }

    override fun getContentViewId(): Int {
        return R.layout.dialog_auto_identify
    }

    override fun initData() {
        // Skipped when the map already carried a numeric monitor state.
        if (shouldRequestInfo) {
            mPresenter.loadHostData(mId, mPlatformId)
        }
    }

    override fun initDialogConfig(dialog: Dialog) {
        super.initDialogConfig(dialog)
        // The window covers the whole screen with no dim, so the mClRoot layout acts as the
        // backdrop and closes the dialog when tapped.
        dialog.window?.apply {
            attributes?.apply {
                width = AppUtils.getScreenWidth()
                height = AppUtils.getScreenHeight()
                gravity = Gravity.CENTER
                dimAmount = 0.0f
                windowAnimations = -1
                dialog.setCanceledOnTouchOutside(true)
            }
        }
        // The card is 84% of the screen width, e.g. 1080 px gives (1080 * 0.84).toInt() = 907 px.
        view?.findViewById<ConstraintLayout>(R.id.mCl)?.layoutParams?.width = (AppUtils.getScreenWidth() * 0.84f).toInt()
        view?.findViewById<ConstraintLayout>(R.id.mCl)?.requestLayout()
        // The empty listener consumes taps on the card so they do not fall through to mClRoot,
        // which dismisses.
        view?.findViewById<ConstraintLayout>(R.id.mCl)?.setOnClickListener {
            //拦截
        }
        view?.findViewById<ConstraintLayout>(R.id.mClRoot)?.setOnClickListener {
            dismiss()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.d("onConfigurationChanged", (AppUtils.getScreenWidth() * 0.84f).toInt().toString())
        // Reapplied so the 84% card width is computed again from the new screen width after
        // rotation.
        dialog?.let { initDialogConfig(it) }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Pairs with the unregister in dismiss.
        EventBus.getDefault().register(this)
        updateBodyInfo(mPlatformId, mMap)
    }

    override fun dismiss() {
        EventBus.getDefault().unregister(this)
        super.dismiss()
    }

    /**
     * 监听状态 图谱 ins红人 P图才需要监听
     * 传参的时候-共用 用类型区分
     */
    @Subscribe
    fun refreshSubUiStatus(event: SubscribeStatusChangeEventBean) {
        // The event must carry this card's id and must not be PLATFORM, and each known platform id
        // accepts only its own type. For example, with mPlatformId 50 a TIKTOK_BLOGGER event
        // fails. For other platform ids, any non-PLATFORM type with a matching id passes.
        if (mId == event.id && event.type != "PLATFORM" &&
                (mPlatformId != 11 || event.type == "INS_BLOGGER") &&
                (mPlatformId != 50 || event.type == "PINTEREST_USER") &&
                (mPlatformId != 95 || event.type == "TIKTOK_BLOGGER") &&
                (mPlatformId != -1000 || event.type == "PALETTE_PINTEREST")
        ) {
            showMonitorState(if (!event.isSubscribed) 0 else 1)
        }
    }

    override fun showMonitorState(currentSubscribed: Int) {
        // Selection is cleared first, so a not-included or not-activated card returns with the
        // button unselected and without a new click handler.
        view?.findViewById<TextView>(R.id.mTvLeft)?.isSelected = false
        if (mMap["status"] == NOT_INCLUDED || mMap["status"] == NOT_ACTIVATED) {
            return
        }
        view?.findViewById<TextView>(R.id.mTvLeft)?.apply {
            if (currentSubscribed == 1) {
                isSelected = true
                text = "已监控"
            } else {
                text = "监控"
            }
            setOnClickListener {
                // Every id other than 11, 95 and -1000, including 50, maps to PINTEREST_USER.
                val type = when (mPlatformId) {
                    11 -> "INS_BLOGGER"
                    95 -> "TIKTOK_BLOGGER"
                    -1000 -> "PALETTE_PINTEREST"
                    else -> "PINTEREST_USER"
                }
                val bundle = Bundle().apply {
                    putString("type", type)//监控的类型
                    putString("id", mId)//监控对应id
                    // Tells the monitor dialog whether the button is selected, that is, already
                    // monitored, at click time.
                    putBoolean("subscribeType", view?.findViewById<TextView>(R.id.mTvLeft)?.isSelected == true)
                }
                // The cached instance is reused, and its arguments are replaced on every click.
                val fragment = mSubscribeDialog ?: CommonMonitorDialogFragment().apply {
                    mSubscribeDialog = this
                }
                fragment.apply {
                    arguments = bundle
                }.show(childFragmentManager, "AnalysisBodyInfoDialogFragment")
            }
        }
    }

    /**
     * 未收录/未激活
     */
    private fun initUnIncludedBodyView(platformId: Int, map: HashMap<String, String?>) {
        // The account and fans rows are hidden and the status label is shown; the tip appears only
        // for notIncluded, and notActivated gets the activation wording.
        view?.findViewById<TextView>(R.id.mTvBodyAccount)?.visibility = View.GONE
        view?.findViewById<TextView>(R.id.mTvBodyFans)?.visibility = View.GONE
        view?.findViewById<TextView>(R.id.mTvBodyType)?.visibility = View.VISIBLE
        if (map["status"] == NOT_INCLUDED) {
            view?.findViewById<TextView>(R.id.mTvBodyType)?.text = "未收录"
            view?.findViewById<TextView>(R.id.mTvRight)?.text = "提交收录并监控"
            view?.findViewById<TextView>(R.id.mTvBodyUnIncludedTips)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<TextView>(R.id.mTvBodyType)?.text = "未激活"
            view?.findViewById<TextView>(R.id.mTvRight)?.text = "提交激活并监控"
            view?.findViewById<TextView>(R.id.mTvBodyUnIncludedTips)?.visibility = View.GONE
        }
        // Caps the right button at 131 dp for the longer submit texts.
        view?.findViewById<TextView>(R.id.mTvRight)?.maxWidth = AppUtils.dp2px(131f)
        view?.findViewById<TextView>(R.id.mTvLeft)?.visibility = View.GONE
    }

    fun setBloggerInfo(platformId: Int, isAutoIdentify: Boolean, map: HashMap<String, String?>) {
        mPlatformId = platformId
        mMap = map
    }

    private fun updateBodyInfo(platformId: Int, map: HashMap<String, String?>) {
        view?.findViewById<IconFontTextView>(R.id.mIvClose)?.setOnClickListener {
            dismiss()
        }
        // Every optional row starts hidden, so only the branches below can reveal one.
        view?.findViewById<TextView>(R.id.mTvBodyFans)?.visibility = View.GONE
        view?.findViewById<TextView>(R.id.mTvBodyAccount)?.visibility = View.GONE
        view?.findViewById<TextView>(R.id.mTvBodyType)?.visibility = View.GONE
        view?.findViewById<TextView>(R.id.mTvBodyUnIncludedTips)?.visibility = View.GONE
        if (map["status"] == NOT_INCLUDED || map["status"] == NOT_ACTIVATED) {
            //未收录/未激活
        } else {
            // The account row is used only for 11 and the fans row for 11 and 50; 95 and -1000
            // show neither.
            if (mPlatformId == 11 || mPlatformId == 50) {
                if (11 == mPlatformId) {
                    //INS 显示账号 分析不显示
                    if (map["account"].isNullOrEmpty()) {
                        view?.findViewById<TextView>(R.id.mTvBodyAccount)?.visibility = View.GONE
                    } else {
                        view?.findViewById<TextView>(R.id.mTvBodyAccount)?.visibility = View.VISIBLE
                        view?.findViewById<TextView>(R.id.mTvBodyAccount)?.text = "INS账号 " + map["account"]
                    }
                }
                //更新粉丝
                if (!map["fans"].isNullOrEmpty()&& map["fans"]!="0") {
                    view?.findViewById<TextView>(R.id.mTvBodyFans)?.visibility = View.VISIBLE
                    // Platform 11 gives "INS粉丝数 " plus the formatted count; platform 50 gives "粉丝
                    // " plus the count.
                    view?.findViewById<TextView>(R.id.mTvBodyFans)?.text = "${
                        if (11 == mPlatformId) "INS" else ""
                    }粉丝${
                        if (11 == mPlatformId) "数" else ""
                    } ${CrossBorderNumberUtils.getNumber(map["fans"])}"
                } else {
                    view?.findViewById<TextView>(R.id.mTvBodyFans)?.visibility = View.GONE
                }
            }
        }
        //头像
        if (platformId == -1000 ||
                platformId == 11 ||
                platformId == 50 ||
                platformId == 95) {
            // The avatar is loaded as a circle only for these four platform ids; other ids keep
            // the layout's image.
            val avatar = map["avatar"]
            view?.findViewById<ImageView>(R.id.mIvCover)?.let { GlideUtil.loadBloggerCircle(avatar, it) }
            view?.findViewById<ImageView>(R.id.mIvCover)?.setBackgroundResource(R.drawable.circle_line_0_5_gray_f0_shape)
        }
        //Title
        view?.findViewById<TextView>(R.id.mTvBodyTitle)?.text = map["username"] ?: ""
        // mId is set here, before showMonitorState, the click handlers and event filtering use it.
        mId = map["id"] ?: ""
        val subscribe = map["currentSubscribe"] ?: ""
        // "1" sets shouldRequestInfo to false and shows the monitored state. An empty or
        // non-numeric value such as "yes" clears the click handler and leaves loading to initData.
        // "12" passes the check but shows as not monitored.
        if (subscribe.isNullOrBlank() || !TextUtils.isDigitsOnly(subscribe)) {
            view?.findViewById<TextView>(R.id.mTvLeft)?.setOnClickListener(null)
            shouldRequestInfo = true
        } else {
            //如果请求监听状态 则不需要再请求 直接赋值 显示
            shouldRequestInfo = false
            showMonitorState(subscribe.toInt())
        }
        // A not-included card skips the buttons below and hides the left button in
        // initUnIncludedBodyView.
        if (map["status"] == NOT_INCLUDED || map["status"] == NOT_ACTIVATED) {
            //未收录/未激活
            initUnIncludedBodyView(platformId, map)
            return
        }
        //已收录/已激活
        view?.findViewById<LinearLayout>(R.id.mLlAccountBinding)?.visibility = View.GONE
        // Replaces any width cap on the buttons, such as the 131 dp that initUnIncludedBodyView
        // sets on mTvRight.
        view?.findViewById<TextView>(R.id.mTvLeft)?.maxWidth = -1
        view?.findViewById<TextView>(R.id.mTvLeft)?.visibility = View.VISIBLE
        // Set again from the raw string; only exactly "1" reads as monitored.
        view?.findViewById<TextView>(R.id.mTvLeft)?.text = if (subscribe == "1") "已监控" else "监控"
        view?.findViewById<TextView>(R.id.mTvRight)?.maxWidth = -1
        view?.findViewById<TextView>(R.id.mTvRight)?.visibility = View.VISIBLE
        view?.findViewById<TextView>(R.id.mTvRight)?.text = "立即查看"
        view?.findViewById<TextView>(R.id.mTvRight)?.setOnClickListener {
            dismiss()
            // -1000 opens the palette detail, while 11, 50 and 95 open the blogger detail with the
            // platform id. Any other id only dismisses.
            when (mPlatformId) {
                -1000 -> {
                    //P图达人详情
                    PaletteDetailActivity.start(requireActivity(), mId)
                }
                11, 50 -> {
                    //INS博主详情
                    BloggerDetailActivity.launch(requireActivity(), mId, platformId)
                }
                95 -> {
                    //TikTok博主详情
                    BloggerDetailActivity.launch(requireActivity(), mId, platformId)
                }
            }
        }
    }
}
