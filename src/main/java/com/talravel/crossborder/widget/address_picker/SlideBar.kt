/*
 * Draws a vertical letter index beside a floating hint bubble and reports which letter a finger
 * slides onto. Each name in mWords has an Area in mAreaMap. drawCharArea stacks the areas from
 * mOffsetTop and recomputes their draw and touch rectangles on every pass. onTouchEvent hit-tests
 * those touch rectangles during moves to set mPressArea and call mOnSelectItemListener. While the
 * view is pressed, the chosen letter uses the select paint and drawLeftPressPopHint draws a
 * shadowed bubble to its left; touch rectangles are filled only by drawing, so hit tests find
 * nothing before the first draw.
 */
package com.talravel.crossborder.widget.address_picker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.talravel.aidata.common.utils.DensityUtils
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AppUtils

class SlideBar : View {
    companion object {
        /**
         * Default index loaded into mWords and mAreaMap by each constructor; selectItem checks
         * names against this array, not against mWords.
         */
        val WORDS = arrayOf(
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"
        )
    }

    interface OnSelectItemListener {
        fun onSelect(name: String)
    }

    /**
     * One index entry: rect is where its text is laid out, touchRect is that rectangle widened
     * left by bubbleHintPadding and right by paddingRight so touches beside the column still hit
     * it. Both are overwritten in drawCharArea.
     */
    class Area(val name: String, var rect: Rect, var touchRect: Rect) {

    }

    private val itemWidth = AppUtils.dp2px(16f)

    private val itemHeight = AppUtils.dp2px(16f)

    private val popHintHeight = AppUtils.dp2px(38f)

    private val popHintWidth = AppUtils.dp2px(38f)

    //气泡小三角长度
    private val bubbleHorizontalLength = AppUtils.dp2px(7f)
    private val bubbleVerticalLength = AppUtils.dp2px(14f)

    private val bubbleHintPadding = AppUtils.dp2px(8f)

    private val mPopHintBubblePath = Path()

    //气泡阴影
    private val bubbleShadowRadius = AppUtils.dp2px(8f)
    private val bubbleShadowOffsetY = AppUtils.dp2px(4f)
    private val bubbleShadowColor = Color.parseColor("#14212121")

    private val mPopHintRect = RectF()

    private val mPopHintCorner = AppUtils.dp2px(6f).toFloat()

    /**
     * Letter last hit by a move or set by selectItem; ACTION_DOWN and setWords clear it, lifting
     * the finger does not, and it is only drawn while isPressed is true.
     */
    private var mPressArea: Area? = null

    private var mNormaTextPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var mSelectTextPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var mPopHintTextPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val mPopHintBgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mAreaMap: HashMap<String, Area> = HashMap()

    private val mWords: MutableList<String> = ArrayList()

    /**
     * Top edge of the first letter, set by calculateContentOffsetTop; it goes negative when the
     * letters are taller than the view allows.
     */
    private var mOffsetTop = 0

    /**
     * Called from ACTION_MOVE once each time the touch enters a different area, not repeatedly
     * while it stays inside one.
     */
    var mOnSelectItemListener: OnSelectItemListener? = null

    /**
     * Each constructor does the same setup: sp text sizes, colors, an 8dp right padding that the
     * touch rectangles extend into, and an Area for every letter of WORDS.
     */
    constructor(context: Context?) : super(context) {
        mNormaTextPaint.textSize = DensityUtils.sp2px(getContext(), 10f).toFloat()
        mNormaTextPaint.color = AppUtils.getColor(R.color.gray_727374)
        mSelectTextPaint.textSize = DensityUtils.sp2px(getContext(), 10f).toFloat()
        mSelectTextPaint.color = AppUtils.getColor(R.color.app_theme_color)
        mPopHintTextPaint.textSize = DensityUtils.sp2px(getContext(), 14f).toFloat()
        mPopHintTextPaint.color = Color.parseColor("#FF2A2B2E")
        setPadding(0, 0, DensityUtils.dip2px(getContext(), 8f), 0)
        for (word in WORDS) {
            mWords.add(word)
            mAreaMap[word] = Area(word, Rect(), Rect())
        }
        mPopHintBgPaint.color = Color.parseColor("#E6FFFFFF")
        // The shadow falls bubbleShadowOffsetY below the bubble; its radius is also reserved as
        // left margin in onMeasure and drawLeftPressPopHint.
        mPopHintBgPaint.setShadowLayer(
            bubbleShadowRadius.toFloat(), 0f, bubbleShadowOffsetY.toFloat(), bubbleShadowColor
        )

    }

