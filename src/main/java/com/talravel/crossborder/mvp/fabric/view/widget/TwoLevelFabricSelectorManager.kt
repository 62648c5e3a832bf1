/*
 * Builds a drop-down popup with a two-level list picker: level-1 items on the left, and the
 * children of the focused item in a right-hand list created in code. A shared SelectorManager
 * holds all selection state, and AreaSelectorController turns a map of id lists into selected
 * items and back. setAdapterData supplies the items, setSelectIds restores a previous selection
 * and scrolls to it, and Confirm sends the current selection to OnAreaSelectedListener and closes
 * the window. The lateinit lists and adapters exist only after initView, so setSelectIds and Reset
 * need the view to be built first.
 */
package com.talravel.crossborder.mvp.fabric.view.widget

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brisafen.selector.SelectorManager
import com.brisafen.selector.model.SelectedState
import com.brisafen.selector.model.bean.SelectorItem
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.widget.popup_manager.BasePopupManager
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.fabric.view.adapter.FabricSelectorFirstLevelAdapter
import com.talravel.crossborder.mvp.fabric.view.adapter.FabricSelectorSecondLevelAdapter
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.widget.popup_manager.BaseDropDownPopupManager
import com.talravel.crossborder.widget.popup_manager.area.two_level.AreaSelectorController

/**
 * The given SelectorManager is shared with the controller below, so changes made through either
 * one are seen by the other.
 */
class TwoLevelFabricSelectorManager(context: Context, _selectManager: SelectorManager) : BasePopupManager(context) {

    private var mOnAreaSelectedListener: OnAreaSelectedListener? = null

    private var mContentContainer: LinearLayout? = null
    private lateinit var mRvFirst: RecyclerView
    private lateinit var mRvSecond: RecyclerView
    /**
     * The level-1 items; locateToSelectItem uses it to find positions and falls back to its first
     * entry when nothing is selected.
     */
    private var mData: List<SelectorItem>? = null

    private lateinit var mFirstLevelAdapter: FabricSelectorFirstLevelAdapter
    private lateinit var mSecondLevelAdapter: FabricSelectorSecondLevelAdapter
    private var mSelectManager = _selectManager
    private val mAreaSelectorController = AreaSelectorController(mSelectManager)


    fun setOnAreaSelectedListener(listener: OnAreaSelectedListener) {
        this.mOnAreaSelectedListener = listener

    }

    override fun initView(contentView: View) {
        mContentContainer = contentView.findViewById<LinearLayout>(R.id.mLlContent)
        // The second list is added in code with width 0 and weight 1, so it takes up whatever
        // width the first list leaves in the row.
        mRvFirst = contentView.findViewById<LinearLayout>(R.id.mLlContent).findViewById<RecyclerView>(R.id.mRvFirst)

        mRvSecond = RecyclerView(context)
        contentView.findViewById<LinearLayout>(R.id.mLlContent)
            .addView(mRvSecond, LinearLayout.LayoutParams(0, -1, 1f))

        initContentView()


        // Reset clears every selection and then jumps back to the default level-1 item, because
        // nothing is selected any more.
        contentView.findViewById<TextView>(R.id.tvReset).setOnClickListener {
            mSelectManager.resetAllSelected()
            locateToSelectItem()
        }


        contentView.findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            mOnAreaSelectedListener?.onSelect(mAreaSelectorController.getSelectedItems())
            mWindow?.dismiss()
        }

