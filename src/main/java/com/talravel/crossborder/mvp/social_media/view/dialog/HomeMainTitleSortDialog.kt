/*
 * Shows a bottom dialog where the user reorders tab titles by dragging them in a three-column
 * grid, with a second three-column grid below for unused titles. The adapters are created in
 * initView, so a setList call made before that leaves them null and the safe calls update neither
 * grid. Drags reorder the sorted adapter's own data. The finish button copies that order into
 * mList, hands it to mOnPicker and dismisses the dialog.
 */
package com.talravel.crossborder.mvp.social_media.view.dialog

import android.content.Context
import android.os.Build
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.talravel.aidata.common.frame.base.BaseBottomDialog
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.DialogHomeMainTitleSortBinding
import com.talravel.crossborder.mvp.social_media.model.TabNameBean
import com.talravel.crossborder.mvp.social_media.view.adapter.TitleSortAdapter
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.RecyclerItemDecoration

/*
 * 自定义导航栏标题排序dialog
 */
class HomeMainTitleSortDialog(
    private val mContext: Context,
    private val mOnPicker: (ArrayList<TabNameBean>) -> Unit
) : BaseBottomDialog<DialogHomeMainTitleSortBinding>(mContext, R.layout.dialog_home_main_title_sort, DialogHomeMainTitleSortBinding::inflate) {
    /**
     * One list instance is reused: it is cleared on every finish click, so the callback receives
     * the same object each time.
     */
    private val mList = ArrayList<TabNameBean>()
    private var mTitleSortAdapter: TitleSortAdapter? = null
    private var mUnUsedSortAdapter: TitleSortAdapter? = null
    private var mRootView: View? = null
    override fun initView(rootView: View) {
        mBinding.mTvFinish.setOnClickListener {
            mList.clear()
            // Reading the adapter data at click time captures the final drag order, because
            // dragging moves items inside that data.
            mTitleSortAdapter?.data?.forEach {
                mList.add(it)
            }
            mOnPicker.invoke(mList)
            dismiss()
        }
        mTitleSortAdapter = TitleSortAdapter(false)
        mBinding.mRvSortList.layoutManager = GridLayoutManager(mContext, 3)
        // The touch helper is attached only to the sorted list, so titles in the unused grid
        // cannot be dragged.
        val callback = ItemDragAndSwipeCallback(mTitleSortAdapter!!)
        val helper = ItemTouchHelper(callback)
        helper.attachToRecyclerView(mBinding.mRvSortList)

        //设置标题item拖动
        mTitleSortAdapter?.enableDragItem(helper, R.id.tv_title, true)
        mTitleSortAdapter?.setOnItemDragListener(object : OnItemDragListener {
            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder?,
                from: Int,
                target: RecyclerView.ViewHolder?,
                to: Int
            ) {
            }

            // Raising translationZ while dragging draws the moved tile above its neighbours; the
            // property exists only from Lollipop on, hence the version check.
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    viewHolder?.itemView?.translationZ = 10f
                }

            }

            // Resets the elevation so the dropped tile sits level with the others again.
            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    viewHolder?.itemView?.translationZ = 0f
                }
            }
        })
        mBinding.mRvSortList.adapter = mTitleSortAdapter
        mBinding.mRvUnusedList.layoutManager = GridLayoutManager(mContext, 3)
        // The spacing decoration is added to the unused grid only; the sorted grid gets none here.
        mBinding.mRvUnusedList.addItemDecoration(
            RecyclerItemDecoration(9, AppUtils.dp2px(9f))
        )
        mUnUsedSortAdapter = TitleSortAdapter(true)
        mBinding.mRvUnusedList.adapter = mUnUsedSortAdapter
        mRootView = rootView
    }

    fun setList(list: List<TabNameBean>, unUsedList: List<TabNameBean>) {
        // Copying the input means later drags reorder this copy, not the caller's list.
        val list1 = ArrayList<TabNameBean>()
        list1.addAll(list)
        // With no unused titles, the header and grid are hidden, but the unused adapter keeps
        // whatever data it had before.
        if (unUsedList.isNotEmpty()) {
            mUnUsedSortAdapter?.setNewData(unUsedList)
            mBinding.mTvUnusedTitle.visibility = View.VISIBLE
            mBinding.mRvUnusedList.visibility = View.VISIBLE
        } else {
            mBinding.mTvUnusedTitle.visibility = View.GONE
            mBinding.mRvUnusedList.visibility = View.GONE
        }
        mTitleSortAdapter?.setNewData(list1)
    }
}
