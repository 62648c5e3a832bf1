/*
 * Shows app-wide toasts: plain and centered system toasts, clickable snack-style toasts built
 * through ClickableToastUtils, and tip toasts built through TipsToastUtils. All system toasts use
 * the application context taken when the object is first used, while clickable toasts need an
 * Activity stored earlier through setActivity. A clickable toast first registers its text and a
 * click function, then records mShowTime, then is shown on the activity's content view. Ids stored
 * in shared fields are read later, when the toast is clicked, so a newer clickable toast replaces
 * the target of an older one. If the activity is finishing, a clickable toast is held back until
 * showShowSnackToast is called.
 */
package com.talravel.crossborder.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.widget.Toast
import com.talravel.aidata.common.frame.base.CommonActivity
import com.talravel.aidata.common.utils.KhLog
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.activity.InspirationDetailActivity
import com.talravel.crossborder.mvp.social_media.view.activity.dialog.GroupSettingDialog
import com.talravel.crossborder.utils.ext.onFalse
import com.talravel.crossborder.utils.ext.onTrue
import com.talravel.crossborder.utils.mini_program.MiniProgramManager
import java.lang.reflect.Field

/**
 * The object keeps a Context and an Activity in static fields, so the static-field lint warning is
 * suppressed here.
 */
@SuppressLint("StaticFieldLeak")
object ToastUtils {
    /**
     * Taken once, when the object is first used; every system toast and every resource lookup
     * below uses this context.
     */
    private val context = AppUtils.getAppContext()
    /**
     * Cast to CommonActivity when a clickable toast is shown, so it must be set to a
     * CommonActivity first.
     */
    var mActivity: Activity? = null
    /**
     * Read only when a clickable toast is clicked, by startInspirationActivity, which uses it when
     * mSubId is empty.
     */
    private var mId: String = ""
    private var mSubId: String = ""
    private var mSubName: String = ""
    /**
     * Time in milliseconds when a clickable toast was last shown; isShowing measures a 4000 ms
     * window from it.
     */
    var mShowTime: Long = 0L
    /**
     * Set when a clickable toast arrives while the activity is finishing or destroyed, and cleared
     * by showShowSnackToast.
     */
    var mIsNeedShowClickToast: Boolean = false

    /**
     * 可点击的 toast 需要先通过 setActivity 设置当前的 CommonActivity，
     * 用于可点击的toast报错和跳转。
     */

    enum class ClickType(s: String) {
        /**
         * The constructor argument is not declared as a property, so callers receive only the
         * constant itself.
         */
        TYPE_GO_TO_CHECK("去查看"),
        TYPE_MODIFY("去修改")
    }


    fun setActivity(activity: Activity) {
        mActivity = activity
    }


    fun doFunction() {
        ClickableToastUtils.doFunction()
    }

    /**
     * The "Single" and "Center" builders store the toast in mToast, so getToastLocation measures
     * the most recent one.
     */
    fun showSingleToast(resId: Int) {
        getSingleToast(resId, Toast.LENGTH_SHORT).show()
    }

    fun showSingleToast(text: String) {
        getSingleToast(text, Toast.LENGTH_SHORT).show()
    }

    fun showSingleLongToast(resId: Int) {
        getSingleToast(resId, Toast.LENGTH_LONG).show()
    }

    fun showSingleLongToast(text: String) {
        getSingleToast(text, Toast.LENGTH_LONG).show()
    }

    fun showCenterToast(resId: Int) {
        getCenterToast(resId, Toast.LENGTH_SHORT).show()
    }

    fun showCenterToast(text: String) {
        getCenterToast(text, Toast.LENGTH_SHORT).show()
    }

    fun showCenterLongToast(resId: Int) {
        getCenterToast(resId, Toast.LENGTH_LONG).show()
    }

    fun showCenterLongToast(text: String) {
        getCenterToast(text, Toast.LENGTH_LONG).show()
    }

    fun showCenterSingleToast(resId: Int) {
        getCenterSingleToast(resId, Toast.LENGTH_SHORT).show()
    }

    fun showCenterSingleToast(text: String) {
        getCenterSingleToast(text, Toast.LENGTH_SHORT).show()
    }

    fun showCenterSingleLongToast(resId: Int) {
        getCenterSingleToast(resId, Toast.LENGTH_LONG).show()
    }

    fun showCenterSingleLongToast(text: String) {
        getCenterSingleToast(text, Toast.LENGTH_LONG).show()
    }

    fun showToast(resId: Int) {
        getToast(resId, Toast.LENGTH_SHORT).show()
    }

    fun showToast(text: String) {
        // Blank text produces no toast at all, which differs from showLongToast(String).
        if (text.isBlank()) return
        getToast(text, Toast.LENGTH_SHORT).show()
    }

