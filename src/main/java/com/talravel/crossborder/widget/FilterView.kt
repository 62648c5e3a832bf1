/*
 * A compound filter control inflates an icon, a label and a count badge into itself, then styles
 * each one from XML attributes, falling back to defaults scaled to the display. The layout must be
 * inflated before any attribute is applied, because the three child views are found only in
 * initView. After that, setNum keeps the stored count and the badge's visibility in step.
 */
package com.talravel.crossborder.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AppUtils

class FilterView : ConstraintLayout {

    val f21 = AppUtils.getColor(R.color.black_21)
    /**
     * These are fallback sizes in pixels for the current display; for example, 20.dp2px at density
     * 1.5 gives 30.
     */
    val dp20 = 20.dp2px
    val dp16 = 16.dp2px
    val sp12 = 12.sp2px
    val sp14 = 14.sp2px

    lateinit var mItvChoose: IconFontTextView
    lateinit var mTvChoose: TextView
    lateinit var mTvChooseNum: TextView


    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initView()

        // Attributes are read both by styleable name and by raw index. The array is recycled only
        // at the end of the constructor, after every read.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.FilterView) ?: return

        var goneRightMargin = ta.getDimension(8, dp16.toFloat())

        var padingHorizontal = ta.getDimension(6, 14.dp2px.toFloat())

        var rightMarginNumText = ta.getDimension(7, dp20.toFloat())

        // Only the left padding comes from the attribute; the top, right and bottom padding keep
        // the values from the inflated layout.
        mItvChoose.setPadding(padingHorizontal.toInt(), mItvChoose.paddingTop, mItvChoose.paddingRight, mItvChoose.paddingBottom)

        (mTvChooseNum.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin = rightMarginNumText.toInt()

        (mTvChoose.layoutParams as? ConstraintLayout.LayoutParams)?.goneRightMargin = goneRightMargin.toInt()


        val iconChoose = ta.getString(R.styleable.FilterView_filter_icon) ?: context.getString(R.string.icon_filter)
        val iconChooseSize = ta.getDimension(2, sp12.toFloat())
        val iconChooseColor = ta.getColor(1, f21)

        mItvChoose.text = iconChoose
        mItvChoose.setTextColor(iconChooseColor)
        // getDimension already returns pixels, so using PX units stops the size from being scaled
        // a second time.
        mItvChoose.setTextSize(TypedValue.COMPLEX_UNIT_PX, iconChooseSize)


        val textChoose = ta.getString(9) ?: "筛选"
        val iTextChooseptSize = ta.getDimension(11, sp14.toFloat())
        val textChooseColor = ta.getColor(10, f21)
        mTvChoose.text = textChoose
        mTvChoose.setTextSize(TypedValue.COMPLEX_UNIT_PX, iTextChooseptSize)
        mTvChoose.setTextColor(textChooseColor)

        //设置选择数字颜色、大小
        val textChooseNum = ta.getString(3) ?: ""
        val textChooseNumSize = ta.getDimension(5, sp12.toFloat())
        val textChooseNumColor = ta.getColor(4, f21)
        mTvChooseNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, textChooseNumSize)
        mTvChooseNum.setTextColor(textChooseNumColor)

        // A missing or non-numeric count string becomes 0, which hides the badge.
        setNum(textChooseNum.toIntOrNull() ?: 0)
        ta.recycle()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.filter_simple_item, this)
        mItvChoose = findViewById(R.id.mIconChoose)
        mTvChoose = findViewById(R.id.mTvChoose)
        mTvChooseNum = findViewById(R.id.mTvChooseNum)

    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)

    /**
     * Property initializers run before any secondary constructor body, so this 0 never overwrites
     * the value that setNum stores during construction.
     */
    var mChooseNum = 0
    fun setNum(num: Int) {

        var isVisible = num > 0

        mChooseNum = num

        mTvChooseNum.text = num.toString()

        // A count of zero or less uses GONE, so the badge takes no space, although its text is
        // still updated.
        mTvChooseNum.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun getChooseNum() = mChooseNum

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 16 at density 2.75 gives 44.5,
     * which becomes 44.
     */
    private val Int.dp2px: Int
        get() = (this * context.resources.displayMetrics.density + 0.5f).toInt()

    /**
     * scaledDensity includes the user's font-size setting, so text defaults follow it.
     */
    private val Int.sp2px: Int
        get() = (this * context.resources.displayMetrics.scaledDensity + 0.5f).toInt()
}
