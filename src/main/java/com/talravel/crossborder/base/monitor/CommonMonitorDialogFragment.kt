/*
 * Sends a monitor or cancel-monitor request as soon as the fragment is created, then reports the
 * result and closes itself. In onCreate it creates the presenter, attaches itself as the view and
 * calls doMonitor, which reads the fragment arguments. The presenter then calls back onMonitorSuc
 * or onMonitorFail. Both show a toast and dismiss the dialog. On success a
 * SubscribeStatusChangeEventBean is also posted, so other screens can update. The window gets no
 * dimming and no animation, and its status bar is made transparent.
 */
package com.talravel.crossborder.base.monitor

import android.app.Dialog
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager

import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.base.FixDialogFragment
import com.talravel.crossborder.mvp.social_media.model.event.SubscribeStatusChangeEventBean
import com.talravel.crossborder.utils.ClickableToastUtils
import com.talravel.crossborder.utils.TipsToastUtils
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.ext.toNotNullValueMap

import org.greenrobot.eventbus.EventBus

/**
 * 公共监控的弹框
 */
class CommonMonitorDialogFragment : FixDialogFragment(), CommonMonitorContract.View {

    /**
     * Created and attached in onCreate, detached in onDestroyView.
     */
    private var mPresenter: CommonMonitorPresenter? = null

    /**
     * Set from the "from_page" argument in doMonitor and sent with the success event.
     */
    private var mFromPage: String = ""

    override fun initView(view: View, savedInstanceState: Bundle?) {}

    override fun getContentViewId(): Int {
        return R.layout.layout_base_recycler
    }

    override fun onMonitorSuc(type: String, id: String, isShield: Boolean, monitorParams: Map<String, Any?>?) {
        if (isShield) {
            // For the three SHOP types, a platformType in the params replaces the type for the
            // toast. For example, SHOP_AMAZON with platformType P gives P; otherwise the type is
            // kept.
            val tmpType = if ((type == "SHOP_TEMU" || type == "SHOP_AMAZON" || type == "SHOP_TIKTOK") && monitorParams?.get("platformType") != null) {
                monitorParams["platformType"] as String

            } else {
                type
            }
            // Only the two SHEIN types get a value here: platformType if present, otherwise the
            // type itself. Every other type gives "".
            val tmpSheinType = if (type == "SHOP_SHEIN" || type == "GOODS_SHEIN") {
                if (monitorParams != null) {
                    (monitorParams["platformType"] as String?)?:type
                } else {
                    type
                }
            } else {
                ""
            }
            // Amazon category and goods get a plain success toast. All other types get a clickable
            // toast that carries the id and both derived types.
            when (type) {
                "CATEGORY_AMAZON", "GOODS_AMAZON" -> {
                    ToastUtils.showCenterToast(TipsToastUtils.SUCCESS, "监控成功", true)
                }
                else -> {
                    ToastUtils.showClickToast(ClickableToastUtils.MONITOR_SUC, id, type = tmpType, platformType = tmpSheinType)
                }
            }
        } else {
            ToastUtils.showCenterToast(TipsToastUtils.SUCCESS, "取消监控成功", true)
        }
        // Posted for both monitor and cancel. Null params become an empty map.
        EventBus.getDefault().post(SubscribeStatusChangeEventBean(id, isShield, type, mFromPage, monitorParams?.toNotNullValueMap()
                ?: mapOf()))
        this@CommonMonitorDialogFragment.dismiss()
    }

    override fun onMonitorFail(type: String, id: String?, isShield: Boolean, errorDesc: String?, monitorParams: Map<String, Any?>?) {
        // With no errorDesc, a default message is built. For example, isShield false gives
        // "监控失败，请稍后再试".
        val errorTmp = errorDesc ?: "${if (!isShield) "监控" else "取消监控"}失败，请稍后再试"

        // The last argument is true when errorDesc is null or empty, which is also when the
        // default message is shown.
        ToastUtils.showCenterToast(TipsToastUtils.FAIL, errorTmp, errorDesc.isNullOrEmpty())

        this@CommonMonitorDialogFragment.dismiss()

        id?.let {
            if (id.isEmpty()) {

            }
        }
    }

    /**
     * Reads the request from the arguments. The type defaults to "INS_BLOGGER". subscribeType
     * false means monitor and true means cancel.
     */
    private fun doMonitor() {
        //初始化传递过来的参数
        val type: String = arguments?.getString("type") ?: "INS_BLOGGER"
        val subscribeType: Boolean = arguments?.getBoolean("subscribeType") ?: false
        val id: String? = arguments?.getString("id")
        mFromPage = arguments?.getString("from_page") ?: ""
        // The safe cast gives null when "map" is missing or is not a Map.
        val monitorParams: Map<String, Any?>? = arguments?.getSerializable("map") as? Map<String, Any?>
        // A missing or empty id fails at once, with subscribeType as isShield, and no request is
        // sent.
        if (id.isNullOrEmpty()) {
            onMonitorFail(type, id, subscribeType, "监控异常，监控对象id为空")
            return
        }
        //尝试移除不需要的参数
        arguments?.remove("id")
        val map: MutableMap<String, Any?> = mutableMapOf()
        // The id is put first, so an "id" key inside monitorParams overwrites it in putAll.
        map["id"] = id
        if (monitorParams != null) {
            map.putAll(monitorParams)
        }
        if (!subscribeType) {
            // Uses a safe call, so nothing is sent if the presenter was never created.
            mPresenter?.monitor(type, map)
        } else {
            mPresenter?.cancelMonitor(type, map)
        }
    }

    /**
     * Dismisses first, then lets the host show its invalid-account dialog, but only if the host is
     * a BaseInjectActivity.
     */
    override fun showInvalidAccount(type: Int) {
        dismiss()
        if (requireActivity() is BaseInjectActivity<*>) {
            (requireActivity() as BaseInjectActivity<*>).dialogShowInvalidAccount(type)
        }
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun complete() {

    }

    /**
     * A null message shows nothing.
     */
    override fun showError(msg: String?) {
        if (msg != null) {
            ToastUtils.showToast(msg)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mPresenter?.detachView()
        Log.d("onDestroyView", "onDestroyView")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter must be created and attached before doMonitor, because doMonitor sends the
        // request through it.
        mPresenter = CommonMonitorPresenter(App.instance.mApiComponent.getRetrofitHelper())
        mPresenter?.attachView(this)
        doMonitor()
        Log.d("onDestroyView", "onCreate")
    }

    override fun initDialogConfig(dialog: Dialog) {
        super.initDialogConfig(dialog)
        //去除背景阴影
        dialog.window?.attributes?.dimAmount = 0f
        //取消系统默认的动画
        dialog.window?.attributes?.windowAnimations = -1
        //状态栏相关,状态栏透明化
        dialog.window?.apply {
            // On API 21 and up, the status bar color becomes transparent and the layout extends
            // behind it. On API 19–20, the translucent-status flag is used instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                statusBarColor = Color.TRANSPARENT
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                setFlags(
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                )
            }
        }
    }
}
