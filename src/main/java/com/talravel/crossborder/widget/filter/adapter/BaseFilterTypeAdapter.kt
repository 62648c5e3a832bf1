/*
 * Draws filter options as tags and applies its own selection rules when a row is tapped. A tap
 * first asks the callback's onSelect, which can cancel it. In single mode the tap clears every
 * item and selects the tapped one. In multi mode it toggles the item, and when the filter supports
 * an "all" entry it also keeps that entry exclusive of the others. After any change the whole list
 * is redrawn and onAfterSelect is called.
 */
package com.talravel.crossborder.widget.filter.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseThemeStrategy
import com.talravel.crossborder.base.CrossBorderThemeStrategy
import com.talravel.crossborder.utils.template.resetSelectState
import com.talravel.crossborder.widget.IconFontTextView
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.support.AllSelectFunctionHelper
import com.talravel.crossborder.widget.filter.support.OnItemClickCallback

open class BaseFilterTypeAdapter @JvmOverloads constructor(res: Int = R.layout.adapter_base_filter_type) :
    BaseQuickAdapter<FilterChildItem<*>, BaseViewHolder>(res), BaseQuickAdapter.OnItemClickListener {
    /**
     * Defaults to single mode, where a tap always leaves exactly the tapped item selected.
     */
    protected var mIsMulti: Boolean = false
    var currentFilterEntity: FilterEntity<*>? = null
    var mOnItemClickCallback: OnItemClickCallback? = null

    var themeStrategy: BaseThemeStrategy = CrossBorderThemeStrategy

    init {
        // The adapter handles its own item clicks. Calling setOnItemClickListener again would
        // replace onItemClick and skip the selection logic.
        setOnItemClickListener(this)
    }

    @set:JvmName("setIsMulti")
    var isMulti:Boolean
        get() {
            return mIsMulti
        }
        set(value) {
            // Changing the mode redraws nothing, so rows already on screen keep their check icons
            // until the list is refreshed.
            if (value == mIsMulti) return
            mIsMulti = value
        }

    protected open fun setUiTheme(helper: BaseViewHolder)
    {
        // mLlChild and mIconExpandDown are reached with safe calls because not every row layout
        // has them. tv_title must exist.
        helper.itemView.findViewById<LinearLayout>(R.id.mLlChild)?.setBackgroundResource(themeStrategy.filterTagBg)
        helper.itemView.findViewById<TextView>(R.id.tv_title).setTextColor(ContextCompat.getColorStateList(mContext,themeStrategy.filterTagTextColor))
        helper.itemView.findViewById<IconFontTextView>(R.id.mIconExpandDown)?.setTextColor(
            ContextCompat.getColorStateList(mContext,themeStrategy.filterTagTextColor)
        )
    }

    /**
     * 重置适配器配置
     */
    open fun resetAdapterConfig(){

    }

    override fun convert(helper: BaseViewHolder, item: FilterChildItem<*>) {

        setUiTheme(helper)

        helper.itemView.findViewById<TextView>(R.id.tv_title).apply {
            val itemName = item.itemName
            text = itemName.split("&#&#*+-()））（）").getOrElse(0) {
                itemName
            }.takeIf {
                it.isNotEmpty() && it != itemName
            } ?: itemName

            isSelected = item.isSelected
            paint.isFakeBoldText = item.isSelected
        }

        // The row's own selected state is set as well, so selector backgrounds on the item view
        // follow the item.
        helper.itemView.isSelected = item.isSelected
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // With no callback the tap always goes ahead. A callback can return false to leave every
        // item unchanged and skip onAfterSelect.
        val onSelect = mOnItemClickCallback?.onSelect(view, data[position]) ?: true
        if (!onSelect) return
        if (mIsMulti) {
            if (AllSelectFunctionHelper.enableAllSelectFunction(currentFilterEntity)){
                //支持 全选
                if (AllSelectFunctionHelper.isMatchAllSelectRule(currentFilterEntity,data[position]?.itemName ?: "")){
                    //当前处理的是全选/全部
                    val originState = data[position].isSelected
                    // Everything is cleared first, so selecting the "all" entry drops every other
                    // choice. Tapping it again while it is selected leaves nothing selected.
                    resetChildItemSelectState()
                    data[position].isSelected = !originState
                }else{
                    // Picking a regular item deselects the "all" entry, if the helper finds one.
                    AllSelectFunctionHelper.getAllSelectItem(currentFilterEntity,data)?.apply {
                        isSelected = false
                    }
                    data[position].isSelected = !data[position].isSelected
                }
            }else{
                //不支持 全选
                data[position].isSelected = !data[position].isSelected
            }


        } else {
            // Tapping the item that is already selected keeps it selected, because single mode
            // never toggles.
            resetChildItemSelectState()
            data[position].isSelected = true
        }

        // The whole list is refreshed because a tap can change several rows at once, such as a
        // reset or the "all" entry.
        notifyDataSetChanged()
        mOnItemClickCallback?.onAfterSelect(view)
    }

    /**
     * Subclasses can override this to change what counts as clearing the selection before a single
     * pick or an "all" pick.
     */
    protected open fun resetChildItemSelectState(){
        data.resetSelectState()
    }


}
