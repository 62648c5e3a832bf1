/*
 * Shows one styled Snackbar whose message is the last text given to setShowType and whose action
 * button runs the callback given to setFunction. Callers set the text, click type and callback
 * first, because showSnackToast reads that shared object state when it builds the bar. That state
 * stays until it is set again, so later calls reuse it. doFunction cancels mToast and then runs
 * the same callback, so mToast must be assigned before it is called.
 */
package com.talravel.crossborder.utils

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import com.talravel.crossborder.R

object ClickableToastUtils {

    /**
     * Holds the same text as the default mType and as the literal that the first branch of
     * showSnackToast compares against.
     */
    val MONITOR_SUC = "监控成功"

    //监控成功
    private var mType = "监控成功"
    /**
     * Only doFunction reads this, and its !! makes a null value throw there.
     */
    var mToast: Toast? = null
    /**
     * Each showSnackToast call replaces this, so it refers to the most recently built bar.
     */
    var mSnackToast: Snackbar? = null

    /**
     * Both the Snackbar action and doFunction use this callback; while it is null, a click only
     * dismisses the bar.
     */
    private var mFunction: (() -> Unit)? = null

    /**
     * Chooses the action label only when mType neither equals the success text nor contains the
     * copy substring.
     */
    private var mClickType: ToastUtils.ClickType = ToastUtils.ClickType.TYPE_GO_TO_CHECK

    fun setFunction(function: () -> Unit) {
        mFunction = function
    }

    /**
     * clickType has a default, so a call that passes only a type resets the click type to
     * TYPE_GO_TO_CHECK.
     */
    fun setShowType(type: String, clickType: ToastUtils.ClickType = ToastUtils.ClickType.TYPE_GO_TO_CHECK) {
        mType = type
        mClickType = clickType
    }

    fun showSnackToast(view: View, duration: Int, enableAction:Boolean = true) {
        mSnackToast = Snackbar.make(view, mType, duration)

        // The width is the screen width minus dp2px(40f), and x is set below to dp2px(20f), which
        // leaves equal side gaps. For example, if these give 120 and 60 on a 1080-wide screen, the
        // bar is 960 wide and has 60 on each side.
        val parentParams = FrameLayout.LayoutParams(AppUtils.getScreenWidth() - AppUtils.dp2px(40f),
            ViewGroup.LayoutParams.WRAP_CONTENT)
        parentParams.gravity = Gravity.BOTTOM
        val snackView = mSnackToast!!.view

        mSnackToast!!.view.background = AppUtils.getDrawable(R.drawable.bg_translate_color)
        snackView.layoutParams = parentParams
        snackView.x = AppUtils.dp2px(20f).toFloat()
        // The bottom padding lifts the visible content above the bottom edge of the bar's
        // bottom-gravity frame.
        snackView.setPadding(0, 0, 0, AppUtils.dp2px(44f))

        val snackbarTextId = R.id.snackbar_text
        val textView = snackView.findViewById<TextView>(snackbarTextId)
        textView.textAlignment = View.TEXT_ALIGNMENT_GRAVITY
        textView.gravity = Gravity.CENTER_VERTICAL
        textView.maxLines = 1
        textView.textSize = 14f
        textView.setTextColor(AppUtils.getResource().getColor(R.color.white))

        val actionTextId = R.id.snackbar_action
        val actionView = snackView.findViewById<TextView>(actionTextId)
        actionView.setTextColor(AppUtils.getResource().getColor(R.color.app_theme_color))
        actionView.textSize = 14f
        (mSnackToast!!.view as ViewGroup).getChildAt(0).background = AppUtils.getDrawable(R.drawable.corner_8_black_21_10_shape)
        val params = (mSnackToast!!.view as ViewGroup).getChildAt(0).layoutParams as ViewGroup.LayoutParams
        // The height is changed in place without reassigning layoutParams; it takes effect because
        // show runs later and lays the view out.
        params.height = AppUtils.dp2px(52f)

        val actionParams = actionView.layoutParams as ViewGroup.MarginLayoutParams
        actionParams.marginStart = AppUtils.dp2px(4f)
        // With enableAction false, no action or icons are set, so only the message is shown.
        if (enableAction) {
            // The branches are checked in order. An exact match with the success text wins even if
            // mClickType is TYPE_MODIFY, and any other text containing the copy substring wins
            // next.
            val click = when {
                mType == "监控成功" -> {
                    textView.setCompoundDrawablesWithIntrinsicBounds(AppUtils.getDrawable(R.drawable.icon_success),
                        null,
                        null,
                        null)
                    actionView.setCompoundDrawablesWithIntrinsicBounds(null,
                        null,
                        AppUtils.getDrawable(R.drawable.icon_brand_next),
                        null)
                    "加入分组 "
                }
                mType.contains("复制") -> {
                    textView.setCompoundDrawablesWithIntrinsicBounds(AppUtils.getDrawable(R.drawable.icon_success),
                        null,
                        null,
                        null)
                    actionView.setCompoundDrawablesWithIntrinsicBounds(null,
                        null,
                        AppUtils.getDrawable(R.drawable.icon_brand_next),
                        null)
                    "打开微信 "
                }
                else -> {
                    when (mClickType) {
                        // This case adds no icons, only the label.
                        ToastUtils.ClickType.TYPE_GO_TO_CHECK -> {
                            "去查看"
                        }
                        ToastUtils.ClickType.TYPE_MODIFY -> {
                            textView.setCompoundDrawablesWithIntrinsicBounds(AppUtils.getDrawable(R.drawable.icon_success),
                                null,
                                null,
                                null)
                            actionView.setCompoundDrawablesWithIntrinsicBounds(null,
                                null,
                                AppUtils.getDrawable(R.drawable.icon_brand_next),
                                null)
                            "去修改 "
                        }
                    }
                }
            }

            // mFunction is read at click time, so a later setFunction changes what an already
            // shown bar does.
            mSnackToast!!.setAction(click) {
                mFunction?.invoke()
            }
        }

        mSnackToast!!.show()
    }

    /**
     * Only fields declared on the object's runtime class are found, not inherited ones;
     * isAccessible allows reading private fields.
     */
    private fun getField(`object`: Any, fieldName: String): Any? {
        val field = `object`::class.java.getDeclaredField(fieldName) ?: return null
        field.isAccessible = true

        return field.get(`object`)
    }

    fun doFunction() {
        mToast!!.cancel()
        mFunction?.invoke()
    }
}
