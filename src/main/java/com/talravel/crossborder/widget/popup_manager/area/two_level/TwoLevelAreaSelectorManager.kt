/*
 * Shows a two-level area picker popup: a left list of first-level items, a right list with the
 * children of the tapped item, and a keyword search list over both. Selection state lives in the
 * shared SelectorManager and the adapters only display it, so every change made through the
 * manager is followed by a notify or a locateToSelectItem call to redraw. AreaSelectorController
 * sits on the same manager and converts between id maps and selected items. The first-level list
 * is filled from mData only inside initContentView.
 */
package com.talravel.crossborder.widget.popup_manager.area.two_level

import android.content.Context
import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brisafen.selector.SelectorManager
import com.brisafen.selector.model.SelectedState
import com.brisafen.selector.model.bean.SelectorItem
import com.brisafen.selector.support.ext.isUnLimitId
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.aidata.common.utils.TextWatcherAdapter
import com.talravel.aidata.common.widget.CloseEditText
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.popup_manager.BaseDropDownPopupManager
import com.talravel.crossborder.widget.popup_manager.BasePopupManager

class TwoLevelAreaSelectorManager(
    context: Context,
    _selectManager: SelectorManager,
    val config: Config = Config("输入地区/国家名称")
) :
    BasePopupManager(context) {

    /**
     * searchHintText becomes the search box hint; isHideSearch is passed to changeVisibleState for
     * that box. The constructor default supplies a hint, unlike the empty default here.
     */
    data class Config(val searchHintText:String = "",
                      val isHideSearch:Boolean = false)

    private lateinit var mRvFirst: RecyclerView
    private lateinit var mRvSearch: RecyclerView
    private lateinit var mContentContainer: LinearLayout
    private lateinit var mRvSecond: RecyclerView
    private lateinit var mEtSearch: EditText
    private val mSelectManager: SelectorManager = _selectManager
    /**
     * Built on the same manager instance, so its search results and selected-id map reflect every
     * selection made in this popup.
     */
    private val mAreaSelectorController = AreaSelectorController(mSelectManager)
    private lateinit var mFirstLevelAdapter: AreaFirstLevelAdapter
    private lateinit var mSecondLevelAdapter: AreaSecondLevelAdapter
    private lateinit var mAreaSearchAdapter: AreaSearchAdapter

    /**
     * 原始数据
     */
    private var mData: List<SelectorItem>? = null
    val data get() = mData

    /**
     * onSelect gets the id map from the controller when the user confirms; the inherited callback
     * also receives the PopupWindow in configWindow.
     */
    interface OnAreaSelectedListener : BaseDropDownPopupManager.OnBaseDropDownPopupCallback {
        fun onSelect(ids: Map<String, List<String>>)
    }

    fun setOnAreaSelectedListener(listener: OnAreaSelectedListener) {
        mOnAreaSelectedListener = listener
    }

    private var mOnAreaSelectedListener: OnAreaSelectedListener? = null

    override fun getLayoutId(): Int {
        return R.layout.layout_two_level_area_selector
    }

    override fun initView(contentView: View) {
        mContentContainer = contentView.findViewById<LinearLayout>(R.id.mLlContent)
        mRvFirst = contentView.findViewById<LinearLayout>(R.id.mLlContent).findViewById<RecyclerView>(R.id.mRvFirst)
        mEtSearch = contentView.findViewById<CloseEditText>(R.id.mEtSearch)

        // The second-level list is created in code and added to mLlContent with width 0 and weight
        // 1, so it takes the row width left over by the first list.
        mRvSecond = RecyclerView(context)
        contentView.findViewById<LinearLayout>(R.id.mLlContent).addView(
            mRvSecond,
            LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f)
        )

        initSearchView(contentView)
        initContentView()
        // After a reset no level-1 item is selected, so locateToSelectItem falls back to the
        // unlimited item.
        contentView.findViewById<TextView>(R.id.tvReset).setOnClickListener {
            mSelectManager.resetAllSelected()
            locateToSelectItem()
        }
        contentView.findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            mOnAreaSelectedListener?.onSelect(mAreaSelectorController.getSelectedItems())
            // Clearing the text fires the watcher, which hides the search list and cancel button
            // before the window closes.
            mEtSearch.setText("")
            mWindow?.dismiss()
        }
        // 消费内容区域的点击事件
        contentView.findViewById<ConstraintLayout>(R.id.mClContent).setOnClickListener {

        }
    }

    private fun initSearchView(contentView: View) {
        mAreaSearchAdapter = AreaSearchAdapter()
        mRvSearch = contentView.findViewById<RecyclerView>(R.id.mRvSearchList).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAreaSearchAdapter
        }

        changeVisibleState(contentView.findViewById<CloseEditText>(R.id.mEtSearch),config.isHideSearch)


        contentView.findViewById<CloseEditText>(R.id.mEtSearch).hint = config.searchHintText

        contentView.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            contentView.findViewById<CloseEditText>(R.id.mEtSearch).setText("")
            contentView.findViewById<CloseEditText>(R.id.mEtSearch).clearFocus()
        }

        // Keywords are trimmed, so "  ab " searches "ab"; a blank keyword hides the list and
        // cancel button but still runs a search, and the list scrolls back to the top.
        contentView.findViewById<CloseEditText>(R.id.mEtSearch).addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                val keywords = s?.toString()?.trim() ?: ""
                val isShowSearch = keywords.isNotBlank()
                changeVisibleState(contentView.findViewById<RecyclerView>(R.id.mRvSearchList), isShowSearch)
                changeVisibleState(contentView.findViewById<TextView>(R.id.tvCancel), isShowSearch)
                onKeywordsSearch(keywords)
                mRvSearch.scrollToPosition(0)
            }
        })

        // A tapped result is selected in the manager, then both lists move to show it.
        mAreaSearchAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAreaSearchAdapter.getItem(position) ?: return@setOnItemClickListener
            mSelectManager.selected(item)
            locateToSelectItem()
        }
    }

    private fun onKeywordsSearch(keyword: String) {
        val searchResult = mAreaSelectorController.getSearchResults(keyword)
        mAreaSearchAdapter.setKeyWords(keyword)
        mAreaSearchAdapter.setNewData(searchResult)
    }

    /**
     * Moves both lists to the current selection: the first level-1 item whose state is not
     * UNSELECTED (partial states count), in the manager's map order, or else the first mData item
     * with an unlimited id.
     */
    private fun locateToSelectItem() {
        val allSelectItems = mSelectManager.getAllSelectorItems()
            .asSequence()
            .map { it.key to it.value }
            .filter { it.second.level == 1 && it.second.selectedState != SelectedState.UNSELECTED }
            .toMap()
        val key = allSelectItems.values.firstOrNull() ?: mData?.firstOrNull { it.id.isUnLimitId() }
        val index = mData?.indexOf(key) ?: 0
        mFirstLevelAdapter.locateToPosition(index)
        mRvFirst.scrollToPosition(index)
        // The right list shows that item's children and scrolls to the first fully SELECTED child;
        // the search list is redrawn so its rows match the new states.
        val target = key?.children
        mSecondLevelAdapter.setNewData(target)
        mRvSecond.scrollToPosition(target?.indexOfFirst { it.selectedState == SelectedState.SELECTED } ?: 0)
        mAreaSearchAdapter.notifyDataSetChanged()
    }

    private fun initContentView() {
        mFirstLevelAdapter = AreaFirstLevelAdapter()
        mSecondLevelAdapter = AreaSecondLevelAdapter()
        mRvFirst.layoutManager = LinearLayoutManager(context)
        mRvSecond.layoutManager = LinearLayoutManager(context)
        mRvFirst.adapter = mFirstLevelAdapter
        mRvSecond.adapter = mSecondLevelAdapter

        mFirstLevelAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mFirstLevelAdapter.getItem(position) ?: return@setOnItemClickListener
            // Tapping the unlimited first-level item clears every selection before its children
            // are shown; other taps change only the highlight and the right list.
            if (item.id.isUnLimitId()) {
                mSelectManager.resetAllSelected()
            }
            mFirstLevelAdapter.locateToPosition(position)
            mSecondLevelAdapter.setNewData(item.children)
        }

        mSecondLevelAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mSecondLevelAdapter.getItem(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.mSelectView -> {
                    // Selection goes through the manager, and both lists are redrawn so their rows
                    // pick up the new states.
                    mSelectManager.selected(item)
                    mSecondLevelAdapter.notifyDataSetChanged()
                    mFirstLevelAdapter.notifyDataSetChanged()
                }
            }
        }

        mFirstLevelAdapter.setNewData(mData)
    }

    /**
     * Top padding puts the content just under the parent view: with the parent's top at y=300, a
     * 60 px status bar and a height of 100, padding is 300-60+100=340.
     */
    override fun configTopOffset(parent: View) {
        val locations = IntArray(2)
        parent.getLocationOnScreen(locations)
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(context)
        val topOffset = locations[1] - statusBarHeight + parent.height
        mWindowContentView.setPadding(0, topOffset, 0, 0)
    }

    override fun configWindow(window: PopupWindow) {
        // The base setup runs first, then the listener gets the window to adjust.
        super.configWindow(window)
        mOnAreaSelectedListener?.configWindows(window)
    }

    /**
     * Keeps the list for locating and the first-level list, and gives the same data to the
     * manager.
     */
    fun setAdapterData(data: List<SelectorItem>) {
        this.mData = data
        this.mSelectManager.refreshData(data)
    }

    /**
     * Clearing before applying stops earlier selections from mixing with the new id map; the lists
     * then move to the restored selection.
     */
    fun setSelectIds(selectIds: Map<String, List<String>>) {
        val data = mAreaSelectorController.transformSelectedMapToList(selectIds)
        mSelectManager.resetAllSelected()
        mSelectManager.setSelectedItems(data)
        locateToSelectItem()
    }
}
