/*
 * Turns the all-works list into a pending-check view. During setup it hides the shared filter
 * view, sets the presenter's mark status to "3", and limits results to the user id held in stored
 * user info. Loading data also asks the presenter for collectors. Their callback fills a picker
 * list whose first row is an "全部" entry. Picking a row writes that collector's id into the
 * presenter parameters and reloads the first page. Count results go to the parent tab under
 * "type_checking".
 */
package com.talravel.crossborder.mvp.worktab.view.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.worktab.model.CollectorBean
import com.talravel.crossborder.mvp.worktab.view.adapter.CollectUserAdapter
import com.talravel.crossborder.widget.FilterView

class WorkTabPendingCheckFragment : WorkTabAllFragment() {

    protected lateinit var mFilterAdapter: CollectUserAdapter
    private val mCollectorList = mutableListOf<CollectorBean>()

    override fun initWidget() {
        super.initWidget()
        view?.findViewById<FilterView>(R.id.mFilterView)!!.visibility = View.GONE
        mPresenter.markStatus = "3"
        // The id is read from stored user info, with 0 as the default. It is sent as a one-element
        // string list.
        mPresenter.mParam["markUserList"] = mutableListOf<String>().apply {
            val userId by SpUserInfoUtils("userId", 0)
            add(userId.toString())
        }
    }

    override fun loadData() {
        super.loadData()
        mPresenter.getCollectorList()
    }

    override fun onInitFilterList() {
        mFilterAdapter = CollectUserAdapter(false)
        view?.findViewById<RecyclerView>(R.id.mRvPlatformList)!!.adapter = mFilterAdapter
        // Starts with an empty picker until onCollectorListSuc delivers the collectors.
        mFilterAdapter.setNewData(null)
        mFilterAdapter.setOnItemClickListener { _, _, position ->
            if (mFilterAdapter.mSelectId == mFilterAdapter.getItem(position)?.userId)
                return@setOnItemClickListener
            // The adapter shows mCollectorList, so the position indexes straight into it; position
            // 0 is the "全部" row.
            val data = mCollectorList[position]
            mPresenter.mParam["userIdList"] = mutableListOf<String>().apply {
                // A null or blank id, such as on the "全部" row, leaves the list empty, so no
                // collector filter is sent.
                data.userId?.let {
                    if (it.isNotBlank())
                        add(it)
                }
            }
            mFilterAdapter.selectItem(position)
            //重新设置组件筛选条件，刷新数据
            mPresenter.getFirstPictureList(true)
        }
    }

    override fun onCollectorListSuc(list: List<CollectorBean>) {
        // The list is cleared before each fill, so repeated callbacks never duplicate rows.
        mCollectorList.clear()
        mCollectorList.add(0, CollectorBean(null, null, null, null, null, "全部"))
        mCollectorList.addAll(list)
        mFilterAdapter.setNewData(mCollectorList)
    }

    override fun onGetStyleAmountSuccess(count: Int) {
        val amount = count
        // The count is kept in the inherited mAmount and also pushed to the parent's tab badge.
        mAmount = amount
        (parentFragment as? WorkTabFragment)?.onChangeTabNum("type_checking", amount)
    }

    override fun onCheckingStateChange(params: Map<String, Any?>) {
        // Any change in checking state reloads the list from the first page.
        mPresenter.getFirstPictureList(true)
    }
}
