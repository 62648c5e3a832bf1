/*
 * A RadioGroup that fans one checked-change event out to any number of listeners. In both
 * constructors it registers itself as RadioGroup's single listener, and it forwards each change to
 * every listener in mLists in the order they were added. check can set mNoClick for the duration
 * of the underlying check call and resets it to false afterwards.
 */
package com.talravel.aidata.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup

class RadioGroupExt : RadioGroup, RadioGroup.OnCheckedChangeListener {

    /**
     * 不响应点击事件
     */
    var mNoClick: Boolean = false

    /**
     * Duplicates are allowed, so a listener added twice is notified twice, and remove deletes only
     * its first occurrence.
     */
    private val mLists = arrayListOf<OnCheckedChangeListener>()

    constructor(context: Context) : super(context) {
        // Calling setOnCheckedChangeListener later would replace this group as its own listener
        // and stop the forwarding to mLists.
        setOnCheckedChangeListener(this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setOnCheckedChangeListener(this)
    }

    /**
     * 添加选中事件监听器
     *
     * @param listener
     */
    fun addOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        mLists.add(listener)
    }

    /**
     * 移除选中事件监听器
     * @param listener
     */
    fun removeOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        mLists.remove(listener)
    }

    /**
     * 移除所有选中事件监听器
     */
    fun removeAllOnCheckedChangeListener() {
        mLists.clear()
    }

    override fun onCheckedChanged(radioGroup: RadioGroup?, id: Int) {
        mLists.forEach {
            it.onCheckedChanged(radioGroup, id)
        }
    }


    fun check(id: Int, noClick: Boolean = false) {
        mNoClick = noClick
        super.check(id)
        mNoClick = false
    }


}
