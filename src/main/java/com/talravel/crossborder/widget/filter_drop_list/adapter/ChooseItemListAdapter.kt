/*
 * Binds filter choice items into rows and keeps extra per-type state beside the adapter data: a
 * SparseArray of hidden items keyed by type and a list of disabled types. hideChooseItem moves an
 * item out of data into that map. showChooseItem puts it back and re-sorts by the index that
 * setNewData assigned, so data must arrive through setNewData for restored items to return to
 * their slot. The click wrapper checks the disabled list before calling the caller's listener and
 * running the expand animation, and convert greys out disabled rows.
 */
package com.talravel.crossborder.widget.filter_drop_list.adapter

import android.util.SparseArray
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AnimationUtil
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.widget.IconFontTextView
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem

/**
 * 展示筛选对象的adapter，
 * 可以修改每条item的layout、内边距，点击时旋转箭头
 */
open class ChooseItemListAdapter constructor(
    val layoutId: Int = R.layout.adapter_choose_tag_item,
    val itemPadding: Padding? = null,
) : BaseQuickAdapter<ChooseItem, BaseViewHolder>(layoutId) {

    //隐藏的ChooseItem的索引
    private val mHideChooseItemMap = SparseArray<ChooseItem>()

    //不可用的筛选项类型
    private val mUnEnableChooseItemMap = ArrayList<Int>()

    /**
     * Text colours are set only when enableDisableMaskFunction is on; otherwise convert leaves
     * them untouched.
     */
    override fun convert(helper: BaseViewHolder, item: ChooseItem) {
        //不可用的item，通过字体颜色展示出来不可点击
        if (item.enableDisableMaskFunction) {
            if (mUnEnableChooseItemMap.contains(item.type)) {
                helper.itemView.findViewById<TextView>(R.id.tvTitle).setTextColor(AppUtils.getColor(R.color.gray_cc))
                helper.itemView.findViewById<IconFontTextView>(R.id.mIvDown).setTextColor(AppUtils.getColor(R.color.gray_cc))
            } else {
                helper.itemView.findViewById<TextView>(R.id.tvTitle).setTextColor(AppUtils.getColor(R.color.black_4d))
                helper.itemView.findViewById<IconFontTextView>(R.id.mIvDown).setTextColor(AppUtils.getColor(R.color.black_4d))
            }
        }

        //是否展示已选择项
        val showSelectNum =
            item.showSelectNum && item.selectNum.isNotBlank() && item.selectNum != "0"
        //是否有选择项
        val hasChooseValue = item.value.isNotBlank()

        with(helper.itemView.findViewById<TextView>(R.id.tvTitle)) {

            // A chosen value replaces the item name as the title.
            text = if (item.value.isBlank()) item.name else item.value

            // The title is selected when there is a value or a visible count, while the row itself
            // is selected only when there is a value. The count shows only if showSelectNum is set
            // and selectNum is neither blank nor "0".
            isSelected = hasChooseValue || showSelectNum
        }
        //向下的箭头
        helper.itemView.findViewById<IconFontTextView>(R.id.mIvDown).text = item.icon
        //根据item是否被选择，设置item的选中状态
        helper.itemView.isSelected = hasChooseValue
        //是否有向下的箭头
        helper.setGone(R.id.mIvDown, item.enableIvDown)
        //筛选项类型对应的已选择项数量
        helper.setGone(R.id.tvChooseNum, showSelectNum)
        //筛选项数选中数量
        helper.itemView.findViewById<TextView>(R.id.tvChooseNum).text = item.selectNum
        helper.itemView.findViewById<TextView>(R.id.tvTitle).maxWidth = item.maxWidth
        //处理默认padding
        itemPadding?.apply {
            // This runs on every bind, so a given padding overrides the layout's own.
            helper.itemView.setPadding(left, top, right, bottom)
        }
    }

    /**
     * 隐藏指定的筛选item
     * @param type 筛选对象的类型[ChooseItem.type]
     */
    fun hideChooseItem(type: Int) {
        val chooseItemPositionByType = getChooseItemPositionByType(type)
        if (chooseItemPositionByType != -1) {
            val hideItem = data[chooseItemPositionByType]
            // The item is keyed by type, so hiding another item with the same type replaces the
            // stored one.
            mHideChooseItemMap.put(type, hideItem)
            remove(chooseItemPositionByType)
        }
    }

    /**
     * 让指定筛选项类型可用，默认情况下都可用
     */
    fun enableChooseItem(type: Int, enable: Boolean) {
        // Only types currently in data are added to or removed from the disabled list, and the row
        // is then rebound so convert applies the matching colour.
        val chooseItemPositionByType = getChooseItemPositionByType(type)
        if (chooseItemPositionByType != -1) {
            //如果该筛选项目前是不可用，解除限制
            //如果该筛选项目前是可用，限制
            if (enable) {
                if (mUnEnableChooseItemMap.contains(type)) {
                    mUnEnableChooseItemMap.remove(type)
                }
            } else {
                if (!mUnEnableChooseItemMap.contains(type)) {
                    mUnEnableChooseItemMap.add(type)
                }
            }
        }
        notifyItemChanged(chooseItemPositionByType)
    }

    /**
     * 需要进行限制条件检测的筛选类型通过此方法检测，如果返回true，不可点击，并且toast指定的[ChooseItem.unableTips]
     */
    fun checkClickEnableStatus(type: Int): Boolean {
        return mUnEnableChooseItemMap.contains(type)
    }

    /**
     * 重新展示隐藏的筛选项类型
     * @param type 筛选对象的类型[ChooseItem.type]
     */
    fun showChooseItem(type: Int) {
        // Nothing happens when no item of this type was hidden.
        with(mHideChooseItemMap.get(type)) {
            this ?: return@with
            mHideChooseItemMap.remove(type)
            resetState()
            //添加到原来的位置
            data.add(this)
            //按照index排序
            if (data.size > 1) {
                // Sorting by the index set in setNewData puts the item back in its original slot.
                // For example, with indexes 0 and 2 shown, restoring index 1 gives 0, 1, 2.
                data.sortBy { it.index }
            }
            val indexOf = data.indexOf(this)
            // Every row from the restored position to the end is rebound, since all of them
            // shifted by one.
            notifyItemRangeChanged(indexOf, data.size - indexOf)
        }
    }

    fun updateChooseItemValue(type: Int, value: String, selectNum: String = "") {
        val position = getChooseItemPositionByType(type)
        // Counts above 99 show as "99+", so "120" becomes "99+". Text that is not a number counts
        // as 0 and passes through unchanged.
        val showSelectNum = if ((selectNum.toIntOrNull() ?: 0) > 99) "99+" else selectNum

        if (position != -1) {
            data[position].apply {
                this.value = value
                this.selectNum = showSelectNum
            }
            notifyItemChanged(position)
        }
    }

    //把index放到ChooseItem中，自动根据index自动重新排序
    override fun setNewData(data: List<ChooseItem>?) {
        // Each item records its position in the new list, which showChooseItem later sorts by.
        data?.forEachIndexed { index, item -> item.index = index }
        super.setNewData(data)
    }

    override fun setOnItemClickListener(listener: OnItemClickListener?) {
        // The caller's listener is wrapped, so a disabled type never reaches it or expands.
        // Instead, its unableTips is shown as a toast when not empty.
        super.setOnItemClickListener { adapter, view, position ->
            val item = data[position]
            if (!checkClickEnableStatus(item.type)) {
                listener?.onItemClick(adapter, view, position)
                //展开ChooseItem
                expandChooseItem(position)
            } else {
                if (item.unableTips.isNotEmpty()) {
                    ToastUtils.showToast(item.unableTips)
                } else {
                    return@setOnItemClickListener
                }
            }
        }
    }

    /**
     * 展开指定[position]的筛选项目
     */
    fun expandChooseItem(position: Int) {
        expandOrFoldView(position, true)
    }

    /**
     * 关闭指定[type]的筛选项目
     */
    fun foldChooseItem(type: Int) {
        val foldPosition = getChooseItemPositionByType(type)
        if (foldPosition == -1) return

        expandOrFoldView(foldPosition, false)
    }

    /**
     * 展开/关闭 指定[position]位置的筛选项目
     */
    private fun expandOrFoldView(position: Int, isExpand: Boolean) {
        val chooseItem = getItem(position)

        // Items with executeAnim set to false skip the animation; a null item still goes on to
        // look up its views.
        if (chooseItem != null && !chooseItem.executeAnim) return

        val ivDown = getViewByPosition(position, R.id.mIvDown) as IconFontTextView
        val tvTitle = getViewByPosition(position, R.id.tvTitle) as TextView
        // The title and arrow are animated together, expanding or folding according to isExpand.
        AnimationUtil.setRankAnimation2(tvTitle, ivDown, isExpand)
    }

    /**
     * 取出本适配器中存在的筛选项目，未找到返回null
     * @param type 筛选对象的类型[ChooseItem.type]
     */
    fun getChooseItemByType(type: Int): ChooseItem? {
        // Returns the first item with this type, or null when none is in data, such as a hidden
        // one.
        return data.filter { it.type == type }.getOrNull(0)
    }

    /**
     * 获取指定筛选项目的position
     * @param type 筛选对象的类型[ChooseItem.type]
     */
    fun getChooseItemPositionByType(type: Int): Int {
        // Gives the first match in current data; hidden items are not in data, so their type gives
        // -1.
        data.forEachIndexed { index, item ->
            if (item.type == type) {
                return index
            }
        }
        return -1
    }
}