        // Intercepts clicks on the content area
        contentView.findViewById<ConstraintLayout>(R.id.mClContent).setOnClickListener {

        }

    }

    /**
     * The level-1 item to focus is the first one whose state is not UNSELECTED, so a partly
     * selected parent also counts. With no such item it falls back to the first item of mData at
     * index 0. The second list then shows that item's children and scrolls to the first fully
     * SELECTED child.
     */
    private fun locateToSelectItem() {
        Log.d("locateToSelectItem", "${mSelectManager}/${mData == null}")
        val allSelectorItems = mSelectManager.getAllSelectorItems()
        val selectedData = allSelectorItems.filter { it.value.level == 1 && it.value.selectedState != SelectedState.UNSELECTED }

        val selectedFirstItem = selectedData.values.firstOrNull() ?: mData?.first()
        // If mData is null, the position falls back to 0.
        val selectedPosition = mData?.indexOf(selectedFirstItem) ?: 0
        mFirstLevelAdapter.locateToPosition(selectedPosition)
        mRvFirst.scrollToPosition(selectedPosition)

        mSecondLevelAdapter.setNewData(selectedFirstItem?.children)

        val selectedSecondPosition =
            selectedFirstItem?.children?.indexOfFirst { it.selectedState == SelectedState.SELECTED } ?: 0
        mRvSecond.scrollToPosition(
            selectedSecondPosition
        )

    }

    /**
     * The first list receives mData only here, so setAdapterData has to be called before the view
     * is built for items to appear.
     */
    private fun initContentView() {
        mFirstLevelAdapter = FabricSelectorFirstLevelAdapter()
        mSecondLevelAdapter = FabricSelectorSecondLevelAdapter()

        mRvFirst.layoutManager = LinearLayoutManager(context)
        mRvSecond.layoutManager = LinearLayoutManager(context)

        mRvFirst.adapter = mFirstLevelAdapter
        mRvSecond.adapter = mSecondLevelAdapter

        mFirstLevelAdapter.setOnItemClickListener { _, _, position ->
            val data = mFirstLevelAdapter.getItem(position) ?: return@setOnItemClickListener
            // Choosing an item whose id checkIsUnLimit accepts clears all selections before its
            // children are shown.
            if(data.id.checkIsUnLimit()){
                mSelectManager.resetAllSelected()
            }
            mFirstLevelAdapter.locateToPosition(position)
            mSecondLevelAdapter.setNewData(data.children)
        }

        // Only taps on the mSelectView child change the selection. Both adapters are refreshed so
        // the two lists redraw with the manager's new state.
        mSecondLevelAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = mSecondLevelAdapter.getItem(position) ?: return@setOnItemChildClickListener
            if (view.id == R.id.mSelectView) {
                mSelectManager.selected(data)
                mSecondLevelAdapter.notifyDataSetChanged()
                mFirstLevelAdapter.notifyDataSetChanged()
            }
        }

        mFirstLevelAdapter.setNewData(mData)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_two_level_fabric_selector
    }

    /**
     * The top padding puts the content just below the anchor view. The screen y minus the status
     * bar height makes it window-relative. For example, an anchor at y=300 with a 60px status bar
     * and a height of 120 gives 300-60+120=360px.
     */
    override fun configTopOffset(parent: View) {
        val intArray = IntArray(2)
        parent.getLocationOnScreen(intArray)
        val topMargin =
            intArray[1] - StatusBarUtil.getStatusBarHeight(context) + parent.height

        mWindowContentView.setPadding(0, topMargin, 0, 0)
    }

    /**
     * Lets the listener adjust the PopupWindow after the base class has configured it.
     */
    override fun configWindow(window: PopupWindow) {
        super.configWindow(window)
        mOnAreaSelectedListener?.configWindows(window)
    }


    /**
     * Only the stored list and the manager are updated; the first adapter is not refreshed here.
     */
    fun setAdapterData(data: List<SelectorItem>) {
        this.mData = data
        mSelectManager.refreshData(data)

    }

    /**
     * Existing selections are cleared before the converted items are applied, so the result
     * matches the map exactly rather than merging with earlier picks.
     */
    fun setSelectIds(selectIds: Map<String, List<String>>) {
        val selectItems = mAreaSelectorController.transformSelectedMapToList(selectIds)
        mSelectManager.resetAllSelected()
        mSelectManager.setSelectedItems(selectItems)
        locateToSelectItem()
    }


    fun getData() = mData

    /**
     * onSelect gets the map built by AreaSelectorController.getSelectedItems when Confirm is
     * tapped, and this is the same shape that setSelectIds accepts.
     */
    interface OnAreaSelectedListener : BaseDropDownPopupManager.OnBaseDropDownPopupCallback {
        fun onSelect(ids: Map<String, List<String>>)
    }
}