    /**
     * Reads a declared field of the object's own class by reflection, after making it accessible.
     */
    private fun getField(obj: Any, fieldName: String): Any? {
        var field: Field?
        field = obj.javaClass.getDeclaredField(fieldName)
        return if (field != null) {
            field.isAccessible = true
            field.get(obj)
        } else {
            null
        }
    }

    fun showLongToast(resId: Int) {
        getToast(resId, Toast.LENGTH_LONG).show()
    }

    fun showLongToast(text: String) {
        getToast(text, Toast.LENGTH_LONG).show()
    }

    /**
     * Example: shown at 10000 and checked at 13500 gives 3500, which is true; checked at 14000
     * gives 4000, which is false.
     */
    fun isShowing(): Boolean {
        KhLog.d("${System.currentTimeMillis()}- ${mShowTime} =${(System.currentTimeMillis() - mShowTime).toLong() < 4000} ")
        return (System.currentTimeMillis() - mShowTime) < 4000
    }

    fun getSingleToast(resId: Int, duration: Int): Toast {
        return getSingleToast(context!!.resources.getText(resId).toString(), duration)
    }

    fun getSingleToast(text: String, duration: Int): Toast {
        mToast = Toast.makeText(context, text, duration)
        return mToast!!
    }

    fun getToast(resId: Int, duration: Int): Toast {
        return getToast(context!!.resources.getText(resId).toString(), duration)
    }

    private var mToast: Toast? = null

    /**
     * Unlike the other builders, it does not assign mToast, so getToastLocation does not see this
     * toast.
     */
    fun getToast(text: String, duration: Int): Toast {
        val toast = Toast.makeText(context, text, duration)
        return toast

    }


    fun getCenterSingleToast(resId: Int, duration: Int): Toast {
        return getCenterSingleToast(context!!.resources.getText(resId).toString(), duration)
    }

    /**
     * Logs the calling thread's name before building the toast.
     */
    fun getCenterSingleToast(text: String, duration: Int): Toast {
        KhLog.e("当前线程名：" + Thread.currentThread().name);
        mToast = Toast.makeText(context, text, duration)
        mToast?.setGravity(Gravity.CENTER, 0, 0)
        return mToast!!
    }

    fun getCenterToast(resId: Int, duration: Int): Toast {
        return getCenterToast(context!!.resources.getText(resId).toString(), duration)
    }

    fun getCenterToast(text: String, duration: Int): Toast {
        mToast = Toast.makeText(context, text, duration)
        mToast?.setGravity(Gravity.CENTER, 0, 0)
        return mToast!!
    }


    /**
     * The location array holds x and then y, and only y is returned; if mToast or its view is
     * null, the array stays zero and the result is 0.
     */
    fun getToastLocation(): Int {
        val location = IntArray(2)
        mToast?.view?.getLocationOnScreen(location)
        return location[1]
    }

    /**
     * The function registered below runs only when the user clicks the shown toast, so it uses
     * mActivity as it is at that moment.
     */
    fun showClickToast(
        text: String?,
        id: String,
        type: String,
        platformType: String? = "",
        enableAction: Boolean = true
    ) {
        if (text.isNullOrBlank()) return
        mId = id

        ClickableToastUtils.setShowType(text)
        ClickableToastUtils.setFunction {
            when {
                // This branch opens the group settings dialog with a code chosen from type; any
                // type that is not listed gets the fallback in the else branch.
                text == "监控成功" -> {
                    // 根据类型得到分组设置页面对应的 code
                    GroupSettingDialog(
                        mActivity!!,
                        id,
                        when (type) {
                            "TIKTOK_BLOGGER" -> {
                                "95"
                            }

                            "SHOP_ALIEXPRESS" -> {
                                "-5"
                            }

                            "INS_BLOGGER" -> {
                                "11"
                            }

                            "PINTEREST_USER" -> {
                                "50"
                            }

                            "SHOP_SHEIN" -> {
                                "-10"
                            }

                            "GOODS_SHEIN" -> {
                                "-9"
                            }

                            "SHOP" -> {
                                "-3"
                            }

                            "PALETTE_PINTEREST" -> {
                                "-1000"
                            }

                            else -> {
                                // A type found in any of the three platform id lists is passed
                                // through unchanged as the code; any other type becomes "-1".
                                if (SiteConfigDataSource.getAmazonPlatformIdList().contains(type) ||
                                    SiteConfigDataSource.getTemuPlatformIdList().contains(type) ||
                                    SiteConfigDataSource.getTikTokPlatformIdList().contains(type)
                                ) {
                                    type
                                } else {
                                    "-1"
                                }
                            }
                        },
                        platformType = if (type == "SHOP_SHEIN" || type == "GOODS_SHEIN") {
                            // platformType is forwarded only for the two SHEIN types, and a null
                            // value becomes an empty string.
                            platformType ?: ""
                        } else {
                            ""
                        }
                    ).show()
                }

                // Text containing "复制" tries to launch another app's package; any exception raised
                // by this, including a missing launch intent, shows an install hint instead.
                text.contains("复制") -> {
                    try {
                        val intent =
                            context!!.packageManager.getLaunchIntentForPackage("com.tencent.mm")
                        context.startActivity(intent)
                    } catch (ex: Exception) {
                        showToast("请先安装微信")
                    }
                }
            }
        }
        mShowTime = System.currentTimeMillis()
        // This overload shows the toast at once, with no check for a finishing activity, and
        // passes enableAction through.
        ClickableToastUtils.showSnackToast((mActivity as CommonActivity).getContentView(), -1, enableAction)
    }

