/*
 * Multi-type adapter for a list of filter sections, where each view type is drawn by a helper
 * object registered beforehand. registerFilterItemHelper builds a helper through the factory and
 * ties its item type to its layout. On each bind, convert passes the display converter, child
 * click listener and theme to that helper and then delegates to it. setNewData keeps a separate
 * list for index lookups and marks the first entry of each run of equal filterGroupName values.
 */
package com.talravel.crossborder.widget.filter.adapter

import android.content.Context
import android.util.SparseArray
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.base.BaseThemeStrategy
import com.talravel.crossborder.widget.filter.adapter.factory.FilterItemHelperFactory
import com.talravel.crossborder.widget.filter.adapter.helper.BaseFilterItemHelper
import com.talravel.crossborder.widget.filter.base.IParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.support.data_convert.DefaultDataDisplayConvert
import com.talravel.crossborder.widget.filter.support.data_convert.IDataDisplayConvert

class FilterAdapter(
    private val context: Context,
    private val dataDisplayConvert: IDataDisplayConvert = DefaultDataDisplayConvert(),
    val mParamsConvert: IParamsConvert?,
    var themeStrategy: BaseThemeStrategy,
    val onSetNewDataCallback: (() -> Unit)? = null
) : BaseMultiItemQuickAdapter<FilterEntity<*>, BaseViewHolder>(null) {

    /**
     * Keyed by view type; one helper instance serves every row of its type, which is why convert
     * sets its fields again on every bind.
     */
    private val mHelperArray = SparseArray<BaseFilterItemHelper>()

    private var mChildItemClickListener: BaseFilterItemHelper.OnChildItemClickListener? = null

    //缓存真实数据
    private val mRealDataList: MutableList<FilterEntity<*>> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // A view type with no registered helper throws, naming the layout type in the message, or
        // null when the type is unknown.
        if (mHelperArray.indexOfKey(viewType) == -1) {//不支持当前布局类型
            val filterLayoutType = FilterLayoutType.getFilterLayoutType(viewType)
            throw Exception("不支持的布局类型 ${filterLayoutType?.toString()}")
        }
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun convert(helper: BaseViewHolder, item: FilterEntity<*>) {
        mHelperArray.get(helper.itemViewType).apply {
            mDataDisplayConvert = dataDisplayConvert
            mOnChildItemClickListener = mChildItemClickListener
            mThemeStrategy = themeStrategy
        }.convert(this, helper, item)

    }


    /**
     * Returns this so registrations can be chained; registering a type again replaces its helper
     * in the array.
     */
    fun registerFilterItemHelper(type: FilterLayoutType): FilterAdapter {
        val itemHelper = FilterItemHelperFactory.newFilterItemHelper(context, type)
        mHelperArray.put(itemHelper.itemType, itemHelper)
        addItemType(itemHelper.itemType, itemHelper.getItemLayoutId())
        return this
    }

    /**
     * Resets each entity in place and redraws; the cached list holds the same objects, so it
     * reflects the reset too.
     */
    fun reset() {
        data.forEach {
            it.reset()
        }
        notifyDataSetChanged()
    }

    fun setChildItemClickCallback(listener: BaseFilterItemHelper.OnChildItemClickListener) {
        this.mChildItemClickListener = listener
    }

    /**
     * A null list clears the cache and passes null on; the callback fires only after the new data
     * is set.
     */
    override fun setNewData(data: List<FilterEntity<*>>?) {
        mRealDataList.clear()
        data?.let { mRealDataList.addAll(it) }

        super.setNewData(inflateFilterGroupName(data))
        onSetNewDataCallback?.invoke()
    }

    /**
     * 标记每组的第一个元素
     */
    private fun inflateFilterGroupName(list: List<FilterEntity<*>>?): MutableList<FilterEntity<*>>? {
        if (list == null) return null
        var tmpGroupName = ""
        val tmpList = mutableListOf<FilterEntity<*>>()
        // Only a change from the previous entry's group starts a new group, so groups [A, A, B, A]
        // give flags true, false, true, true.
        list.forEach {
            it.isFirstItemInGroup = false
            if (it.filterGroupName != tmpGroupName) {
                it.isFirstItemInGroup = true
                tmpGroupName = it.filterGroupName
            }
            tmpList.add(it)
        }
        return tmpList

    }

    /**
     * Looks up by equality in the cached list and returns -1 when the entity is absent.
     */
    fun realIndexOf(entity: FilterEntity<*>): Int {
        return mRealDataList.indexOf(entity)
    }

    /**
     * Returns the live cache rather than a copy, so changes made by callers alter later
     * realIndexOf results.
     */
    fun getRealData(): MutableList<FilterEntity<*>> {
        return mRealDataList
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Clearing focus on detach keeps a row that leaves the screen from holding focus.
        holder.itemView.clearFocus()
    }
}
