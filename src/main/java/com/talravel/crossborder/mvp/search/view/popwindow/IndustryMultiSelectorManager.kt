/*
 * Shows a drop-down popup with a multi-select category list in which an "unlimited" entry,
 * detected by checkIsUnLimit, stands for no filter. setAdapterData loads the entries and sizes the
 * list, setSelect restores an earlier choice, and the confirm button reports the chosen ids
 * through the callback before dismissing the window. initViewRef must have run before
 * setAdapterData, because updateRvHeight reads the lateinit mRvFliter.
 */
package com.talravel.crossborder.mvp.search.view.popwindow

import android.content.Context
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.widget.popup_manager.BaseDropDownPopupManager
import com.talravel.crossborder.widget.popup_manager.BasePopupManager
import com.talravel.crossborder.widget.popup_manager.industry.adapter.OriginCategoryAdapter
import com.talravel.crossborder.widget.popup_manager.site_bound.Child

class IndustryMultiSelectorManager(context: Context, val callback: OnPopManagerCallback) :
    BasePopupManager(context) {
    protected lateinit var mRvFliter: RecyclerView
    protected lateinit var mTvReset: TextView
    protected lateinit var mTvConfirm: TextView
    protected open var mSubAdapter = OriginCategoryAdapter(R.layout.adapter_origin_category_v2)

    override fun getLayoutId(): Int {
        return R.layout.pop_window_industry_multi
    }

    override fun initView(contentView: View) {
        initViewRef(contentView)
        mRvFliter.layoutManager = createLayoutManager()
        (mRvFliter.layoutParams as? ConstraintLayout.LayoutParams)?.marginStart = 0
        (mRvFliter.layoutParams as? ConstraintLayout.LayoutParams)?.marginEnd = 0
        mRvFliter.adapter = mSubAdapter
        mSubAdapter.setOnItemChildClickListener { _, _, position ->
            val checkIsUnLimit = mSubAdapter.data[position].displayName.checkIsUnLimit()
            // Choosing the unlimited entry clears every regular entry; the block below then
            // re-derives the unlimited flag from what remains.
            if (checkIsUnLimit) {
                mSubAdapter.data.forEach { if (!(it.displayName).checkIsUnLimit()) it.isSelected = false }
            }
            // the "unlimited" entry is selected only when no other entry is
            mSubAdapter.data.filter { it.displayName.checkIsUnLimit() }.firstOrNull()?.let {
                it.isSelected = !mSubAdapter.data.any { it.isSelected && !(it.displayName).checkIsUnLimit() }
            }
            mSubAdapter.notifyDataSetChanged()
        }
        mTvReset.setOnClickListener {
            mSubAdapter.data.forEach {
              // Reset leaves only unlimited entries selected, the same state setSelect produces
              // for an empty list.
              it.isSelected = (it.displayName).checkIsUnLimit()
            }
            mSubAdapter.notifyDataSetChanged()
        }
        mTvConfirm.setOnClickListener {
            // Each selected id is wrapped in its own one-element list, matching setSelect's input;
            // with only unlimited selected the callback gets an empty list.
            callback.onSelected( mSubAdapter.data.filter { it.isSelected && !(it.displayName).checkIsUnLimit() }.map { listOf(it.id) })
            mWindow?.dismiss()
        }
    }

    protected open fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    protected open fun initViewRef(contentView: View) {
        mRvFliter = contentView.findViewById(R.id.mRvFliter)
        mTvReset = contentView.findViewById(R.id.tvReset)
        mTvConfirm = contentView.findViewById(R.id.tvConfirm)
    }


    override fun configTopOffset(parent: View) {
        val parentLocation = IntArray(2)
        parent.getLocationOnScreen(parentLocation)
        // Example: anchor top at screen y 400, status bar 60 and anchor height 120 give 460 px of
        // top padding, so the content starts just below the anchor.
        val topOffset =
            parentLocation[1] - StatusBarUtil.getStatusBarHeight(context) + parent.height
        mWindowContentView.setPadding(0, topOffset, 0, 0)
    }

    override fun configWindow(window: PopupWindow) {
        callback.configWindows(window)
    }

    fun setSelect(items: List<List<String>>){
        mSubAdapter.data.forEach { item->
            item.isSelected = items.any { it.contains(item.id) }
        }
        mSubAdapter.data.filter { it.displayName.checkIsUnLimit() }.firstOrNull()?.let {
            it.isSelected = !mSubAdapter.data.any { it.isSelected && !it.displayName.checkIsUnLimit() }
        }
        mSubAdapter.notifyDataSetChanged()
    }

    fun setAdapterData(data: List<Child>) {
        mSubAdapter.setNewData(data)
        updateRvHeight()
    }

    private fun updateRvHeight() {
        val childHeight = AppUtils.dp2px(50f)
        val size = mSubAdapter.data.size
        // Worked values: 8 entries cap at 6 rows (300dp), 5 entries give 250dp, and 2 entries get
        // a fixed 200dp instead of 100dp.
        val height = if (size > 6) {
            childHeight * 6
        } else if (size < 4) {
            AppUtils.dp2px(200.0f)
        } else {
            size * childHeight
        }
        mRvFliter.layoutParams?.let {
            it.height = height
        }
    }

    /**
     * Adds onSelected to the base drop-down callback; configWindow also forwards the PopupWindow
     * to configWindows.
     */
    interface OnPopManagerCallback : BaseDropDownPopupManager.OnBaseDropDownPopupCallback {
        fun onSelected(mlCategories: List<List<String>>)
    }
}