    /**
     * Shows a deferred clickable toast once; the flag is cleared first, so a second call does
     * nothing.
     */
    fun showShowSnackToast() {
        if (!mIsNeedShowClickToast) return
        mIsNeedShowClickToast = false
        ClickableToastUtils.showSnackToast((mActivity as CommonActivity).getContentView(),0)
    }

    fun showClickToast(
        text: String?,
        id: String?,
        subId: String,
        subName: String,
        clickType:ClickType = ClickType.TYPE_GO_TO_CHECK,
        clickCallback: ((String, ClickType) -> Unit)? = null
    ) {
        if (text.isNullOrBlank()) return
        // Stored in shared fields and read again at click time, so the ids of the latest call win.
        mSubName = subName
        mSubId = subId
        mId = id ?: ""

        ClickableToastUtils.setShowType(text,clickType)
        ClickableToastUtils.setFunction {
            when(clickType){
                ClickType.TYPE_GO_TO_CHECK -> {
                    // Passes mActivity as it is at click time, which can differ from the activity
                    // that was current when the toast was shown.
                    startInspirationActivity(mActivity)
                }
                ClickType.TYPE_MODIFY -> {
                    // For TYPE_MODIFY, the caller's callback receives the toast text and the click
                    // type; no navigation happens.
                    clickCallback?.invoke(text,clickType)
                }
            }

        }
        // Recorded even when display is deferred, so isShowing reports true during the 4000 ms
        // window anyway.
        mShowTime = System.currentTimeMillis()

        // 页面已结束时先记下，等 showShowSnackToast 时再显示
        if(mActivity?.isFinishing == true || mActivity?.isDestroyed == true){
            mIsNeedShowClickToast = true
            return
        }else{
            ClickableToastUtils.showSnackToast((mActivity as CommonActivity).getContentView(), 0)
        }
    }
    internal fun startInspirationActivity(activity: Activity?) {
        // Repeated fast taps are ignored before any navigation happens.
        if (AppUtils.isFastClick()) {
            return
        }
        // No navigation happens for a null, destroyed or finishing activity.
        if (activity == null || activity.isDestroyed || activity.isFinishing){
            return
        }
        // Inside a mini program the detail page is started in the main task; otherwise it is
        // started directly from the given activity.
        MiniProgramManager.isCurrentMiniProgram().onTrue {
            MiniProgramManager.startActivityInMainTask(activity, InspirationDetailActivity::class.java,{
                // A non-empty mSubId takes priority. For example, mId "12" with mSubId "" sends
                // "12", while mSubId "7" sends "7".
                if (mSubId == ""){
                    it.putExtra("id", mId)

                }else{
                    it.putExtra("id", mSubId)
                }
            })
        }.onFalse {
            val intent = Intent(activity, InspirationDetailActivity::class.java)
            if (mSubId == ""){
                intent.putExtra("id", mId)

            }else{
                intent.putExtra("id", mSubId)
            }
            activity.startActivity(intent)
        }
    }

    /**
     * A null isSystemTips counts as false, because only an explicit true passes the check.
     */
    fun showCenterToast(type: String, message: String, isSystemTips: Boolean? = true) {
        if (message.isBlank()) return
        TipsToastUtils.setShowType(type, message)
        TipsToastUtils.showCenterToast(context!!, 0, isSystem = isSystemTips == true)
    }

    fun showTopToast(message: String) {
        if (message.isBlank()) return
        TipsToastUtils.setShowType(TipsToastUtils.SUCCESS, message)
        // Uses the SUCCESS style with top gravity, and never as a system toast.
        TipsToastUtils.showCenterToast(context!!, 0, isSystem = false, gravity = Gravity.TOP)
    }

    //获取可点击 toast的位置
    fun getClickableToastLocation(): Int {
        // Reads ClickableToastUtils' own toast rather than mToast, and returns 0 when that toast
        // or its view is null.
        val location = IntArray(2)
        ClickableToastUtils.mToast?.view?.getLocationOnScreen(location)
        Log.d("mToast", location[1].toString())
        return location[1]
    }
}
