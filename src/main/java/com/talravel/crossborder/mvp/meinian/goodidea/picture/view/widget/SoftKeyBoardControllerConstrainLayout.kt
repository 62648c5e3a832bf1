/*
 * Opens or hides the soft keyboard for the layout's first direct EditText child, depending on
 * where a touch starts. Ignored views are named in a comma-separated XML attribute, resolved to
 * ids in init and to view references in onFinishInflate. On each ACTION_DOWN, dispatchTouchEvent
 * checks whether the touch point falls inside any ignored view. Touches outside them open the
 * keyboard and touches inside hide it, and that decision is reapplied on every event of the
 * gesture before the children receive it. isInRect lets callers ask whether a point lies in this
 * layout, stretched down by the last keyboard height, or whether a keyboard-opening gesture is in
 * progress.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.widget

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.talravel.aidata.common.utils.KhLog
import com.talravel.aidata.common.utils.SoftKeyboardStateHelper
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AppUtils

/**
 * FileName: SoftKeyBoardControllerConstrainLayout
 * Description: 触摸时根据忽略区域控制子 EditText 的软键盘显示与隐藏
 */
class SoftKeyBoardControllerConstrainLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val mIgnoreIdList = mutableListOf<Int>()
    private val mIgnoreViewList = mutableListOf<View>()

    private var mEt: EditText? = null

    /**
     * True from an ACTION_DOWN outside every ignored view until the matching ACTION_UP or
     * ACTION_CANCEL.
     */
    private var mShowKeyBoard = false

    /**
     * Last height reported by the keyboard listener; it keeps that value after the keyboard
     * closes.
     */
    private var mKeyBoardHeight = 0

    constructor(context: Context) : this(context, null)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SoftKeyBoardControllerConstrainLayout)
        (typedArray.getString(0)?.split(",") ?: emptyList())
                .takeIf { it.isNotEmpty() }?.let { list ->
                    list.forEach {
                        // Each name is looked up as an id resource in the app package;
                        // getIdentifier returns 0 for an unknown name, so such entries are
                        // skipped.
                        val id = resources.getIdentifier(it, "id", context.packageName)
                        if (id != 0) {
                            mIgnoreIdList.add(id)
                        }
                    }
                    KhLog.d("ignoreIdList $mIgnoreIdList")
                }

        typedArray.recycle()
    }


    override fun onFinishInflate() {
        super.onFinishInflate()
        // first throws NoSuchElementException when no direct child is an EditText, so the layout
        // needs one; nested EditTexts are not searched.
        mEt = children.first { it is EditText } as? EditText

        mIgnoreIdList.forEach {
            // Ignored views may sit anywhere in this hierarchy; ids with no matching view are
            // dropped.
            val v = findViewById<View>(it)
            if (v != null) {
                mIgnoreViewList.add(v)
            }
        }
        initKeyBoardHeight()
    }


    /**
     * Reused for every touch so that no Rect is allocated per event.
     */
    private val mRect = Rect()
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {

        if (ev.action == MotionEvent.ACTION_DOWN) {
            mShowKeyBoard = false
            // The decision is made only on ACTION_DOWN; MOVE events reuse it.
            mShowKeyBoard = shouldShowKeyboard(ev)

        }
        if (mShowKeyBoard) {
            mEt?.let {
                AppUtils.openKeyboard(it, context as Activity, true)
            }
        } else {
            mEt?.let {
                AppUtils.hideInputMethod(context as Activity, it)
            }

        }

        KhLog.d("should $mShowKeyBoard${ev.action}")

        // Cleared after the keyboard call for this event, so the closing event still applies the
        // gesture's decision, but isInRect reports false afterwards.
        if (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_CANCEL) {
            mShowKeyBoard = false
        }

        return super.dispatchTouchEvent(ev)
    }

    private fun shouldShowKeyboard(ev: MotionEvent): Boolean {
        val x = ev.x.toInt()
        val y = ev.y.toInt()

        mIgnoreViewList.forEach {
            getViewRect(it, mRect)
            if (mRect.contains(x, y)) {
                return false
            }
        }
        return true

    }

    //获取rect
    private fun getViewRect(view: View, rect: Rect) {
        // Stops climbing at this layout, so the rectangle is in this layout's coordinates, the
        // same space as ev.x and ev.y here. Example: a view at left 10, top 20 inside a child
        // group at left 100, top 200 maps to 110,220 with its own width and height.
        getLayoutRect(view, rect) { it != this }
    }

    //获取当前页面中的rect
    private fun getCurrentViewRectInActivity(): Rect {
        val rect = Rect()
        getLayoutRect(this, rect)
        return rect
    }

    /**
     * Adds each ancestor's left and top to the view's own bounds while the condition holds,
     * keeping the view's width and height; without a condition it climbs until a parent that is
     * not a ViewGroup.
     */
    private fun getLayoutRect(targetView: View, rect: Rect, condition: ((ViewParent) -> Boolean)? = null) {
        var currentP = targetView.parent
        rect.set(targetView.left, targetView.top, targetView.right, targetView.bottom)
        while (currentP != null && (condition == null || condition(currentP))) {
            if (currentP is ViewGroup) {
                rect.left += currentP.left
                rect.top += currentP.top
                rect.right = rect.left + targetView.width
                rect.bottom = rect.top + targetView.height
                currentP = currentP.parent

            } else {
                break
            }

        }
    }

    fun isInRect(x: Float, y: Float): Boolean {

        val rect = getCurrentViewRectInActivity()
        // Extends the bottom edge by the last keyboard height; e.g. bounds 0,800 to 1080,1000 with
        // a 700 px keyboard accept y values below 1700.
        rect.bottom += mKeyBoardHeight

        return rect.contains(x.toInt(), y.toInt()) || mShowKeyBoard

    }

    private fun initKeyBoardHeight() {
        // Without an Activity context the keyboard height is never tracked and stays 0.
        val contentView = (context as? Activity ?: return).window.decorView
        SoftKeyboardStateHelper(contentView).addSoftKeyboardStateListener(object : SoftKeyboardStateHelper.SoftKeyboardStateListener {
            override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
                mKeyBoardHeight = keyboardHeightInPx

            }

            override fun onSoftKeyboardClosed() {

            }
        })

    }

}
