/*
 * A selectable text button with loading, selected and unselected states. Construction reads the
 * LoadingButton attributes, adds layout_loading_sub_text_view as its child and enters loading;
 * callers then move it with changeStatus. Selected shows mSelectedText and, if showSelectIcon, the
 * icon; unselected shows mUnSelectedText, optionally in fake bold.
 */
package com.talravel.crossborder.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ext.changeVisibleState

/**
 * 自定义按钮，可以设置不同加载中不同的样式状态
 */
class LoadingButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Starts at 0, which matches no status, so the first changeStatus(STATUS_LOADING) in init is
     * not skipped as a repeat.
     */
    var mCurrentStatus = 0

    private lateinit var mTextView: TextView
    private lateinit var mIcon: TextView

    var mSelectedText = ""
    var mUnSelectedText = ""
    var showSelectIcon = true
    private var mUnSelectTextBold = true

    companion object {
        var STATUS_LOADING = 1
        var STATUS_SELECTED = 2
        var STATUS_UNSELECTED = 3
    }

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.LoadingButton,
            defStyleAttr,
            0
        )

        val selectedText = typedArray.getString(1)
        val unSelectedText = typedArray.getString(5)
        val textcolor = typedArray.getColorStateList(3)
        val textSize = typedArray.getInt(4, 0)
        mUnSelectTextBold = typedArray.getBoolean(6, true)
        showSelectIcon = typedArray.getBoolean(2, true)
        // A missing or blank attribute falls back to the string resources.
        mSelectedText =
            selectedText?.takeIf { it.isNotBlank() } ?: AppUtils.getString(R.string.added_monitor)
        mUnSelectedText =
            unSelectedText?.takeIf { it.isNotBlank() } ?: AppUtils.getString(R.string.add_monitor)

        LayoutInflater.from(context)
            .inflate(R.layout.layout_loading_sub_text_view, this, false).let {
                mTextView = it.findViewById(R.id.tvSubscribe)
                mIcon = it.findViewById(R.id.mIvDown)
                addView(it)

                // Zero means no size was given and the layout's size stays; otherwise the value is
                // applied in sp through the textSize property.
                if (textSize != 0) {
                    mTextView.textSize = textSize.toFloat()
                }
                textcolor?.let { mTextView.setTextColor(textcolor) }
            }
        // 默认刚开始进入加载状态.
        changeStatus(STATUS_LOADING)
        typedArray.recycle()
    }


    fun changeStatus(status: Int) {
        // Repeating the current status does nothing, so the icon and text are not touched again.
        if (status == mCurrentStatus) {
            return
        }

        //每次改变状态都隐藏掉自定义的的图标
        mIcon.changeVisibleState(false)

        // Loading only hides the icon; text and selection from the previous state stay. Any
        // unknown status is treated as loading.
        when (status) {
            STATUS_LOADING -> {
                mCurrentStatus = STATUS_LOADING
            }
            STATUS_SELECTED -> {
                mTextView.visibility = View.VISIBLE
                isSelected = true
                mTextView.isSelected = true
                mTextView.paint.isFakeBoldText = false
                mTextView.text = mSelectedText
                mCurrentStatus = STATUS_SELECTED

                mIcon.changeVisibleState(showSelectIcon)
            }
            STATUS_UNSELECTED -> {
                mTextView.visibility = View.VISIBLE
                isSelected = false
                mTextView.isSelected = false
                mTextView.text = mUnSelectedText
                mCurrentStatus = STATUS_UNSELECTED
                // With mUnSelectTextBold false, bold is not set here, so the text keeps its
                // current fake-bold setting.
                if (mUnSelectTextBold) {
                    mTextView.paint.isFakeBoldText = true
                }
            }
            else -> {
                mCurrentStatus = STATUS_LOADING
            }
        }
    }

    fun getCurrentStatus(): Int {
        return mCurrentStatus
    }

    /**
     * While loading, returns true without calling super, so the click listener does not run.
     */
    override fun performClick(): Boolean {
        if (mCurrentStatus == STATUS_LOADING) {
            return true
        }
        return super.performClick()
    }


}
