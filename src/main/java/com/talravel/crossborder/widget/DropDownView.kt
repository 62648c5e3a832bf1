/*
 * Builds a tappable filter header from the dropdown_item layout: a title, an icon-font arrow and
 * an optional count badge. Taps toggle between expanded and shrunk states. expand and shrink
 * animate the title and icon through AnimationUtil, recolor and rebold them in changeViewState,
 * then notify the single OnDropDownCallback. The constructor reads styling from DropDownView
 * attributes by index and must run initView first, because the three view fields are lateinit.
 * setEnableClick, setTextUsable and select adjust colors and bolding outside the toggle.
 */
package com.talravel.crossborder.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AnimationUtil
import com.talravel.crossborder.utils.ToastUtils

open class DropDownView : ConstraintLayout {
    private val f21 = Color.parseColor("#FF212121")
    private val f4d = Color.parseColor("#FF4D4D4D")

    private val dp20 = dp2px(20f)
    private val dp16 = dp2px(16f)
    private val sp14 = sp2px(14f).toFloat()
    private val sp16 = sp2px(16f).toFloat()

    private var enableSelectLight: Boolean = false

    @ColorInt
    protected var mUnusableTextColor: Int = Color.parseColor("#CCCCCC")
    protected var mUnableTips = ""
    private var isExpand = false
    private var isExpandTextBold = true
    private var canExpand = true
    private var enableClick = true
    private var isSelected = false

    @ColorInt
    protected var mNormalTextColor: Int = 0

    @ColorInt
    protected var mExpandTextColor: Int = 0
    private var isNormalTextBold: Boolean = false
    private var enableSelectNum: Boolean = false

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val array = context.obtainStyledAttributes(
            attrs, R.styleable.DropDownView
        ) ?: return

        // Read before initView, which installs the click listener only when canExpand is true.
        canExpand = array.getBoolean(0, true)
        initView()
        // Left padding defaults to 16dp only when none was given in XML.
        if (paddingLeft == 0) {
            setPadding(dp16, paddingTop, paddingRight, paddingBottom)
        }
        val content = array.getString(10) ?: ""
        mNormalTextColor = array.getColor(9, f4d)
        mExpandTextColor = array.getColor(3, f21)
        val textSize = array.getDimension(11, sp14)
        isExpandTextBold = array.getBoolean(2, true)
        isNormalTextBold = array.getBoolean(8, false)
        val maxWidth =
            array.getDimension(13, 0f).toInt()
        // 0 means no limit; a set width turns the title into a single line ellipsized at the end.
        if (maxWidth != 0) {
            mTvDropDown.maxWidth = maxWidth
            mTvDropDown.ellipsize = TextUtils.TruncateAt.END
            mTvDropDown.maxLines = 1
        }
        // Sizes here are raw pixels from getDimension, unlike setTextSize below, which takes sp.
        mTvDropDown.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        mTvDropDown.setTextColor(mNormalTextColor)
        mTvDropDown.paint.isFakeBoldText = isNormalTextBold
        setContent(content)
        enableSelectNum = array.getBoolean(1, false)

        // Falls back to the icon_home_down string as the default arrow glyph.
        val iconFont =
            array.getString(R.styleable.DropDownView_dp_icon)
                ?: context.getString(R.string.icon_home_down)
        mNormalIconColor = array.getColor(6, f4d)
        mExpandIconColor = array.getColor(5, f21)
        val iconSize = array.getDimension(7, sp16)
        mIvDropDown.text = iconFont
        mIvDropDown.setTextColor(mNormalIconColor)
        mIvDropDown.setTextSize(TypedValue.COMPLEX_UNIT_PX, iconSize)
        val marginStart =
            array.getDimension(12, 0f)
        (mIvDropDown.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin = marginStart.toInt()

        array.recycle()
    }

    fun setContent(text: String) {
        mTvDropDown.text = text
    }

    fun getContent() = mTvDropDown.text

    @JvmOverloads
    fun setSelectNum(num: Int) {
        // When counting is disabled, the badge is hidden whatever num is.
        if (!enableSelectNum) {
            mTvSelectNum.visibility = View.GONE
            return
        }
        mTvSelectNum.visibility = if (num > 0) View.VISIBLE else View.GONE
        // Counts are capped at two digits: 7 shows "7" and 150 shows "99+", while zero or a
        // negative number hides the badge.
        mTvSelectNum.text = if (num > 99) "99+" else "$num"
    }

    fun setTextSize(size: Float) {
        // Single-argument TextView.setTextSize reads size as sp, so 14f means 14sp, not 14px.
        mTvDropDown.setTextSize(size)
    }

    /**
     * 是否启用已经选了几个筛选项, 展示在筛选项后面
     */
    fun enableSelectNum(enable: Boolean) {
        // Affects only later setSelectNum calls; a badge already shown stays as it is until the
        // next call.
        enableSelectNum = enable
    }

    /**
     * Subclasses overriding this must assign mTvDropDown, mIvDropDown and mTvSelectNum, since the
     * constructor styles them right after.
     */
    protected open fun initView() {
        LayoutInflater.from(context).inflate(R.layout.dropdown_item, this)
        mTvDropDown = findViewById(R.id.tvDropDownTitle)
        mIvDropDown = findViewById(R.id.mIvDropDown)
        mTvSelectNum = findViewById(R.id.mTvNum)
        if (!canExpand) return

        setOnClickListener {
            // A disabled view never toggles; it only shows mUnableTips when that text is
            // non-blank.
            if (!enableClick) {
                if (mUnableTips.isNotBlank()) ToastUtils.showToast(mUnableTips)
            } else if (!isExpand) {
                expand()
            } else {
                shrink()
            }
        }
    }

