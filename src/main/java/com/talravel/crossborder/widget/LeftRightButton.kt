/*
 * A two-button bar: construction inflates layout_reset_confirm_button, styles its tvLeft and
 * tvRight text views from the resetConfirmButton attributes, adds it as the only child and wires
 * both clicks to one OnButtonClick. The public setters all reach the buttons through mView, so
 * they work only after initAttrs has assigned it.
 */
package com.talravel.crossborder.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.talravel.crossborder.R

/**
 * 左右两个button
 */
class LeftRightButton : FrameLayout {

    /**
     * Callback for the two halves: tvRight fires onRightClick and tvLeft fires onLeftClick.
     */
    interface OnButtonClick {
        fun onRightClick()

        fun onLeftClick()
    }

    lateinit var mView: View

    /**
     * Read at click time, so it may be set or replaced after construction; while null, clicks do
     * nothing.
     */
    var mOnButtonClick: OnButtonClick? = null


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttrs(attrs)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        // Inflated without attaching, so its layout params can be changed before the addView
        // below; passing this as parent still gives it FrameLayout params.
        mView = LayoutInflater.from(context).inflate(R.layout.layout_reset_confirm_button, this, false)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.resetConfirmButton)
        typedArray ?: return
        val mLeftBtText = typedArray.getString(4)
        val mRightBtText = typedArray.getString(7)
        // Index 1 is width and 0 is height; -1 marks a missing attribute, so only sizes that are
        // given override the layout's own.
        val width: Int? = typedArray.getDimension(1, -1f).toInt()
        val height: Int? = typedArray.getDimension(0, -1f).toInt()
        val layoutParams = mView.layoutParams
        width.takeIf { it != -1 }?.let { layoutParams.width = it }
        height.takeIf { it != -1 }?.let { layoutParams.height = it }
        // The drawable at index 2 (or reset_selector) and the colour at index 3 go to tvLeft; the
        // drawable at index 5 (or confirm_selector) goes to tvRight, which keeps its layout text
        // colour.
        var rBgRes = typedArray.getDrawable(2)
        if (rBgRes == null) {
            rBgRes = ContextCompat.getDrawable(context, R.drawable.reset_selector)
        }
        val textColor = typedArray.getColor(3, ContextCompat.getColor(context, R.color.app_theme_color))

        var lBgRes = typedArray.getDrawable(5)
        if (lBgRes == null) {
            lBgRes = ContextCompat.getDrawable(context, R.drawable.confirm_selector)
        }

        mView.findViewById<TextView>(R.id.tvLeft).run {
            setBackgroundDrawable(rBgRes)
            setTextColor(textColor)
        }

        mView.findViewById<TextView>(R.id.tvRight).run {
            setBackgroundDrawable(lBgRes)
        }

        typedArray.recycle()

        // Added after the size changes so the adjusted params take effect.
        addView(mView)
        mLeftBtText?.let { mView.findViewById<TextView>(R.id.tvLeft).text = it }
        mRightBtText?.let { mView.findViewById<TextView>(R.id.tvRight).text = it }
        initListener()

    }

    fun setButtonBg(leftBtBg: Int, rightBtBg: Int) {
        mView.findViewById<TextView>(R.id.tvLeft).setBackgroundResource(leftBtBg)
        mView.findViewById<TextView>(R.id.tvRight).setBackgroundResource(rightBtBg)
    }

    /**
     * Takes colour resource ids, not colour values; each is resolved through ContextCompat.
     */
    fun setButtonTextColor(leftBtTextColor: Int, rightBtTextColor: Int) {
        mView.findViewById<TextView>(R.id.tvLeft).setTextColor(ContextCompat.getColor(context, leftBtTextColor))
        mView.findViewById<TextView>(R.id.tvRight).setTextColor(ContextCompat.getColor(context, rightBtTextColor))
    }

    /**
     * A null text leaves that button's current text unchanged.
     */
    fun setButtonText(leftBtText: String?, rightBtText: String?) {
        leftBtText?.let { mView.findViewById<TextView>(R.id.tvLeft).text = it }
        rightBtText?.let { mView.findViewById<TextView>(R.id.tvRight).text = it }
    }


    private fun initListener() {
        mView.findViewById<TextView>(R.id.tvRight).setOnClickListener {
            mOnButtonClick?.onRightClick()
        }

        mView.findViewById<TextView>(R.id.tvLeft).setOnClickListener {
            mOnButtonClick?.onLeftClick()
        }

    }


    fun setOnButtonClickListener(onButtonClick: OnButtonClick) {
        mOnButtonClick = onButtonClick
    }


}
