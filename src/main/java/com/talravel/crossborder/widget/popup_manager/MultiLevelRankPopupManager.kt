/*
 * Builds a two-column drop-down. The left list holds first-level names from mSortList, and the
 * right list holds the RankChildItem list mapped to the chosen name in mMapSort. setAdapterData
 * and select should run before the view is built, because initGroup reads both the data and the
 * stored selection names. Tapping a left row swaps the right list. Tapping a right row marks it,
 * reports the item's parent and position to the callback, and closes the window.
 */
package com.talravel.crossborder.widget.popup_manager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseThemeStrategy
import com.talravel.crossborder.base.CrossBorderThemeStrategy
import com.talravel.crossborder.widget.popup_manager.adapter.RankFirstAdapter
import com.talravel.crossborder.widget.popup_manager.adapter.RankSecondAdapter2
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem

class MultiLevelRankPopupManager(context: Context, var callback: OnDropDownPopupCallback,
                                 val themeStrategy: BaseThemeStrategy = CrossBorderThemeStrategy
) : BasePopupManager(context) {
    //接口回调
    interface OnDropDownPopupCallback {
        /**
         * 点击二级列表项时回调
         */
        fun onSecondItemClickListener(adapter: RankSecondAdapter2, firstRank:String, secondRankPosition:Int)

        /**
         * 配置windows
         */
        fun configWindows(window: PopupWindow)

    }

    override fun getLayoutId(): Int {
      return R.layout.pop_window_mul_rank
    }

    /**
     * These stay null until initGroup runs, and select checks them to decide whether it can touch
     * the lists yet.
     */
    private var mGroupAdapter : RankFirstAdapter? = null
    private var mSecondAdapter : RankSecondAdapter2? = null

    /**
     * The map is keyed by first-level name, and mSortList gives the display order and the position
     * of each key.
     */
    private val mMapSort = HashMap<String,List<RankChildItem>>()
    private val mSortList = ArrayList<String>()

    /**
     * The names are kept here so that a selection made before the view exists can be applied by
     * initGroup.
     */
    private var mFirstSelectRank:String = ""
    private var mSecondSelectRank:String = ""

    override fun configTopOffset(parent: View) {
        val location = IntArray(2)
        parent.getLocationOnScreen(location)
        //计算偏移Y
        val offset =location[1] - StatusBarUtil.getStatusBarHeight(context) + parent.height
        mWindowContentView.setPadding(0, offset, 0, 0)

    }

    override fun initView(contentView: View) {
        initGroup()
    }

    override fun updateView(contentView: View) {
        super.updateView(contentView)
        mSecondAdapter?.notifyDataSetChanged()
    }

    /**
     * Data is added to what is already there, so a second call appends names to the list again,
     * while map keys with the same name are replaced.
     */
    fun setAdapterData(sortList:List<String>, mapSort:HashMap<String,out List<RankChildItem>>){
        mSortList.addAll(sortList)
        mMapSort.putAll(mapSort)

    }

    fun select(firstRank:String, secondRank:String){
        mFirstSelectRank = firstRank
        mSecondSelectRank = secondRank
        // Before initGroup has built the adapters, only the names are stored.
        if(mSecondAdapter != null && mGroupAdapter != null){
            mGroupAdapter?.setSelectPosition(mSortList.indexOf(firstRank))
            // mGroupId becomes the matching child's name, or "" when no child matches, which
            // leaves no row marked.
            mSecondAdapter?.mGroupId = mMapSort.get(firstRank)?.firstOrNull { it.name == mSecondSelectRank }?.name ?: ""
            mSecondAdapter?.setNewData(mMapSort.get(firstRank))
        }
    }


    private fun initGroup() {
        mWindowContentView.findViewById<RecyclerView>(R.id.mRvListFirst).layoutManager = LinearLayoutManager(mWindowContentView.context, LinearLayoutManager.VERTICAL,false)
        mGroupAdapter = RankFirstAdapter(R.layout.item_home_team).apply {
            themeStrategy = this@MultiLevelRankPopupManager.themeStrategy
        }
        mWindowContentView.findViewById<RecyclerView>(R.id.mRvListFirst).adapter = mGroupAdapter
        mGroupAdapter?.setNewData(mSortList)
        mGroupAdapter?.setOnItemClickListener { _, _, position ->
            mGroupAdapter?.mPosition = position
            // mSortList and mMapSort must share keys, or the right list gets null data for that
            // row.
            mSecondAdapter?.setNewData(mMapSort[mSortList[position]])
            mGroupAdapter?.notifyDataSetChanged()
        }

        mWindowContentView.findViewById<RecyclerView>(R.id.mRvListSecond).layoutManager = LinearLayoutManager(mWindowContentView.context, LinearLayoutManager.VERTICAL,false)
        mSecondAdapter = RankSecondAdapter2(R.layout.item_home_team).apply {
            themeStrategy = this@MultiLevelRankPopupManager.themeStrategy
        }
        mWindowContentView.findViewById<RecyclerView>(R.id.mRvListSecond).adapter = mSecondAdapter
        // If no list is stored for the saved first-level name (for example the initial ""), the
        // code falls back to mSortList[0] at position 0, so mSortList must not be empty at this
        // point.
        var firstRankPosition = mSortList.indexOf(mFirstSelectRank)
        var secondRankList = mMapSort[mFirstSelectRank]
        if(secondRankList == null){
            secondRankList =  mMapSort[mSortList[0]]
            firstRankPosition = 0
        }
        mGroupAdapter?.setSelectPosition(firstRankPosition)

        mSecondAdapter?.mGroupId = secondRankList?.firstOrNull { it.name == mSecondSelectRank }?.name ?: ""
        mSecondAdapter?.setNewData(secondRankList)
        // The layout is inflated against the RecyclerView for its layout params but not attached.
        // It is then set as the empty view and switched off with isUseEmpty(false).
        val empty = LayoutInflater.from(mWindowContentView.context).inflate(
            R.layout.empty_team_group, mWindowContentView.findViewById<RecyclerView>(R.id.mRvListSecond),
            false)
        mSecondAdapter?.apply {
            setEmptyView(empty)
            isUseEmpty(false)
            setOnItemClickListener { adapter, _, i ->
                val item = adapter.data[i] as RankChildItem
                mGroupId = item.name
                notifyDataSetChanged()
                callback.onSecondItemClickListener(this,item.parent,i)
                mWindow?.dismiss()
            }
        }
    }

    fun getSecondRankByName(rankStatus:String): RankChildItem? {
        mMapSort.forEach { (_, value) ->
            val index = value.indexOfFirst {
                it.name == rankStatus
            }
            if(index != -1){
                return  value[index]
            }
        }
        return null
    }

    override fun configWindow(window: PopupWindow) {
        // Window setup is left entirely to the callback owner.
        callback.configWindows(window)
    }
}