    /**
     * 将DropDownView 强制收缩
     */
    fun shrink() {
        // Both guards make repeated calls no-ops, so callbacks fire only on a real change of
        // state.
        if (!canExpand) return
        if (!isExpand) return
        isExpand = false
        AnimationUtil.setRankAnimation2(mTvDropDown, mIvDropDown, false)
        changeViewState(false)
        // V2 callbacks receive this view; plain callbacks get the no-argument method.
        when (val call = mOnDropDownCallback) {
            is OnDropDownCallbackV2 -> call.onShrink(this)
            else -> call?.onShrink()
        }
    }

    /**
     * Holds one listener; each setOnDropDownCallback call replaces the previous one.
     */
    private var mOnDropDownCallback: OnDropDownCallback? = null


    /**
     * 设置DropDownView 是否可点击
     */
    fun setEnableClick(isEnable: Boolean) {
        // Does not recolor; the unusable color appears on the next changeViewState or through
        // setTextUsable.
        this.enableClick = isEnable
    }

    /**
     * 设置DropDownView 点击之后的提示语, 默认为空
     */
    fun setUnableTips(tips: String) {
        this.mUnableTips = tips
    }

    /**
     * 主动展开
     */
    fun expand() {
        if (!canExpand) return
        if (isExpand) return
        isExpand = true
        AnimationUtil.setRankAnimation2(mTvDropDown, mIvDropDown, true)
        changeViewState(true)
        when (val call = mOnDropDownCallback) {
            is OnDropDownCallbackV2 -> call.onExpand(this)
            else -> call?.onExpand()
        }
    }

    /**
     * 弹起收回之后变换颜色，粗体
     */
    private fun changeViewState(isExpand: Boolean) {
        // Disabled wins over state: a non-clickable view uses mUnusableTextColor for both text and
        // icon, even while expanded.
        val textColor = when {
            !enableClick -> mUnusableTextColor
            isExpand -> mExpandTextColor
            else -> mNormalTextColor
        }
        val iconColor = when {
            !enableClick -> mUnusableTextColor
            isExpand -> mExpandIconColor
            else -> mNormalIconColor
        }
        mTvDropDown.setTextColor(textColor)
        mIvDropDown.setTextColor(iconColor)
        if (isExpand) {
            mTvDropDown.paint.isFakeBoldText = isExpandTextBold
        } else {
            mTvDropDown.paint.isFakeBoldText = isNormalTextBold
        }
        // Selection highlighting forces bold after the state-based choice, and only once select
        // has been called.
        if (isSelected && enableSelectLight) {
            mTvDropDown.paint.isFakeBoldText = true
        }

        mTvDropDown.invalidate()
    }

    fun setTextUsable(isUsable: Boolean) {
        // Clears the expanded flag directly, with no animation and no callback; because of this,
        // the normal bold setting below is the one applied.
        this.isExpand = false
        setEnableClick(isUsable)
        val textColor = if (isUsable) mNormalTextColor else mUnusableTextColor
        val iconColor = if (isUsable) mNormalIconColor else mUnusableTextColor

        mTvDropDown.setTextColor(textColor)
        mIvDropDown.setTextColor(iconColor)
        if (isExpand) {
            mTvDropDown.paint.isFakeBoldText = isExpandTextBold
        } else {
            mTvDropDown.paint.isFakeBoldText = isNormalTextBold
        }
        if (isSelected && enableSelectLight) {
            mTvDropDown.paint.isFakeBoldText = true
        }

        mTvDropDown.invalidate()
    }

    /**
     * 高亮展示表示主动筛选
     */
    fun select(select: Boolean) {
        // Once set, selection highlighting stays enabled; select(false) only clears the selected
        // flag.
        enableSelectLight = true
        this.isSelected = select
        // Reapplies the current state so the bold change shows immediately.
        changeViewState(isExpand)
    }

    fun setOnDropDownCallback(callback: OnDropDownCallback) {
        mOnDropDownCallback = callback
    }

    private fun dp2px(dp: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adds 0.5 to round to the nearest pixel: 14dp at density 2.625 gives 36.75 + 0.5, which
        // truncates to 37.
        return (dp * scale + 0.5f).toInt()
    }

    private fun sp2px(sp: Float): Int {
        // scaledDensity includes the user's font scale, so sp sizes follow that setting.
        val scale = context.resources.displayMetrics.scaledDensity
        return (sp * scale + 0.5f).toInt()
    }

    /**
     * 回调触发时机为 弹起或收回之后
     */
    interface OnDropDownCallback {
        fun onExpand()
        fun onShrink()
    }

    protected lateinit var mIvDropDown: IconFontTextView
    protected lateinit var mTvDropDown: TextView
    protected lateinit var mTvSelectNum: TextView

    @ColorInt
    private var mExpandIconColor: Int = 0
    @ColorInt
    private var mNormalIconColor: Int = 0

    /**
     * Both no-argument methods are empty, and the view-taking overloads delegate to them, so a
     * subclass can override either form.
     */
    abstract class OnDropDownCallbackV2 : OnDropDownCallback {
        override fun onExpand() {
        }

        override fun onShrink() {
        }

        open fun onExpand(dpView: DropDownView) {
            onExpand()
        }

        open fun onShrink(dpView: DropDownView) {
            onShrink()
        }
    }
}
