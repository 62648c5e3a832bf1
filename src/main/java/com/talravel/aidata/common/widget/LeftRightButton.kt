/*
 * A compound view holding a left and a right button, inflated from a layout and styled from XML
 * attributes at construction. Clicks on either button go to an optional callback, and the setters
 * restyle both buttons afterwards.
 */
package com.talravel.aidata.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.talravel.aidata.common.R
import com.talravel.aidata.common.databinding.LayoutResetConfirmButtonBinding

class LeftRightButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    private lateinit var mView: View
    private var mBinding:LayoutResetConfirmButtonBinding? = null
    var mOnButtonClick :OnButtonClick?= null

    init {
        initAttrs(attrs)
    }

    private fun initAttrs(attributeSet: AttributeSet?) {
        // Passing this view as root with attach false gives the inflated view layout params from
        // this FrameLayout, which are resized below before addView.
        mView = LayoutInflater.from(context).inflate(R.layout.layout_reset_confirm_button, this, false)
        mBinding = LayoutResetConfirmButtonBinding.bind(mView)
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.resetConfirmButton)
        if (typedArray == null) return
        val leftText = typedArray.getString(R.styleable.resetConfirmButton_left_text)
        val rightText = typedArray.getString(R.styleable.resetConfirmButton_right_text)


        // Dimensions are truncated to whole pixels; when an attribute is absent, the -1 default
        // leaves the inflated layout's width or height unchanged.
        val width = typedArray.getDimension(R.styleable.resetConfirmButton_buttonWidth, -1f).toInt()
        val height= typedArray.getDimension(R.styleable.resetConfirmButton_buttonHeight, -1f).toInt()

        val layoutParam = mView.layoutParams
        if(width != -1){
            layoutParam.width = width

        }
        if(height != -1){
            layoutParam.height = height

        }

        // Missing background attributes fall back to the reset and confirm selectors. Only the
        // left text colour is read from attributes; the right button keeps its colour from the
        // layout.
        var leftBtnBg = typedArray.getDrawable(R.styleable.resetConfirmButton_leftButtonBg)
        if (leftBtnBg == null) {
            leftBtnBg = ContextCompat.getDrawable(context, R.drawable.reset_selector)
        }
        val leftBtnTextColor =
            typedArray.getColor(R.styleable.resetConfirmButton_leftButtonTextColor, ContextCompat.getColor(context, R.color.app_color))


        var rightBtnBg = typedArray.getDrawable(R.styleable.resetConfirmButton_rightButtonBg)
        if (rightBtnBg == null) {
            rightBtnBg = ContextCompat.getDrawable(context, R.drawable.confirm_selector)
        }

        mBinding?.tvLeft?.setBackgroundDrawable(leftBtnBg)
        mBinding?.tvLeft?.setTextColor(leftBtnTextColor)
        mBinding?.tvRight?.setBackgroundDrawable(rightBtnBg)
        // The typed array is recycled once every attribute has been read; the texts were copied
        // out earlier, so they are still usable below.
        typedArray.recycle()
        addView(mView)

        if (leftText != null) {
            mBinding?.tvLeft?.text = leftText

        }
        if (rightText != null) {
            mBinding?.tvRight?.text = rightText

        }

        initListener()
    }

    fun   setButtonBg(leftBtBg:Int,rightBtBg:Int){
        mBinding?.tvLeft?.setBackgroundResource(leftBtBg)
        mBinding?.tvRight?.setBackgroundResource(rightBtBg)

    }


    /**
     * Takes colour resource IDs, not colour values, and resolves them through the context.
     */
    fun   setButtonTextColor(leftBtTextColor:Int,rightBtTextColor:Int){
        mBinding?.tvLeft?.setTextColor(ContextCompat.getColor(context,leftBtTextColor))
        mBinding?.tvRight?.setTextColor(ContextCompat.getColor(context,rightBtTextColor))
    }


    private fun initListener() {
        // The callback is read at click time, so a listener set after construction still receives
        // clicks; with none set, clicks do nothing.
        mBinding?.tvRight?.setOnClickListener { mOnButtonClick?.onRightClick() }
        mBinding?.tvLeft?.setOnClickListener { mOnButtonClick?.onLeftClick() }

    }

    fun  setOnButtonClickListener(onButtonClick: OnButtonClick){
         mOnButtonClick = onButtonClick
    }


    interface OnButtonClick{
         fun onLeftClick()
         fun onRightClick()
    }
}
