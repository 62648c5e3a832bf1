/*
 * Shows a horizontal strip of color tags led by a separate pin title view, and marks one entry as
 * selected. The pin starts out selected. mAllTagList holds the pin tag followed by the same
 * TagItem objects the adapter shows, so the flags set there are what the rows draw. Clicks on a
 * row or on the pin go through updateSelectState and are reported to the OnTagSelectListener.
 * setTagList has to run before getColorId or setColorId can find a list tag.
 */
package com.talravel.crossborder.widget.skc

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.template.resetSelectState
import kotlinx.android.synthetic.main.layout_skc_selector.view.*

open class SkcTagSelector @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    // This is lazy and is first touched when init attaches it, after mSkcItemResBg has been read
    // from the attributes, so the rows get the styled background.
    protected open val mSkcTagAdapter: SkcTagAdapter by lazy {
        SkcTagAdapter(mSkcItemResBg)
    }
    protected var mOnTagSelectListener: OnTagSelectListener? = null
    protected var mPinTag = TagItem("商品", isPinTitle = true)
    // Holds the pin tag first, then the very objects passed to setTagList, so flags set here
    // appear in the adapter rows.
    protected var mAllTagList = mutableListOf<TagItem>()
    protected var mSkcItemResBg = R.drawable.layer_skc_bg_color
    private lateinit var layoutManager: LinearLayoutManager

    init {

        //获取自定义属性
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SkcTagSelector)
        mSkcItemResBg =
            typedArray.getResourceId(0, R.drawable.layer_skc_bg_color)
        //需要回收
        typedArray.recycle()

        LayoutInflater.from(context).inflate(R.layout.layout_skc_selector, this)
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mRvSelector.layoutManager = layoutManager
        mRvSelector.adapter = mSkcTagAdapter
        mSkcTagAdapter.setOnItemClickListener { _, _, position ->
            val item = mSkcTagAdapter.getItem(position) ?: return@setOnItemClickListener
            // The listener gets the adapter position and is called before the selection flags
            // change.
            mOnTagSelectListener?.onTagSelected(item, position)
            updateSelectState(item)
        }
        mTvPinTitle.setBackgroundResource(mSkcItemResBg)
        mTvPinTitle.setOnClickListener {
            updateSelectState(mPinTag)
            mOnTagSelectListener?.onTagSelected(mPinTag, -1)
        }
        updateSelectState(mPinTag)


    }

    fun hideLine(){
        mViewLine.visibility=View.GONE
    }

    fun hideMask(){
        mViewMask.visibility=View.GONE
    }
    protected fun updateSelectState(item:TagItem){
        // Clears every flag, including the pin's, then sets the given one. For the pin, the rows
        // are cleared again and the pin view is marked; otherwise the pin view is unmarked and the
        // rows are redrawn.
        mAllTagList.resetSelectState()
        item.isSelected=true
        if(item.isPinTitle){
            mSkcTagAdapter.resetAllSelect()
            mTvPinTitle.isSelected=true
        }else{
            mTvPinTitle.isSelected=false
            mSkcTagAdapter.notifyDataSetChanged()
        }
    }
    fun setPinTitle(pinTitle: String): SkcTagSelector {
        mPinTag.title = pinTitle
        return this
    }

    fun setTagList(tagList: MutableList<TagItem>): SkcTagSelector {
        mAllTagList.clear()
        mAllTagList.add(mPinTag)
        mAllTagList.addAll(tagList)
        mSkcTagAdapter.setNewData(tagList)
        return this
    }

    fun setOnTagSelectListener(onTagSelectListener: OnTagSelectListener): SkcTagSelector {
        mOnTagSelectListener = onTagSelectListener
        return this
    }

    fun getColorId(): String {
        // Returns "" when nothing is selected, and also when the pin is selected, because the pin
        // tag built here has no colorId.
        val item = mAllTagList.filter { it.isSelected }.getOrNull(0)
        return item?.colorId ?: ""
    }

    fun setColorId(colorId: String, size: String = "") {
        // With no match, item is null and indexOf gives -1, so the strip scrolls to 0. For [pin,
        // A, B], B's colorId gives index 2, so the strip scrolls to 1.
        val item = mAllTagList.filter { it.colorId == colorId }.getOrNull(0)
        item?.let { tag ->
            updateSelectState(tag)
            tag.selectSize=size
        }
        // mAllTagList starts with the pin tag, so the adapter position is one less
        val mIndex = if (mAllTagList.indexOf(item) >= 0) mAllTagList.indexOf(item) - 1 else 0
        mRvSelector.scrollToPosition(mIndex)
    }

    fun getSkcTags() = mSkcTagAdapter.data

    interface OnTagSelectListener {
        fun onTagSelected(tagItem: TagItem, position: Int)
    }
}
