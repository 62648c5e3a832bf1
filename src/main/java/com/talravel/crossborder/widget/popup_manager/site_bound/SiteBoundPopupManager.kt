/*
 * Shows a full-screen, two-level picker popup. Groups sit in the left list and the chosen group's
 * children in the right list, with a search box above them. Data arrives through setAdapterData
 * into mList. initView reads mList, so the list may be set either before or after the view exists.
 * Clicks, removals, search text, reset and confirm are all passed to OnDropDownPopupCallback. The
 * callback answers by calling setSearchList, refreshSecondAdapter or notifyDataSetChanged. Confirm
 * reports the children of the "已选" group and then closes the window.
 */
package com.talravel.crossborder.widget.popup_manager.site_bound

import android.content.Context
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talravel.aidata.common.frame.base.CommonActivity
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.aidata.common.utils.TextWatcherAdapter
import com.talravel.aidata.common.widget.CloseEditText
import com.talravel.aidata.common.widget.MaxHeightRecyclerView
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.PopupWindowExt
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.popup_manager.BasePopupManager

/**
 * The manager does not change the selection itself; it forwards every user action to callback,
 * which may be null, in which case actions are ignored.
 */
class SiteBoundPopupManager(
    context: Context,
    @JvmField
    var callback: OnDropDownPopupCallback? = null
) : BasePopupManager(context) {
    private lateinit var mFirstAdapter: SiteFirstAdapter
    private lateinit var mSecondAdapter: SiteSecondAdapter
    /**
     * Null until setAdapterData is called; group lookups by id through getFirstItem then return
     * null.
     */
    private var mList: List<FirstItem>? = null
    private lateinit var mSearchAdapter: SiteSearchAdapter
    private var mLoadingView: View? = null

    override fun getLayoutId(): Int = R.layout.pop_window_site_bound

    override fun initView(contentView: View) {
        // The spinner is a child of the loadingView container, so it is looked up in two steps.
        mLoadingView = contentView.findViewById<View?>(R.id.loadingView).findViewById<View?>(R.id.viewLoading)
        mFirstAdapter = SiteFirstAdapter()
        contentView.findViewById<RecyclerView?>(R.id.mRvLeft).layoutManager = LinearLayoutManager(context)
        contentView.findViewById<RecyclerView?>(R.id.mRvLeft).adapter = mFirstAdapter
        mFirstAdapter.setNewData(mList)
        mFirstAdapter.setOnItemClickListener { _, _, position -> onFirstLevelClick(position) }

        mSecondAdapter = SiteSecondAdapter()
        contentView.findViewById<MaxHeightRecyclerView?>(R.id.mRvRight).layoutManager = LinearLayoutManager(context)
        contentView.findViewById<MaxHeightRecyclerView?>(R.id.mRvRight).adapter = mSecondAdapter
        // Only the adapter and position are passed; the callback decides how the click changes the
        // selection.
        mSecondAdapter.setOnItemClickListener { adapter, _, position -> callback?.onSecondLevelItemClickListener(mSecondAdapter, position) }
        mSecondAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mSecondAdapter.getItem(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.mIvRemove -> callback?.onSelectItemRemove(item)
            }
        }
        mSecondAdapter.bindToRecyclerView(contentView.findViewById<RecyclerView>(R.id.mRvRight))
        // Shows the first group's children on open; with no data the lookup finds no item and the
        // right list is left empty.
        onFirstLevelClick(0)

        contentView.findViewById<TextView?>(R.id.tvReset).setOnClickListener { callback?.resetAll() }

        contentView.findViewById<RecyclerView?>(R.id.mRvSearchList).let {
            it.layoutManager = LinearLayoutManager(it.context)
            mSearchAdapter = SiteSearchAdapter()
            it.adapter = mSearchAdapter
            mSearchAdapter.setOnItemClickListener { _, _, position ->
                val item = mSearchAdapter.getItem(position) ?: return@setOnItemClickListener
                callback?.onSearchItemClickListener(item)
            }
        }
        contentView.findViewById<TextView?>(R.id.tvCancel).setOnClickListener {
            contentView.findViewById<CloseEditText?>(R.id.mEtSearch).apply {
                // Clearing the text fires the watcher below, which hides the search list and
                // cancel button and requests a search with an empty keyword.
                setText("")
                clearFocus()
            }
        }
        contentView.findViewById<CloseEditText?>(R.id.mEtSearch).apply {
            addTextChangedListener(object : TextWatcherAdapter() {
                override fun afterTextChanged(s: Editable?) {
                    // Leading and trailing spaces are trimmed, so whitespace-only input counts as
                    // not searching, yet requestSearch is still called with the empty keyword.
                    val keywords = s?.toString()?.trim() ?: ""
                    val searching = keywords.isNotBlank()
                    contentView.findViewById<RecyclerView?>(R.id.mRvSearchList).changeVisibleState(searching)
                    contentView.findViewById<TextView?>(R.id.tvCancel).changeVisibleState(searching)
                    callback?.requestSearch(keywords)
                }
            })
        }
        contentView.findViewById<TextView?>(R.id.tvConfirm).setOnClickListener {
            // If there is no "已选" group, an empty list is reported instead of null.
            val list = getFirstItem("已选")?.children
            callback?.onSelectItem(list ?: emptyList())
            mWindow?.dismiss()
        }
        // Consume clicks on the content area so they don't reach the background
        contentView.findViewById<ConstraintLayout>(R.id.mClContent).setOnClickListener { }
    }

    fun showLoading(){
        mLoadingView?.changeVisibleState(true)
    }

    fun hideLoading(){
        mLoadingView?.changeVisibleState(false)
    }

    /**
     * Sets the right list's mode from the tapped group: the empty-selection flag is on when the
     * "已选" group has no children, single or multi select follows the group, and remove buttons are
     * shown only while that group is displayed.
     */
    private fun onFirstLevelClick(position: Int) {
        val firstItem = mFirstAdapter.getItem(position) ?: return
        val selectFirstItem = getFirstItem("已选")
        mSecondAdapter.setNoSelectItem(selectFirstItem?.children.isNullOrEmpty())
        mSecondAdapter.setSelectMode(firstItem.isChildMultiSelect)
        mSecondAdapter.setRemoveFunctionEnable(firstItem.id == "已选")
        mSecondAdapter.setNewData(firstItem.children)
    }

    fun firstLevelClick(type: String) {
        // An id that is not found yields -1, which is passed both to the selection and to
        // onFirstLevelClick, where no item exists and it returns early.
        val position = mList?.indexOfFirst { it.id == type } ?: -1
        mFirstAdapter.setSelectPosition(position)
        onFirstLevelClick(position)
    }

    override fun configTopOffset(parent: View) {
        val leftLocation = IntArray(2)
        parent.getLocationOnScreen(leftLocation)
        // Pushes content just below the anchor. Example: anchor top at screen y=300, status bar
        // 60, anchor height 100 gives a top padding of 340.
        val offset = leftLocation[1] - StatusBarUtil.getStatusBarHeight(context) + parent.height
        mWindowContentView.setPadding(0, offset, 0, 0)
    }

    override fun createPopupWindow(): PopupWindow {
        // The window fills the whole screen, and the top padding from configTopOffset keeps the
        // content below the anchor.
        return PopupWindowExt(null, mWindowContentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun configWindow(window: PopupWindow) {
        (window as? PopupWindowExt)?.mProxyDismissListener = object : PopupWindowExt.OnProxyDismissListener() {
            override fun onDismiss() {
                super.onDismiss()
                (context as? CommonActivity)?.removeDialogIntoList(this@SiteBoundPopupManager)
            }
        }
        callback?.configWindows(window)
    }

    fun setAdapterData(data: List<FirstItem>) {
        mList = data
        // Before initView runs, the data is only stored; initView binds it later.
        if (this::mFirstAdapter.isInitialized) {
            mFirstAdapter.setNewData(data)
            // Keeps the group already selected on the left, or falls back to the "快速选择" group.
            refreshSecondAdapter(mFirstAdapter.getSelectItem() ?: getFirstItem("快速选择")!!)
        }
    }

    fun getData() = mList

    fun getFirstItem(name: String): FirstItem? {
        return mList?.find { it.id == name }
    }

    fun notifyDataSetChanged() {
        mFirstAdapter.notifyDataSetChanged()
        mSecondAdapter.notifyDataSetChanged()
        mSearchAdapter.notifyDataSetChanged()
    }

    fun refreshSecondAdapter(firstItem: FirstItem) {
        // Gives -1 when the group is not in the adapter's current data.
        val targetPosition = mFirstAdapter.data.indexOfFirst { it?.id == firstItem.id }
        mFirstAdapter.setSelectPosition(targetPosition)
        mSecondAdapter.setNewData(firstItem.children)
    }

    fun setSearchList(list: List<Child>, keyword: String) {
        val selectFirstItem = getFirstItem("已选")
        // Marks a result as selected when its id is among the "已选" children; flags are only set to
        // true here and never cleared.
        list.forEach { child ->
            val selected = selectFirstItem?.children?.any { select -> select.id == child.id } == true
            if (selected) {
                child.isSelected = true
            }
        }
        mSearchAdapter.setKeyWords(keyword)
        mSearchAdapter.setNewData(list)
    }

    interface OnDropDownPopupCallback {
        fun onSecondLevelItemClickListener(adapter: SiteSecondAdapter, position: Int)
        fun onSelectItemRemove(child: Child)
        fun onSearchItemClickListener(item: Child)
        fun requestSearch(keyword: String)
        fun resetAll()
        fun onSelectItem(selects: List<Child>)
        fun configWindows(window: PopupWindow?)
    }

}
