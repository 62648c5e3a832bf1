/*
 * Bottom-sheet dialog that shows a string list, highlights a selected item and reports a tapped
 * item to the callback, then dismisses. initView creates the adapter and click handling. show
 * sizes the list, then gives the adapter the selection and the current list. The list height grows
 * with the list size and is capped at 80% of screen height.
 */
package com.talravel.crossborder.base

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.talravel.aidata.common.frame.base.BaseBottomDialog
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogBaseBottomRecyclerBinding
import com.talravel.crossborder.utils.AppUtils

class BaseBottomRecyclerDialog(
    context: Context,
    private var list: ArrayList<String>,
    private var selectItem: String,
    private var function: (item: String) -> Unit
) : BaseBottomDialog<DialogBaseBottomRecyclerBinding>(
    context,
    R.layout.dialog_base_bottom_recycler,
    DialogBaseBottomRecyclerBinding::inflate
) {
    private lateinit var mAdapter: BaseBottomRecyclerAdapter
    private var mRvList: View? = null


    override fun initView(rootView: View) {
        mAdapter = BaseBottomRecyclerAdapter()
        mBinding.mRvList.layoutManager = LinearLayoutManager(context)
        mBinding.mRvList.adapter = mAdapter
        mRvList = mBinding.mRvList
        mBinding.mRvList.setMaxHeight(AppUtils.screenHeight * 0.8f)
        // The item is read from the adapter's own data at the clicked position, and the callback
        // runs before dismiss.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            function(mAdapter.data[position])
            dismiss()
        }
        this.list = ArrayList()
    }

    override fun refreshViewProperty(rootView: View) {
        super.refreshViewProperty(rootView)
        // For 4 items, height = dp2px(54.5) * 4 + dp2px(8). It is kept only while below 0.8 *
        // screenHeight, otherwise the cap is used.
        val height = AppUtils.dp2px(54.5f) * list.size + AppUtils.dp2px(8f)
        (mRvList?.layoutParams as? ConstraintLayout.LayoutParams)?.height =
            if (AppUtils.screenHeight * 0.8f > height) height else (AppUtils.screenHeight * 0.8).toInt()
    }

    override fun show() {
        super.show()
        // Sizing runs only after super.show() and only when mRoot is set.
        mRoot?.let { refreshViewProperty(it) }
        // The selection is set before the data, so the new rows bind already knowing it.
        mAdapter.setSelectItem(selectItem)
        mAdapter.setNewData(list)
    }


}
