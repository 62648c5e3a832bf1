/*
 * Builds a row of RadioButtons, one for each Adapter item, and reports each change of the checked
 * button to that adapter's onItemClick. setAdapter creates and styles the buttons, lets the
 * adapter fill each one, and then checks the starting index. The group's checked-change listener
 * forwards the event and restyles every button. resetSelect can suppress one callback through
 * isBlockCallback, and the Adapter reads the selection back through the selector it is bound to.
 */
package com.talravel.crossborder.widget.tagselector

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import com.talravel.aidata.common.utils.DensityUtils
import com.talravel.crossborder.R

class TagSelector : RadioGroup {
    private val mTagViews = mutableListOf<RadioButton>()
    /**
     * One-shot flag: the next notifyItemClick consumes it and skips the callback.
     */
    private var isBlockCallback = false
    /**
     * Read by init(), which runs in the constructor bodies after these initializers.
     */
    private val dp8 = DensityUtils.dip2px(context, 8f)
    private val dp4 = DensityUtils.dip2px(context, 4f)
    private val dp2 = DensityUtils.dip2px(context, 2f)

    constructor(context: Context) : super(context) {
        init()

    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
        orientation = HORIZONTAL
        setBackgroundResource(R.drawable.bg_corner_14_0d151a23_shape)
        setPadding(dp2, dp2, dp2, dp2)
        // Checking a button fires this, including the first check in setAdapter, so onItemClick
        // also runs for the starting selection.
        setOnCheckedChangeListener { group, checkedId ->
            notifyItemClick(checkedId)
            changeRbStatus()
        }
    }

    private var mAdapter: Adapter<*>? = null


    private fun notifyItemClick(checkedId: Int) {
        if (isBlockCallback) {
            isBlockCallback = false
            return
        } else {
            // RadioGroup gives each added button that has no id a generated one, and checkedId is
            // matched against that id.
            mTagViews.indexOfFirst {
                it.id == checkedId
            }.let {
                if (it != -1) mAdapter?.onItemClick(mTagViews[it], it)
            }
        }
    }

    private fun changeRbStatus() {
        mTagViews.forEach {
            if (it.isChecked) {
                it.typeface = Typeface.create("sans-serif-medium", Typeface.BOLD)
                it.setTextColor(resources.getColor(R.color.black_21))
            } else {
                it.typeface = Typeface.create("sans-serif", Typeface.NORMAL)
                it.setTextColor(resources.getColor(R.color.gray_727374))
            }
        }
    }


    fun setAdapter(adapter: Adapter<*>, selectIndex: Int = 0) {
        mAdapter = adapter
        adapter.bindTagSelector(this)
        mAdapter?.also {
            removeAllViews()
            mTagViews.clear()
        }
        // One button per data item; convertItem runs after the defaults, so it can override text,
        // size or colors.
        mAdapter?.getData()?.forEachIndexed { index, _ ->
            val radioButton = RadioButton(context)
                    .also {
                        it.setPadding(dp8, dp4, dp8, dp4)
                        it.buttonDrawable = null
                        val size = 0
                        it.minWidth = size
                        it.minHeight = size
                        it.textSize = 11f
                        it.isChecked = false
                        it.setTextColor(ContextCompat.getColorStateList(context, R.color.selector_sale_trend_day_text))
                        it.setBackgroundResource(R.drawable.home_main_selected_bg_selector)
                        adapter.convertItem(it, index)
                        it.layoutParams = LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT)
                    }
            addView(radioButton)
            mTagViews.add(radioButton)
        }
        // The index falls back to 0 when it is negative or above childCount: with 3 tags, both 5
        // and -1 check the first tag.
        mTagViews.getOrNull(
                when {
                    selectIndex > childCount -> {
                        0
                    }
                    selectIndex >= 0 -> {
                        selectIndex
                    }
                    else -> {
                        0
                    }
                }
        )?.also {
            it.isChecked = true
        }
    }

    /**
     * isBlockCallback 为 true 时切换选中项不回调 onItemClick
     */
    fun resetSelect(selectIndex: Int, isBlockCallback: Boolean = false) {
        // If no tag is resolved, the flag stays set and swallows the next change.
        this.isBlockCallback = isBlockCallback
        mTagViews.getOrNull(
                when {
                    selectIndex > childCount -> {
                        0
                    }
                    selectIndex >= 0 -> {
                        selectIndex
                    }
                    else -> {
                        0
                    }
                }
        )?.also {
            // An already checked button fires no change event, so the callback is delivered
            // directly; when isBlockCallback is true, that call only consumes the flag.
            if (it.isChecked) {
                notifyItemClick(it.id)
            } else {
                it.isChecked = true
            }
        }
    }

    fun selectPosition( selectIndex: Int) {
        mTagViews.getOrNull(
            when {
                selectIndex > childCount -> {
                    0
                }
                selectIndex >= 0 -> {
                    selectIndex
                }
                else -> {
                    0
                }
            }
        )?.also {
            // Unlike resetSelect, choosing the tag that is already checked does nothing, so no
            // callback is repeated.
            it.isChecked = true
        }
    }

    fun getSelectItem(): Any? {
        return mAdapter?.getItem(getSelectPosition())
    }

    fun getAdapter(): Adapter<*>? {
        return mAdapter
    }

    fun getSelectPosition(): Int {

        // -1 when no tag is checked.
        return mTagViews.indexOfFirst { it.isChecked }
    }

    abstract class Adapter<T>(data: List<T>) {

        /**
         * Copied at construction; getData returns this list, so changes made before setAdapter
         * change the number of buttons.
         */
        private val mData: MutableList<T> = data.toMutableList()

        fun getItem(index: Int) = mData[index]

        fun getData() = mData

        fun getSelectItem(): T? {
            return mTagSelector?.getSelectPosition()?.let {
                // The range check returns null for -1, meaning nothing is checked, and for an
                // index past the data.
                if (it < mData.size && it >= 0) {
                    getItem(it)
                } else {
                    null
                }
            }
        }

        private var mTagSelector: TagSelector? = null

        fun bindTagSelector(tagSelector: TagSelector) {
            mTagSelector = tagSelector
        }

        abstract fun convertItem(rb: RadioButton, index: Int)

        abstract fun onItemClick(rb: RadioButton, index: Int)
    }
}
