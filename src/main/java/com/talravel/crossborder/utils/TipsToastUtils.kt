/*
 * Shows custom toasts whose text and kind are staged first with setShowType and then rendered by
 * showCenterToast, which uses either an icon layout or a plain text layout. All state sits in one
 * singleton, so every caller shares the last message, type, toast and timer. Before each show, any
 * toast still tracked as running is cancelled, and a CountDownTimer then cancels the new toast
 * when it ends.
 */
package com.talravel.crossborder.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.talravel.crossborder.R

import java.lang.reflect.Field

object TipsToastUtils {

    /**
     * Compared against SUCCESS and FAIL to pick an icon or apply the message rewrite; any other
     * value gets neither.
     */
    private var mType = "成功"
    private var mMessage = ""
    private var mTimerIsRunning = false
    private var mTimer: CountDownTimer? = null
    /**
     * Kept so that a later call or the timer can cancel the toast that is showing.
     */
    private var mLastToast: Toast? = null
    var SUCCESS = "成功"
    var FAIL = "失败"

    // Server messages rewritten before a failure toast is shown
    private val mChangeRule by lazy {

        HashMap<String, String>().apply {

            this["未订阅该达人"] = "未监控该达人"
            this["您已订阅过该话题"] = "您已监控过该话题"
            this["您没有订阅过该话题"] = "您没有监控过该话题"
            this["订阅达人数量已达上限"] = "监控达人数量已达上限"
            this["团队订阅话题数量已达上限"] = "团队监控话题数量已达上限"
            this["已全部订阅"] = "已全部监控"
            this["订阅品牌已达上限"] = "监控品牌已达上限"
            this["批量订阅失败，你当前最多还可监控达人数"] = "批量监控失败，你当前最多还可监控达人数"
            this["批量订阅失败，你当前最多还可监控品牌数"] = "批量监控失败，你当前最多还可监控品牌数"
            this["您没有订阅过该品牌"] = "您没有监控过该品牌"
            this["订阅话题已达上限"] = "监控话题已达上限"
            this["订阅失败,未查询到达人绑定关系"] = "监控失败,未查询到达人绑定关系"
            this["仅超级管理员/管理员有权限取消他人订阅"] = "仅超级管理员/管理员有权限取消他人监控"
        }
    }

    /**
     * Must be called before each showCenterToast, because the show reads only these stored values.
     */
    fun setShowType(type: String, message: String) {

        mType = type
        mMessage = message
    }

    @SuppressLint("ShowToast")
    fun showCenterToast(context: Context, duration: Int, isSystem: Boolean, gravity: Int = -1) {


        // Takes the icon layout, always centred and always timed at 2000 ms.
        if (isSystem) {


            val inflate = context.applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val contentView = inflate.inflate(R.layout.layout_tips_toast, null)
            val toast = Toast.makeText(context.applicationContext, "", duration)
            toast!!.setGravity(Gravity.CENTER, 0, 0)
            toast.view = contentView

            val textView = contentView.findViewById<TextView>(R.id.mTvTips)
            val ivTips = contentView.findViewById<ImageView>(R.id.mIvTips)
            when (mType) {
                SUCCESS -> {

                    Glide.with(ivTips).load(R.drawable.icon_success).into(ivTips)
                }

                FAIL -> {

                    Glide.with(ivTips).load(R.drawable.icon_fail).into(ivTips)
                }
            }

            textView.text = mMessage

            // Cancels the previous toast and timer so only one toast is ever tracked.
            if (mTimerIsRunning) {
                mTimer?.cancel()
                mTimerIsRunning = false
                mLastToast?.cancel()
            }

            setTimer(true, mMessage)

            toast.show()
            mLastToast = toast

        } else {

            val inflate = context.applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val contentView = inflate.inflate(R.layout.layout_toast, null)
            val toast: Toast? = Toast.makeText(context.applicationContext, "", duration)

            toast?.view = contentView
            // A gravity of -1 keeps the toast's default placement.
            if (gravity != -1) {

                toast!!.setGravity(gravity, 0, 0)
            }

            val textView = contentView.findViewById<TextView>(R.id.mTvToastContent)
            val clToast = contentView.findViewById<ConstraintLayout>(R.id.mClToast)
            // Limits the toast's width to the screen width less 40 dp.
            clToast.maxWidth = AppUtils.getScreenWidth() - AppUtils.dp2px(40F)



            if (mType == SUCCESS) {


            } else if (mType == FAIL) {

                // Rewrites mMessage itself, so the rewritten text stays stored for later shows
                // until setShowType is called again.
                mChangeRule.keys.forEach {

                    if (mMessage.contains(it)) {

                        mMessage = mMessage.replace(it, mChangeRule[it] ?: "")
                    }
                }
            }


            textView.text = mMessage

            if (mTimerIsRunning) {
                mTimer?.cancel()
                mTimerIsRunning = false
                mLastToast?.cancel()


            }


            setTimer(false, mMessage)

            toast?.show()

            mLastToast = toast

        }

    }


    private fun setTimer(isSystem: Boolean, tips: String) {


        mTimerIsRunning = true
        var time = 2000L
        // Integer division means 21 to 39 characters still give 2000 ms (30 characters: 10 / 50 =
        // 0), and 40 or more give 3000 ms.
        if (!isSystem && tips.length > 20) {

            time = when {

                tips.length in 21..39 -> {

                    2000L + ((tips.length - 20) / 50)
                }

                tips.length >= 40 -> {

                    3000L
                }

                else -> {

                    2000L
                }

            }
        }

        // The timer is built only once, so its length is the one worked out on the first call;
        // later calls restart that same timer.
        if (mTimer == null) {

            mTimer = object : CountDownTimer(time, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                }

                // Hides the toast when the timer ends, so the toast can close before its Toast
                // duration runs out.
                override fun onFinish() {

                    mTimer?.cancel()
                    mTimerIsRunning = false
                    mLastToast?.cancel()
                }
            }
        }


        mTimer?.start()
    }


    /**
     * Reads a field declared on the object's own class through reflection; getDeclaredField throws
     * when no such field exists, rather than returning null.
     */
    private fun getField(`object`: Any, fieldName: String): Any? {
        var field: Field? = null
        var o: Any? = null
        field = `object`.javaClass.getDeclaredField(fieldName)
        if (field != null) {
            field.isAccessible = true
            o = field.get(`object`)
        }

        return o
    }

}
