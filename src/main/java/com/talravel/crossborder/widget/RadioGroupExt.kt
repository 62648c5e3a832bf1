/*
 * Lets a RadioGroup notify several listeners: the group registers itself as its own platform
 * listener and forwards each checked change to the listeners in mLists, in the order they were
 * added. Calling setOnCheckedChangeListener from outside replaces this registration and stops the
 * forwarding.
 */
package com.talravel.crossborder.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup

/**
 * 对RadioGroup的补充
 */
class RadioGroupExt : RadioGroup, RadioGroup.OnCheckedChangeListener {
    constructor(context: Context?) : super(context) {
        setOnCheckedChangeListener(this)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setOnCheckedChangeListener(this)
    }

    /**
     * True only while check(id, noClick) runs; RadioGroup.check calls listeners synchronously, so
     * they can read it during the callback to see the noClick flag.
     */
    var mNoClick = false

    private val mLists = mutableListOf<OnCheckedChangeListener>()

    fun addOnCheckedChangeListener(listener: OnCheckedChangeListener){
        mLists.add(listener)
    }

    fun removeOnCheckedChangeListener(listener: RadioGroup.OnCheckedChangeListener){
        mLists.remove(listener)
    }

    fun removeAllOnCheckedChangeListener(){
        mLists.clear()
    }


    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        for(item in mLists) {
            item.onCheckedChanged(group, checkedId)
        }
    }

    fun check(id: Int, noClick: Boolean = false) {
        mNoClick = noClick
        check(id)
        mNoClick = false
    }
}
