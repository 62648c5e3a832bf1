/*
 * Binds an expandable filter group: an optional disable mask, a title, an optional data-tip icon,
 * a grid of recommended children and, on expansion, the full child list. The grid adapter is
 * created once per row and reused, and each bind replaces its click and expand callbacks so they
 * capture the current item. item.isExpand together with uiOption.useOldExpand picks the layout.
 * With useOldExpand, the grid itself switches to childItems. Otherwise, mRvExpand gets an
 * AllBaseFilterTypeAdapter and mGroupExpand is shown. Selections from either list go through
 * onChildItemClick, update displayName and refresh the value label.
 */
package com.talravel.crossborder.widget.filter.adapter.helper

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.template.getSelectPosition
import com.talravel.crossborder.utils.template.visibleStateChange
import com.talravel.crossborder.widget.ScrollSubRecyclerView
import com.talravel.crossborder.widget.filter.adapter.AllBaseFilterTypeAdapter
import com.talravel.crossborder.widget.filter.adapter.BaseFilterTypeAdapter
import com.talravel.crossborder.widget.filter.adapter.ExpandBaseFilterTypeAdapter
import com.talravel.crossborder.widget.filter.adapter.FilterAdapter
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.UIOptionBean
import com.talravel.crossborder.widget.filter.support.OnItemClickCallback
import com.talravel.crossborder.widget.filter.support.OnItemExpandClickCallBack

