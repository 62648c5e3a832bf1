/*
 * A rounded, clickable drop-down header that inflates a title, an icon-font glyph and a count
 * label into itself and styles them from XML attributes in init. Each click toggles between
 * expanded and shrunk through expand() and shrink(). Both guard on isExpand, so the registered
 * OnDropDownCallback hears only real state changes. initView must run before any styling, because
 * the three child views are lateinit and are bound only there.
 */
package com.talravel.crossborder.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AppUtils

class SortView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Rounded to the nearest pixel by dp2px: at density 2.75, 16 * 2.75 + 0.5 = 44.5, which
     * truncates to 44.
     */
    private val dp16 = dp2px(16F)
    protected lateinit var mTvDropDown: TextView
    private var isExpand = false
    private var mOnDropDownCallback: OnDropDownCallback? = null
    protected lateinit var mIvDropDown: IconFontTextView
    protected lateinit var mTvSelectNum: TextView
    /**
     * These defaults hold until init reads the XML attributes, and the icon color later falls back
     * to whatever title color results.
     */
    private var textColor = AppUtils.getColor(R.color.app_theme_color)
    private var textSize = sp2px(12F).toFloat()
    private var iconTextSize = sp2px(16F).toFloat()

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SortView)
        if (ta != null) {
            initView()
            //设置水平padding
            val padingLeft = if (this.paddingLeft == 0) dp16 else 0
            val padingRight = if (this.paddingRight == 0) dp16 else 0
            this.setPadding(padingLeft, paddingTop, padingRight, paddingBottom)
            // A fixed default title is used when the attribute is absent.
            var sequence = ta.getString(R.styleable.SortView_titleText) ?: "排序"
            textColor = ta.getColor(R.styleable.SortView_textTitleColor, textColor)
            textSize = ta.getDimension(R.styleable.SortView_textTitleSize,textSize)
            val textFontBold = ta.getBoolean(R.styleable.SortView_textFontBold, true)
            //最大宽度
            val maxWidth = ta.getDimension(R.styleable.SortView_tvMaxWidth,0F).toInt()
            // A max width of 0, the default, leaves the title unbounded; any other value cuts it
            // to one line that ends in an ellipsis.
            if (maxWidth != 0) {
                mTvDropDown.maxWidth = maxWidth
                mTvDropDown.ellipsize = TextUtils.TruncateAt.END
                mTvDropDown.maxLines = 1
            }
            // The size is given in pixels because getDimension has already converted the
            // attribute.
            mTvDropDown.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            mTvDropDown.setTextColor(textColor)
            mTvDropDown.paint.isFakeBoldText = textFontBold
            setContent(sequence)

            var iconFont = ta.getString(R.styleable.SortView_sv_icon)
                    ?: context.getString(R.string.icon_rank)
            var iconColor = ta.getColor(R.styleable.SortView_iconColor, textColor)
            var iconSize = ta.getDimension(R.styleable.SortView_iconSize, iconTextSize)
            mIvDropDown.text = iconFont
            mIvDropDown.setTextColor(iconColor)
            mIvDropDown.setTextSize(TypedValue.COMPLEX_UNIT_PX, iconSize)
            val iconleftMargin = ta.getDimension(R.styleable.SortView_iconLeftMargin,
                    0F)
            // The cast uses as?, so if the inflated icon has no margin params the left margin is
            // skipped.
            val lp =
                    mIvDropDown.layoutParams as? ViewGroup.MarginLayoutParams
            lp?.leftMargin = iconleftMargin.toInt()
            ta.recycle()
        }
    }

    interface OnDropDownCallback {
        fun onExpand()
        fun onShrink()
    }

    /**
     * The guard means repeated calls fire onExpand once per change of state; shrink mirrors this.
     */
    fun expand() {
        if (isExpand) return
        isExpand = true
        mOnDropDownCallback?.onExpand()
    }

    fun shrink() {
        if (!isExpand) return
        isExpand = false
        mOnDropDownCallback?.onShrink()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.dropdown_item, this)
        mTvDropDown = findViewById(R.id.tvDropDownTitle)
        mIvDropDown = findViewById(R.id.mIvDropDown)
        mTvSelectNum = findViewById(R.id.mTvNum)
        // The click only chooses the direction; the callback fires inside expand or shrink.
        setOnClickListener { if (!isExpand) expand() else shrink() }
        setBackgroundResource(R.drawable.shape_ebf3ff_radius_17dp)
    }

    private fun dp2px(dpVal: Float): Int =
            (dpVal * context.resources.displayMetrics.density + 0.5f).toInt()

    /**
     * scaledDensity applies the user's font-scale setting, unlike the density used by dp2px.
     */
    private fun sp2px(spVal: Float): Int =
            (spVal * context.resources.displayMetrics.scaledDensity + 0.5f).toInt()

    fun setContent(text: String) {
        mTvDropDown.text = text
    }

    /**
     * Returns the CharSequence currently shown, which may differ from the last String passed to
     * setContent only if the view was changed elsewhere.
     */
    fun getContent() = mTvDropDown.text

    fun setOnDropDownCallback(callback: OnDropDownCallback) {
        mOnDropDownCallback = callback
    }
}
