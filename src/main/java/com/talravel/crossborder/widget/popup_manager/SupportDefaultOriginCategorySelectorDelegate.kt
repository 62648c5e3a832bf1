/*
 * Extends the origin-category selector delegate, passing its constructor arguments through
 * unchanged, and adds a no-argument function that runs after a selection change. The
 * createAndAttachCategory override first lets the base class build and attach the list. It then
 * defines a click callback that recomputes child and parent selection and, when allowed, keeps
 * multi-selection to the current industry. The callback then refreshes all category lists and
 * calls that function. Showing a next level rebuilds the lists below the clicked item.
 */
package com.talravel.crossborder.widget.popup_manager

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.widget.popup_manager.industry.OriginCategorySelectorDelegate
import com.talravel.crossborder.widget.popup_manager.industry.adapter.OriginCategoryAdapter
import com.talravel.crossborder.widget.popup_manager.site_bound.Child
import com.talravel.crossborder.widget.popup_manager.site_bound.FirstItem

class SupportDefaultOriginCategorySelectorDelegate(
    val _context: Context,
    val _contentView: View,
    val _isMultiSelect: Boolean = true,
    val _dataList: MutableList<FirstItem>?,
    _defaultIndustry: String = "女装",
    val _isShowEn: Boolean = false,
    function:()->Unit,
    ) : OriginCategorySelectorDelegate(_context, _contentView, _isMultiSelect, _dataList, _defaultIndustry, _isShowEn) {

    private var mFunction: ()->Unit = function


    override fun createAndAttachCategory(
        child: List<Child>,
        isAllocateRemainWidth: Boolean
    ) {
        super.createAndAttachCategory(child, isAllocateRemainWidth)
        (RecyclerView(context).adapter as? OriginCategoryAdapter)?.let {
            it.mOnItemClickCallBack = object : OriginCategoryAdapter.OnItemClickCallBack {
                override fun onItemSelectStateChanged(
                    item: Child,
                    position: Int,
                    isMultiSelect: Boolean
                ) {
                    //单选模式下先重置所有选中状态
                    if (!isMultiSelect) {
                        // Everything is cleared first and the clicked item is then forced on, so
                        // clicking an already selected item in single-select mode keeps it
                        // selected.
                        resetAllSelectState()
                        item.isSelected = true
                    }
                    //点击的item是否为不限
                    if (item.displayName.checkIsUnLimit()) {
                        changeAllChildItemSelectedState(item.parent, item.isSelected)
                        changeAllParentItemSelectState(item.parent, item.isSelected)
                    } else {
                        changeAllChildItemSelectedState(item, item.isSelected)
                        //遍历重制所有parent状态
                        changeAllParentItemSelectState(item, item.isSelected)
                    }
                    //多选模式下只保留当前选中行业状态
                    if (isMultiSelect && isMultiSelectAllowedInIndustry && item.isSelected) {
                        resetAllSelectStateExceptIndustry(mCurrentIndustry)
                    }

                    refreshAllRvCategoryList()

                    // Called after the lists are refreshed, so the function sees the updated
                    // selection state.
                    mFunction()
                }

                override fun onShowNextLevel(clickItem: Child, position: Int) {
                    clickItem.attachToChild()
                    clickItem.isShowNextLevel = true
                    //如果点击的是二级以上分类，则需要将存在container 内的当前分类以下rv清除,因为本次是重新创建
                    if (clickItem.level + 1 <= mCurrentShowLevel) {
                        removeRvCategoryFromContainer(clickItem.level + 1)
                    }
                    clickItem.children?.also { value ->
                        createAndAttachCategory(value)
                    }

                }

            }
        }
    }
}