    /**
     * The padding set here replaces any padding that super read from attributeSet.
     */
    constructor(context: Context?, attributeSet: AttributeSet?) : super(context, attributeSet) {
        mNormaTextPaint.textSize = DensityUtils.sp2px(getContext(), 10f).toFloat()
        mNormaTextPaint.color = AppUtils.getColor(R.color.gray_727374)
        mSelectTextPaint.textSize = DensityUtils.sp2px(getContext(), 10f).toFloat()
        mSelectTextPaint.color = AppUtils.getColor(R.color.app_theme_color)
        mPopHintTextPaint.textSize = DensityUtils.sp2px(getContext(), 14f).toFloat()
        mPopHintTextPaint.color = Color.parseColor("#FF2A2B2E")
        setPadding(0, 0, DensityUtils.dip2px(getContext(), 8f), 0)
        for (word in WORDS) {
            mWords.add(word)
            mAreaMap[word] = Area(word, Rect(), Rect())
        }
        mPopHintBgPaint.color = Color.parseColor("#E6FFFFFF")
        mPopHintBgPaint.setShadowLayer(
            bubbleShadowRadius.toFloat(), 0f, bubbleShadowOffsetY.toFloat(), bubbleShadowColor
        )
    }

    constructor(context: Context?, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        mNormaTextPaint.textSize = DensityUtils.sp2px(getContext(), 10f).toFloat()
        mNormaTextPaint.color = AppUtils.getColor(R.color.gray_727374)
        mSelectTextPaint.textSize = DensityUtils.sp2px(getContext(), 10f).toFloat()
        mSelectTextPaint.color = AppUtils.getColor(R.color.app_theme_color)
        mPopHintTextPaint.textSize = DensityUtils.sp2px(getContext(), 14f).toFloat()
        mPopHintTextPaint.color = Color.parseColor("#FF2A2B2E")
        setPadding(0, 0, DensityUtils.dip2px(getContext(), 8f), 0)
        for (word in WORDS) {
            mWords.add(word)
            mAreaMap[word] = Area(word, Rect(), Rect())
        }
        mPopHintBgPaint.color = Color.parseColor("#E6FFFFFF")
        mPopHintBgPaint.setShadowLayer(
            bubbleShadowRadius.toFloat(), 0f, bubbleShadowOffsetY.toFloat(), bubbleShadowColor
        )

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width is forced to the sum of everything laid out left to right: shadow margin, bubble,
        // triangle, gap, letter column and right padding, 8+38+7+8+16+8 = 85dp with the
        // constructor padding. The parent's width spec is ignored; height follows the parent.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(
                bubbleShadowRadius + popHintWidth + bubbleHorizontalLength + bubbleHintPadding + itemWidth + paddingRight,
                MeasureSpec.EXACTLY
            ), heightMeasureSpec
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The content's vertical position depends on the height, so it is recomputed on every size
        // change.
        calculateContentOffsetTop()
    }


    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // Software layer so the shadow layer on mPopHintBgPaint is drawn for the bubble path; it
        // is set again on every draw.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        drawCharArea(canvas)
        drawLeftPressPopHint(canvas)
    }

    private fun drawLeftPressPopHint(canvas: Canvas) {
        if (!isPressed) return
        val pressArea = mPressArea ?: return
        mPopHintBubblePath.reset()
        // Extra height above and below the letter: with 38 and 16 the bubble reaches 11 past each
        // edge, so it is centered on the letter.
        val padding = (popHintHeight - itemHeight) / 2f
        mPopHintRect.set(
            bubbleShadowRadius.toFloat(),
            pressArea.rect.top - padding,
            bubbleShadowRadius + popHintWidth.toFloat(),
            pressArea.rect.bottom + padding
        )
        mPopHintBubblePath.addRoundRect(mPopHintRect, mPopHintCorner, mPopHintCorner, Path.Direction.CW)
        // The triangle starts on the bubble's right edge half bubbleVerticalLength above center,
        // runs out bubbleHorizontalLength to a tip at the center and back; the fill paint closes
        // it, so it points at the letter column.
        mPopHintBubblePath.moveTo(
            mPopHintRect.right, (mPopHintRect.top + mPopHintRect.bottom) / 2f - bubbleVerticalLength / 2
        )
        mPopHintBubblePath.rLineTo(bubbleHorizontalLength.toFloat(), bubbleVerticalLength / 2f)
        mPopHintBubblePath.rLineTo(-bubbleHorizontalLength.toFloat(), bubbleVerticalLength / 2f)
        canvas.drawPath(mPopHintBubblePath, mPopHintBgPaint)
        val textWidth = mPopHintTextPaint.measureText(pressArea.name)
        val textHorizontalSpan = popHintWidth - textWidth
        val textHeight = mPopHintTextPaint.fontMetrics.descent - mPopHintTextPaint.fontMetrics.ascent
        val textVertical = (popHintHeight - textHeight) / 2f
        // ascent is negative, so subtracting it moves the baseline below the bubble top by the
        // text's upper part, then textVertical centers the full text height within popHintHeight.
        val textPositionY = mPopHintRect.top - mPopHintTextPaint.fontMetrics.ascent + textVertical
        canvas.drawText(
            pressArea.name,
            bubbleShadowRadius + textHorizontalSpan / 2f,
            textPositionY,
            mPopHintTextPaint
        )
    }

    private fun drawCharArea(canvas: Canvas) {
        // Column starts after the shadow margin, bubble, triangle and gap, the same sum onMeasure
        // uses before itemWidth.
        val left = bubbleShadowRadius + popHintWidth + bubbleHorizontalLength + bubbleHintPadding
        var top = mOffsetTop
        // Areas are placed in mAreaMap's iteration order, each one itemHeight below the previous.
        for ((_, value) in mAreaMap) {
            value.rect[left, top, left + itemWidth] = top + itemHeight
            value.touchRect.set(value.rect)
            // Touch area reaches left into the gap and right through the padding, beyond the drawn
            // text box.
            value.touchRect.left -= bubbleHintPadding
            value.touchRect.right += paddingRight
            val textWidth = mNormaTextPaint.measureText(value.name)
            val horizontalSpan = itemWidth - textWidth
            val textPositionX = left + horizontalSpan / 2
            val textHeight = mNormaTextPaint.fontMetrics.descent -
                    mNormaTextPaint.fontMetrics.ascent
            val textHorizontalPadding = (itemHeight - textHeight) / 2
            val textPositionY = top - mNormaTextPaint.fontMetrics.ascent +
                    textHorizontalPadding
            // Select paint only for the pressed area during a press; every other case uses the
            // normal paint.
            if ((value.name == mPressArea?.name) and isPressed) {
                canvas.drawText(value.name, textPositionX, textPositionY, mSelectTextPaint)
            } else
                canvas.drawText(value.name, textPositionX, textPositionY, mNormaTextPaint)
            top += itemHeight
        }
    }


    /**
     * Replaces the index; duplicate names collapse to one Area in mAreaMap while mWords keeps
     * every entry, so the height used for centering counts duplicates.
     */
    fun setWords(words: List<String>) {
        mWords.clear()
        mAreaMap.clear()
        mPressArea = null
        for (it in words) {
            mWords.add(it)
            mAreaMap[it] = Area(it, Rect(), Rect())
        }
        calculateContentOffsetTop()
        invalidate()
    }

    private fun calculateContentOffsetTop() {
        var words = 0
        for (word in mWords) {
            words += itemHeight
        }
        val offsetTotal = AppUtils.dp2px(46f + 46f)
        // Equals (height - words)/2 - offsetTotal/2, centered then raised by half of offsetTotal.
        // With height 600, 26 letters of 16 (words 416) and offsetTotal 92: (600+92-416)/2 - 92 =
        // 138 - 92 = 46, where plain centering gives 92.
        mOffsetTop = (this.height + offsetTotal - words) / 2 - offsetTotal
    }

    fun selectItem(name: String) {
        // Names outside WORDS are ignored even if setWords installed them; names in WORDS but
        // missing from mAreaMap return at the lookup below.
        if (!WORDS.contains(name)) return
        val map = mAreaMap.filter {
            return@filter it.key == name
        }
        val area = map[name] ?: return
        // isPressed is left unchanged, so the highlight and bubble show only while a press is in
        // progress.
        mPressArea = area
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A fresh press starts with no area; a letter is picked only once a move lands in
                // a touch rectangle.
                mPressArea = null
                isPressed = true
            }
            MotionEvent.ACTION_MOVE -> {
                // Staying inside the current area returns without notifying or redrawing again.
                if (mPressArea?.touchRect?.contains(x, y) == true) {
                    return true
                }
                for ((_, value) in mAreaMap) {
                    if (value.touchRect.contains(x, y)) {
                        mPressArea = value
                        mOnSelectItemListener?.onSelect(value.name)
                        invalidate()
                        return true
                    }
                }
                return true
            }
            MotionEvent.ACTION_UP -> {
                // Lifting or cancelling hides the highlight and bubble but keeps mPressArea.
                isPressed = false
                invalidate()
            }
            MotionEvent.ACTION_CANCEL -> {
                isPressed = false
                invalidate()
            }
        }
        // Returning true for every action keeps the view receiving the rest of the gesture.
        return true
    }

}
