/*
 * Base for the per-row renderers of the filter list: a subclass supplies the layout resource and a
 * convert method that binds one FilterEntity into a BaseViewHolder. Subclasses report user actions
 * through the protected hooks, which forward to the single optional OnChildItemClickListener.
 * Select values are turned into display names through a replaceable converter, and the theme
 * strategy can be swapped per helper.
 */
package com.talravel.crossborder.widget.filter.adapter.helper

import android.content.Context
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.aidata.common.utils.KhLog
import com.talravel.crossborder.base.BaseThemeStrategy
import com.talravel.crossborder.base.CrossBorderThemeStrategy
import com.talravel.crossborder.widget.filter.adapter.FilterAdapter
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.support.data_convert.DefaultDataDisplayConvert
import com.talravel.crossborder.widget.filter.support.data_convert.IDataDisplayConvert

/**
 * The layout type is kept private and exposed only as its ordinal.
 */
abstract class BaseFilterItemHelper(protected val context: Context, private val type: FilterLayoutType) {

    /**
     * Because this is the enum ordinal, reordering FilterLayoutType constants changes the view
     * type numbers.
     */
    val itemType:Int
        get() = type.ordinal

    abstract fun getItemLayoutId(): Int

    abstract fun convert(hostAdapter: FilterAdapter,helper: BaseViewHolder, item: FilterEntity<*>)

    /**
     * While null, every hook does nothing except onChildItemClick, which then reports true.
     */
    var mOnChildItemClickListener:OnChildItemClickListener?=null

    /**
     * Replace before binding to change how selected values are shown; getItemDisplayNameByValue
     * reads whichever converter is set at call time.
     */
    var mDataDisplayConvert: IDataDisplayConvert = DefaultDataDisplayConvert()

    /**
     * Returns the listener's answer, or true when no listener is set, because the elvis default
     * applies to a null listener. It also logs the clicked view's text (null when the view is not
     * a TextView) and the entity's defaultSelectName.
     */
    protected open fun onChildItemClick(view:View?,item: FilterEntity<*>,selectChildItemName: String):Boolean{
        val interrupt = mOnChildItemClickListener?.onClick(view,item,selectChildItemName)?:true

        KhLog.e("${(view as? TextView)?.text} ${item.defaultSelectName}")

        return interrupt
    }

    protected open fun onInputChanged(){
        mOnChildItemClickListener?.onAfterInputChanged()
    }

    protected open fun onAfterChildItemClick(view:View?,item: FilterEntity<*>){
        mOnChildItemClickListener?.onAfterClick(view,item)
    }

    protected open fun onAfterChildItemExpandClick(view:View?,item: FilterEntity<*>){
        mOnChildItemClickListener?.onExpandClick(view,item)
    }

    protected open fun onFocusChangeOnEt(view:View?,item: FilterEntity<*>){
        mOnChildItemClickListener?.onFocusOnInputEt(view,item)
    }

    protected fun getItemDisplayNameByValue(entity:FilterEntity<*>,selectValue:String):String{
        return mDataDisplayConvert.convertSelectValueToDisplayName(entity,selectValue)
    }

    interface OnChildItemClickListener{
        fun onExpandClick(view:View?,item: FilterEntity<*>)

        fun onAfterClick(view:View?,item: FilterEntity<*>)

        fun onFocusOnInputEt(view:View?,item: FilterEntity<*>)

        fun onClick(view:View?,item: FilterEntity<*>,selectChildItemName:String):Boolean

        fun onAfterInputChanged()
    }

    /**
     * Defaults to the shared CrossBorderThemeStrategy object; assign another strategy per helper
     * to change styling.
     */
    var mThemeStrategy:BaseThemeStrategy = CrossBorderThemeStrategy

    /**
     * 修改展示文本的样式
     */
    protected open fun setDisplayTextColor(helper: BaseViewHolder){

    }
}