open class Title3ColumnExpandFilterItemHelper(
    context: Context,
    type: FilterLayoutType
) : Title3ColumnFilterItemHelper(context, type) {


    /**
     * When this sub-adapter resets its child selection, it also resets the FilterEntity it is
     * bound to, so clearing the grid also clears the group's own selection.
     */
    override fun createSubAdapter(): ExpandBaseFilterTypeAdapter {
        return object : ExpandBaseFilterTypeAdapter() {
            override fun resetChildItemSelectState() {
                super.resetChildItemSelectState()
                currentFilterEntity?.resetChildItemSelectState()
            }
        }
    }

    override fun convert(hostAdapter: FilterAdapter, helper: BaseViewHolder, item: FilterEntity<*>) {
        //添加蒙层
        helper.itemView.findViewById<View>(R.id.mDisableMask).changeVisibleState(item.disableClick)
        helper.itemView.findViewById<TextView>(R.id.mTvTitle).text = item.groupName
        //数据幅标
        val dataTipVisible = item.uiOption.dataTip !is UIOptionBean.DataTip.Null
        visibleStateChange(dataTipVisible, helper.itemView.findViewById(R.id.itvDataTip))
        if (dataTipVisible) {
            helper.addOnClickListener(R.id.itvDataTip)
        }
        helper.itemView.findViewById<RecyclerView>(R.id.mRv).itemAnimator = null
        val typeAdapter: BaseFilterTypeAdapter = if (helper.itemView.findViewById<RecyclerView>(R.id.mRv).adapter == null) {
            createSubAdapter().apply {
                themeStrategy = hostAdapter.themeStrategy
                helper.itemView.findViewById<RecyclerView>(R.id.mRv).layoutManager = GridLayoutManager(context, getColumnCount())
                helper.itemView.findViewById<RecyclerView>(R.id.mRv).adapter = this
            }
        } else {
            // The reused adapter is not reset here, and the cast assumes mRv only ever holds the
            // adapter type that createSubAdapter builds.
            helper.itemView.findViewById<RecyclerView>(R.id.mRv).adapter as ExpandBaseFilterTypeAdapter
        }


        // Only old-style expansion fills the grid with every child. In every other case the grid
        // shows mRecommendList, and the full list goes to mRvExpand.
        if (item.isExpand && item.uiOption.useOldExpand){
            (typeAdapter as ExpandBaseFilterTypeAdapter).setNewData(item.childItems as MutableList<FilterChildItem<*>>)
        }else{
            typeAdapter.setNewData(item.mRecommendList)
        }
        (typeAdapter as ExpandBaseFilterTypeAdapter).currentFilterEntity = item
        typeAdapter.mOnItemClickCallback = object : OnItemClickCallback {
            override fun onSelect(view: View?, child: FilterChildItem<*>): Boolean {
                val onSelect = onChildItemClick(view, item, child.itemName)
                if (onSelect) {
                    //更新显示项的名称
                    item.displayName = getItemDisplayNameByValue(item, child.itemName)
                }
                return onSelect
            }

            override fun onAfterSelect(view: View?) {
                onAfterChildItemClick(view, item)
                setSelectTitleStatus(helper, item)
            }
        }
        setDisplayTextColor(helper)
        setSelectTitleStatus(helper, item)


        typeAdapter.mOnItemExpandClickCallBack = object : OnItemExpandClickCallBack {
            override fun onExpandClick(view: View?) {
                // isExpand is set before either branch runs, so a later rebind finds the group
                // expanded in both modes.
                item.isExpand = true
                if (item.uiOption.useOldExpand){
                    typeAdapter.setNewData(item.childItems)
                    onAfterChildItemExpandClick(view,item)
                    return
                }
                val mRvExpand = helper.itemView.findViewById<ScrollSubRecyclerView>(R.id.mRvExpand)
                helper.itemView.findViewById<ScrollSubRecyclerView>(R.id.mRvFirstExpand).visibility = View.GONE
                // The expand list's adapter is built on the row's first new-style expansion and
                // reused afterwards. It reads the grid's isMulti only at the moment it is built.
                val currentAdapter = if (mRvExpand.adapter == null) {
                    //代表第一次扩展
                    AllBaseFilterTypeAdapter().apply {
                        themeStrategy = mThemeStrategy
                        //第一次扩展先设置自己的多选模式
                        isMulti = (typeAdapter as ExpandBaseFilterTypeAdapter).isMulti
                        mRvExpand.adapter = this
                        mRvExpand.layoutManager = LinearLayoutManager(context)
                    }
                } else {
                    mRvExpand.adapter as AllBaseFilterTypeAdapter
                }
                val manager = mRvExpand.layoutManager as LinearLayoutManager
                currentAdapter.currentFilterEntity = item
                currentAdapter.mOnItemClickCallback = object : OnItemClickCallback {
                    override fun onSelect(view: View?, child: FilterChildItem<*>): Boolean {
                        val onSelect = onChildItemClick(view, item, child.itemName)
                        if (onSelect) {
                            //更新显示项的名称
                            item.displayName = getItemDisplayNameByValue(item, child.itemName)
                        }
                        return onSelect
                    }

                    override fun onAfterSelect(view: View?) {
                        onAfterChildItemClick(view, item)
                        // After a pick in the full list, the grid is refreshed so its selection
                        // marks match the choice made there.
                        item.isExpand = true
                        //更新选择状态
                        (typeAdapter as ExpandBaseFilterTypeAdapter).notifyDataSetChanged()
                        setSelectTitleStatus(helper, item)
                    }
                }
                currentAdapter.setNewData(item.childItems)
                //滚动到选择的位置
                item.childItems.getSelectPosition().apply {
                    if (this >= 0) {
                        if (manager.findFirstCompletelyVisibleItemPosition() >= this || manager.findLastVisibleItemPosition() <= this) {
                            mRvExpand.scrollToPosition(this)
                        }
                    }
                }
                helper.itemView.findViewById<Group>(R.id.mGroupExpand).visibility = View.VISIBLE
                onAfterChildItemExpandClick(view, item)
            }

            override fun onHideClick() {
                // Hiding is ignored for groups that are not records and have between 9 and 18
                // children inclusive. For example, a group with 12 children stays open, while one
                // with 19 closes.
                if (!item.isRecord && item.childItems.size in 9..18) {
                    return
                }
                helper.itemView.findViewById<Group>(R.id.mGroupExpand).visibility = View.GONE
                item.isExpand = false
            }
        }
        // The expand group is hidden on every bind and shown again below only for expanded groups
        // that do not use old-style expansion, so recycled rows start collapsed.
        helper.itemView.findViewById<Group>(R.id.mGroupExpand).visibility = View.GONE
        if (!item.isExpand) {
            (typeAdapter as ExpandBaseFilterTypeAdapter).hideShowMore()
        } else {
            if (!item.uiOption.useOldExpand){
                helper.itemView.findViewById<Group>(R.id.mGroupExpand).visibility = View.VISIBLE
                val currentAdapter = helper.itemView.findViewById<ScrollSubRecyclerView>(R.id.mRvExpand).adapter as? AllBaseFilterTypeAdapter
                // keepShowMore runs when the expand list has no adapter yet or its data is not
                // equal to this group's childItems, as in a row recycled from another group.
                if (null == currentAdapter || currentAdapter.data != item.childItems) {
                    (typeAdapter as ExpandBaseFilterTypeAdapter).keepShowMore()
                }
            }
        }
    }


}
