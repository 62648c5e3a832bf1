/*
 * Builds one section per title string, each holding a nested two-column grid whose child adapter
 * and data are chosen by that title. All section data is read from mBean when a row binds. Taps
 * inside a grid are forwarded to mOnClick with a type tag from WorkTabSmartSortAllActivity and the
 * tapped position, so the caller can tell which list was tapped.
 */
package com.talravel.crossborder.mvp.worktab.view.adapter

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.worktab.model.WorkTabSmartSortBean
import com.talravel.crossborder.mvp.worktab.view.activity.WorkTabSmartSortAllActivity
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.RecyclerItemDecoration
import kotlinx.android.synthetic.main.item_worktab_smart_sort_sub.view.*

class WorkTabSmartSortSubAdapter(
    layoutResId: Int,
    private val mOnClick: ((tag: Int, postion: Int) -> Unit),
) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {

    // This bean is read during binding, so it must be assigned before the rows bind. A later
    // change only shows up once the rows bind again.
    var mBean: WorkTabSmartSortBean? = null

    override fun convert(helper: BaseViewHolder, item: String) {
        bindView(helper, item)
    }

    private fun bindView(helper: BaseViewHolder, item: String) {
        helper.itemView.mTvTitle.text = item

        // The layout manager and item decoration are set up only once per recycled view. Adding
        // the decoration on every bind would stack its spacing each time.
        if (helper.itemView.mRvList.layoutManager == null) {
            helper.itemView.mRvList.layoutManager = GridLayoutManager(mContext, 2)
            helper.itemView.mRvList.addItemDecoration(
                RecyclerItemDecoration(
                    46,
                    AppUtils.dp2px(7f)
                )
            )
        }

        // A title matching none of these branches leaves mRvList's current adapter untouched.
        when (item) {
            "时间" -> {
                val timeAdapter =
                    WorkTabSmartSortAdapter(R.layout.item_worktab_smart_sort)
                helper.itemView.mRvList.adapter = timeAdapter

                // Years first, then months
                val timeList = kotlin.collections.ArrayList<WorkTabSmartSortBean.ItemBean>()
                // Years and months share one list, so the reported position indexes into the
                // combined list. With 3 years and 12 months, position 4 is the second month.
                if (mBean?.yearList.isNullOrEmpty().not()) {
                    // The non-null assertion holds because the list was just checked to be
                    // non-empty.
                    timeList.addAll(mBean?.yearList!!)
                }
                if (mBean?.monthList.isNullOrEmpty().not()) {
                    timeList.addAll(mBean?.monthList!!)
                }

                timeAdapter.setNewData(timeList)
                timeAdapter.setOnItemClickListener { _, _, position ->
                    mOnClick.invoke(WorkTabSmartSortAllActivity.TYPE_TIME_LIST, position)
                }
            }
            "来源" -> {
                val sourceAdapter =
                    WorkTabSmartSortAdapter(R.layout.item_worktab_smart_sort)
                helper.itemView.mRvList.adapter = sourceAdapter
                // The source list is handed to the adapter as-is rather than copied into a new
                // list as the time list is.
                sourceAdapter.setNewData(mBean?.sourceList)
                sourceAdapter.setOnItemClickListener { _, _, position ->
                    mOnClick.invoke(WorkTabSmartSortAllActivity.TYPE_SOURCE, position)
                }
            }
            "色系" -> {
                val sourceAdapter =
                    WorkTabSmartSortAdapter(R.layout.item_worktab_smart_sort)
                helper.itemView.mRvList.adapter = sourceAdapter
                // The color section reuses WorkTabSmartSortAdapter, whose items carry a color
                // value, so these items show the swatch.
                sourceAdapter.setNewData(mBean?.color)
                sourceAdapter.setOnItemClickListener { _, _, position ->
                    mOnClick.invoke(WorkTabSmartSortAllActivity.TYPE_COLOR, position)
                }
            }
            "品类" -> {
                // The category and design-element sections use SmartSortCategoryAdapter and differ
                // only in the data list and the click tag.
                val sourceAdapter =
                    SmartSortCategoryAdapter(R.layout.item_worktab_smart_sort)
                helper.itemView.mRvList.adapter = sourceAdapter
                sourceAdapter.setNewData(mBean?.categoryList)
                sourceAdapter.setOnItemClickListener { _, _, position ->
                    mOnClick.invoke(WorkTabSmartSortAllActivity.TYPE_CATEGORY, position)
                }
            }
            "设计要素" -> {
                val sourceAdapter =
                    SmartSortCategoryAdapter(R.layout.item_worktab_smart_sort)
                helper.itemView.mRvList.adapter = sourceAdapter
                sourceAdapter.setNewData(mBean?.designList)
                sourceAdapter.setOnItemClickListener { _, _, position ->
                    mOnClick.invoke(WorkTabSmartSortAllActivity.TYPE_DESIGN_ELEMENT, position)
                }
            }
        }
    }
}
