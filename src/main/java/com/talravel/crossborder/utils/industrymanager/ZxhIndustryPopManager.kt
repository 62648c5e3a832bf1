/*
 * Builds a full-screen industry and category picker popup with an industry list behind a
 * drop-down, a first-level category list, a second-level list built from the current first-level
 * item, and a search result list. Clicking a first-level item rebuilds the second list as a '全部'
 * row followed by that item's children. Clicks in the second list or the search results move
 * selection names between the adapters. Confirm passes mFirstAdapter.getSelectName() to the
 * callback and dismisses. setAdapterData fills the lists, setSelect and reloadHistoryIndustryList
 * restore a selection, and history is kept per key through SpUtils with mDefaultList as the
 * fallback.
 */
package com.talravel.crossborder.utils.industrymanager

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talravel.aidata.common.frame.base.CommonActivity
import com.talravel.aidata.common.utils.SpUtils
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.aidata.common.widget.CloseEditText
import com.talravel.aidata.common.widget.MaxHeightRecyclerView
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.PopupWindowExt
import com.talravel.crossborder.utils.industrymanager.adapter.ZxhIndustryFirstAdapter
import com.talravel.crossborder.utils.industrymanager.adapter.ZxhIndustrySearchResultAdapter
import com.talravel.crossborder.utils.industrymanager.adapter.ZxhIndustrySecondAdapter
import com.talravel.crossborder.utils.industrymanager.model.ZxhIndustryBean
import com.talravel.crossborder.widget.BasePopupManager
import com.talravel.crossborder.widget.DropDownView
import com.talravel.crossborder.widget.popup_manager.adapter.BaseRankAdapter

/**
 * isSupportUnLimit decides whether reset clears every selection or restores mDefaultList, and
 * whether second-list clicks may pass the checkIsLastOne guard; callback can also be supplied
 * later through setCallback.
 */
class ZxhIndustryPopManager(
    context: Context,
    isSupportUnLimit: Boolean = true,
    callback: OnDropDownPopupCallback? = null
) : BasePopupManager(context) {
    companion object {
        const val HOST_DATE_TOP_INDUSTRY_LIST = "HOST_DATE_TOP_INDUSTRY_LIST"
        const val NOTE_DATE_TOP_INDUSTRY_LIST = "NOTE_DATE_TOP_INDUSTRY_LIST"
    }

    /**
     * configWindows is called from configWindow, and at once from setCallback when a window
     * already exists; onConfirmClick receives the first adapter's selected names when confirm is
     * tapped.
     */
    interface OnDropDownPopupCallback {
        fun configWindows(window: PopupWindow)
        fun onConfirmClick(list: ArrayList<String>)
    }

    /**
     * Starts as the constructor argument and is replaced by setCallback; every use is null-safe,
     * so a missing callback just skips the notifications.
     */
    private var callback: ZxhIndustryPopManager.OnDropDownPopupCallback? = callback

    protected var mFirstAdapter: ZxhIndustryFirstAdapter = ZxhIndustryFirstAdapter()
    protected var mSecondAdapter: ZxhIndustrySecondAdapter = ZxhIndustrySecondAdapter(null)
    private var mBaseRankAdapter: BaseRankAdapter = BaseRankAdapter()
    protected var mZxhIndustrySearchResultAdapter: ZxhIndustrySearchResultAdapter =
        ZxhIndustrySearchResultAdapter()

    /**
     * -1 means no cap; it is read only while the lists are being set up in initView, so it must be
     * set before then to have any effect.
     */
    var mMaxHeight = -1

    private var mRvList: RecyclerView? = null

    /**
     * Horizontal padding for the root layout, applied together with the computed top offset in
     * configTopOffset.
     */
    var mPaddingLeft: Int = 0
    var mPaddingRight: Int = 0

    private var mIsSupportUnLimit = isSupportUnLimit

    /**
     * Fallback selection used by resetData when unlimited mode is off, and by the history methods
     * when nothing usable is stored.
     */
    private var mDefaultList = arrayListOf("服饰")

    /**
     * Last industry picked in the industry list; set only by that list's click handler.
     */
    private var mIndustry = ""

    private var mCategoryList = arrayListOf<String>()

    /**
     * configWindow only ran with the old callback, so an existing window is handed to the new one
     * here.
     */
    fun setCallback(cb: ZxhIndustryPopManager.OnDropDownPopupCallback) {
        this.callback = cb
        mWindow?.run {
            cb.configWindows(this)
        }
    }

    override fun initView(contentView: View) {

        val mRvIndustry = contentView.findViewById<RecyclerView>(R.id.rvIndustry)
        val mDvIndustry = contentView.findViewById<DropDownView>(R.id.dvIndustry)
        initIndustryRv(mRvIndustry, mDvIndustry)

        val mRvFirst = contentView.findViewById<RecyclerView>(R.id.rvFirst)
        initRecyclerView(mRvFirst)

        val mRvSecond = contentView.findViewById<RecyclerView>(R.id.rvSecond)
        initSecondRecyclerView(mRvSecond)

        val mEtSearch = contentView.findViewById<CloseEditText>(R.id.etSearch)
        val mRvSearchResult = contentView.findViewById<RecyclerView>(R.id.rvSearchResult)
        // These lookups return the same views as mRvFirst and mRvSecond, since findViewById
        // resolves the same ids.
        val rvFirst = contentView.findViewById<RecyclerView>(R.id.rvFirst)
        val rvSecond = contentView.findViewById<RecyclerView>(R.id.rvSecond)
        initSearchResultRecyclerView(mEtSearch, mRvSearchResult, rvFirst, rvSecond)

        // Wires the search box so the result list appears only while the box holds text.
        initEt(contentView.findViewById(R.id.etSearch), contentView.findViewById(R.id.rvSearchResult))

        contentView.findViewById<TextView>(R.id.tvReset).setOnClickListener {
            resetData(contentView.findViewById(R.id.rvFirst), contentView.findViewById(R.id.rvSecond))
        }

        // The drop-down only toggles the industry list's visibility; the selection is handled in
        // initIndustryRv.
        contentView.findViewById<DropDownView>(R.id.dvIndustry).setOnDropDownCallback(object :
            DropDownView.OnDropDownCallback {
            override fun onExpand() {
                contentView.findViewById<RecyclerView>(R.id.rvIndustry)
                    .setVisibility(View.VISIBLE)
            }

            override fun onShrink() {
                contentView.findViewById<RecyclerView>(R.id.rvIndustry)
                    .setVisibility(View.GONE)
            }

        })

        // Only the first adapter's names are reported, so second-level and search selections count
        // only as far as they reach mFirstAdapter.
        contentView.findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            callback?.onConfirmClick((mFirstAdapter.getSelectName()))
            mWindow?.dismiss()
        }

        // The root layout fills the window and gets its top padding in configTopOffset, so taps on
        // it that no child handles, including the padded area above the lists, close the popup.
        contentView.findViewById<ConstraintLayout>(R.id.cl).setOnClickListener {
            mWindow?.dismiss()
        }
    }

    /**
     * A click selects and shows the industry, then clears category selections even when the item
     * is null, since the old categories belong to the previous industry.
     */
    private fun initIndustryRv(rv: RecyclerView, tv: DropDownView) {
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = mBaseRankAdapter
        mBaseRankAdapter.setOnItemClickListener { _, _, position ->
            val industry = mBaseRankAdapter.getItem(position)
            if (industry != null) {
                mBaseRankAdapter.select(industry)
                tv.setContent(industry)
                mIndustry = industry
            }

            mCategoryList.clear()
            mFirstAdapter.clearSelectName()
            mSecondAdapter.clearSelectName()
        }
    }

    /**
     * Clears the selection when unlimited is supported, otherwise restores the default industry.
     */
    private fun resetData(rvFirst: RecyclerView, rvSecond: RecyclerView) {
        // Without unlimited mode, reset puts the default names into all three adapters and
        // rebuilds the second list from the first top-level item by position, not by looking up
        // the default name.
        if (!mIsSupportUnLimit) {
            mFirstAdapter.setSelectedName(mDefaultList)
            mSecondAdapter.setSelectedName(mDefaultList)
            mZxhIndustrySearchResultAdapter.setSelectedName(mDefaultList)

            mFirstAdapter.setCurrentName(mDefaultList[0])

            // E.g. first item A with children [a1, a2] gives [全部(parent A), a1, a2].
            val list = arrayListOf<ZxhIndustryBean>()
            list.add(
                ZxhIndustryBean(
                    parentClassifyValue = mFirstAdapter.data.getOrNull(0)?.classifyValue ?: "",
                    classifyValue = "全部"
                )
            )
            mFirstAdapter.data.getOrNull(0)?.childList?.run {
                list.addAll(this)
            }
            mSecondAdapter.setNewData(list)

            rvFirst.scrollToPosition(0)
            rvSecond.scrollToPosition(0)
        } else {
            mFirstAdapter.clearSelectName()
            mSecondAdapter.clearSelectName()
            mZxhIndustrySearchResultAdapter.clearSelectName()
        }
    }

    /**
     * Only visibility changes here; this watcher never touches the result adapter's data.
     */
    private fun initEt(etSearch: EditText, rvSearchResult: RecyclerView) {
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    rvSearchResult.visibility = View.GONE
                } else {
                    rvSearchResult.visibility = View.VISIBLE
                }
            }

        })
    }

    private fun initSearchResultRecyclerView(etSearch: EditText, rvSearchResult: RecyclerView, rvFirst: RecyclerView, rvSecond: RecyclerView) {
        rvSearchResult.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mZxhIndustrySearchResultAdapter.setOnItemClickListener { _, _, position ->
            setResultClickAdapter(position, rvFirst, rvSecond)
        }
        rvSearchResult.adapter = mZxhIndustrySearchResultAdapter
        (rvSearchResult as? MaxHeightRecyclerView)?.run {
            this@ZxhIndustryPopManager.run {
                if (mMaxHeight != -1) {
                    setMaxHeight(mMaxHeight.toFloat())
                }
            }
        }
    }

    /**
     * Maps a clicked search result to the first-level tree, swaps the conflicting selections, and
     * refreshes both lists around the matching top-level item.
     */
    private fun setResultClickAdapter(
        position: Int,
        rvFirst: RecyclerView,
        rvSecond: RecyclerView
    ) {
        val item = mZxhIndustrySearchResultAdapter.getItem(position)
        val parentClassifyValue = item?.classifyValue
        // The click is ignored when checkIsLastOne reports this value, leaving the selection
        // unchanged.
        if (mFirstAdapter.checkIsLastOne(parentClassifyValue)) {
            return
        }
        // Finds the first top-level item named by the result or holding a child with that name;
        // first throws NoSuchElementException when none matches.
        mFirstAdapter.data.first {
            it.classifyValue == parentClassifyValue || it.childList?.any { bean ->
                bean.classifyValue == parentClassifyValue
            } == true
        }.run {
            // On a top-level match, the children of the entry named by its parentClassifyValue are
            // deselected; on a child match, that entry's parentClassifyValue is deselected
            // instead, so a whole group and its members are never both kept.
            if (this.classifyValue == parentClassifyValue) {
                val bean = mFirstAdapter.data.filter {
                    it.classifyValue == this.parentClassifyValue
                }.getOrNull(0)
                mFirstAdapter.removeSelectedName(bean?.childList?.mapNotNull { childBean -> childBean.classifyValue } ?: arrayListOf())
                mSecondAdapter.removeSelectedName(bean?.childList?.mapNotNull { childBean -> childBean.classifyValue } ?: arrayListOf())
            } else {
                mFirstAdapter.removeSelectedName(arrayListOf<String>().apply {
                    this@run.parentClassifyValue?.run {
                        this@apply.add(this)
                    }
                })

                mSecondAdapter.removeSelectedName(arrayListOf<String>().apply {
                    this@run.parentClassifyValue?.run {
                        this@apply.add(this)
                    }
                })
                this@run.classifyValue?.run {
                }
            }
            // Computed before the names are selected below, so it reflects the selection as it was
            // before this click.
            val parent = mFirstAdapter.checkIsNeedSelectName(parentClassifyValue ?: "")

            mFirstAdapter.setSelectedName(parentClassifyValue)
            mSecondAdapter.setSelectedName(parentClassifyValue)
            mZxhIndustrySearchResultAdapter.setSelectedName(parentClassifyValue)

            mFirstAdapter.setCurrentName(this@run.parentClassifyValue ?: "")

            // Same layout as elsewhere: a '全部' row carrying the parent value, then the matched
            // item's children.
            val list = arrayListOf<ZxhIndustryBean>()
            list.add(
                ZxhIndustryBean(
                    parentClassifyValue = this@run.parentClassifyValue ?: "",
                    classifyValue = "全部"
                )
            )
            this@run.childList?.run {
                list.addAll(this)
            }
            mSecondAdapter.setNewData(list)

            // Scrolling happens only when checkIsNeedSelectName returned true.
            if (parent) {
                rvFirst.scrollToPosition(mFirstAdapter.getCurrentPosition())
                rvSecond.scrollToPosition(mSecondAdapter.getCurrentPosition(parentClassifyValue ?: ""))
            }
        }
    }


    /**
     * The top padding places the lists just under the anchor: anchor y 300, status bar 60, height
     * 120 gives 360.
     */
    override fun configTopOffset(parent: View) {
        val location = IntArray(2)
        parent.getLocationInWindow(location)
        val mTopOffset =
            location[1] -
                    StatusBarUtil.getStatusBarHeight(context) +
                    parent.height
        mWindowContentView.findViewById<ConstraintLayout>(R.id.cl).setPadding(mPaddingLeft, mTopOffset, mPaddingRight, 0)
    }

    /**
     * Only stores the values; they take effect at the next configTopOffset call.
     */
    fun setPadding(left: Int, right: Int) {
        mPaddingLeft = left
        mPaddingRight = right
    }


    /**
     * A first-level click only switches the shown children and the current name; no selection
     * names change.
     */
    private fun initRecyclerView(rvFirst: RecyclerView) {
        rvFirst.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mFirstAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mFirstAdapter.getItem(position)

            mSecondAdapter.setNewData(arrayListOf<ZxhIndustryBean>().apply {
                add(
                    ZxhIndustryBean(
                        parentClassifyValue = item?.parentClassifyValue ?: "",
                        classifyValue = "全部"
                    )
                )
                item?.childList?.run {
                    this@apply.addAll(this)
                }
            })

            // An empty string is used when the clicked item is null.
            mFirstAdapter.setCurrentName(item?.classifyValue ?: "")


        }
        rvFirst.adapter = mFirstAdapter
        (rvFirst as? MaxHeightRecyclerView)?.run {
            this@ZxhIndustryPopManager.run {
                if (mMaxHeight != -1) {
                    setMaxHeight(mMaxHeight.toFloat())
                }
            }
        }
    }

    /**
     * A '全部' row stands for its parent value, any other row for its own value.
     */
    private fun initSecondRecyclerView(rvSecond: RecyclerView) {
        rvSecond.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mSecondAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mSecondAdapter.getItem(position)


            val parentClassifyValue = if (item?.classifyValue == "全部") {
                item.parentClassifyValue
            } else {
                item?.classifyValue
            }
            // When unlimited mode is off and checkIsLastOne reports this value, the click is
            // dropped.
            if (mFirstAdapter.checkIsLastOne(parentClassifyValue) && !mIsSupportUnLimit) {
                return@setOnItemClickListener
            }

            // Choosing '全部' deselects every child of that parent, and choosing a child deselects
            // the parent. E.g. clicking a1 under A removes "A" and selects "a1".
            if (item?.classifyValue == "全部") {
                val bean = mFirstAdapter.data.filter {
                    it.classifyValue == item.parentClassifyValue
                }.getOrNull(0)
                mFirstAdapter.removeSelectedName(bean?.childList?.mapNotNull { childBean -> childBean.classifyValue } ?: arrayListOf())
                mSecondAdapter.removeSelectedName(bean?.childList?.mapNotNull { childBean -> childBean.classifyValue } ?: arrayListOf())
            } else {
                mFirstAdapter.removeSelectedName(arrayListOf<String>().apply {
                    item?.parentClassifyValue?.run {
                        this@apply.add(this)
                    }
                })

                mSecondAdapter.removeSelectedName(arrayListOf<String>().apply {
                    item?.parentClassifyValue?.run {
                        this@apply.add(this)
                    }
                })
            }

            mFirstAdapter.setSelectedName(parentClassifyValue)
            mSecondAdapter.setSelectedName(parentClassifyValue)

        }
        rvSecond.adapter = mSecondAdapter
        (rvSecond as? MaxHeightRecyclerView)?.run {
            this@ZxhIndustryPopManager.run {
                if (mMaxHeight != -1) {
                    setMaxHeight(mMaxHeight.toFloat())
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_popwindow_zxh_industry
    }


    /**
     * The window matches the parent in both dimensions, which is why the padded root layout covers
     * the screen.
     */
    override fun createPopupWindow(): PopupWindow {
        return PopupWindowExt(null, mWindowContentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Replaces the first-level data, makes its first entry current and shows that entry's
     * children; an empty list leaves an empty current name and a lone '全部' row with an empty
     * parent.
     */
    fun setAdapterData(list: ArrayList<ZxhIndustryBean>) {
        mFirstAdapter.setNewData(list)
        mRvList?.scrollToPosition(0)
        mFirstAdapter.setCurrentName(list.getOrNull(0)?.classifyValue ?: "")


        mSecondAdapter.setNewData(arrayListOf<ZxhIndustryBean>().apply {
            add(
                ZxhIndustryBean(
                    parentClassifyValue = list.getOrNull(0)?.classifyValue ?: "",
                    classifyValue = "全部"
                )
            )
            list.getOrNull(0)?.childList?.run {
                this@apply.addAll(this)
            }
        })
    }

    fun getAdapterData(): MutableList<ZxhIndustryBean> {
        return mFirstAdapter.data
    }

    /**
     * Selects the names in the first adapter, shows the first top-level item that is named or has
     * a named child, and selects the names in the second adapter only after the rebuild, so they
     * apply to the new rows. E.g. ["a1"] makes A current.
     */
    fun setSelect(name: ArrayList<String>) {
        mFirstAdapter.setSelectedName(name)
        mFirstAdapter.data.find {
            it.childList?.any { bean ->
                name.contains(bean.classifyValue ?: "")
            } == true || name.contains(it.classifyValue)
        }?.run {
            this@run.classifyValue?.let { classifyValue ->
                mFirstAdapter.setCurrentName(classifyValue)
                mSecondAdapter.setNewData(arrayListOf<ZxhIndustryBean>().apply {
                    add(
                        ZxhIndustryBean(
                            parentClassifyValue = classifyValue,
                            classifyValue = "全部"
                        )
                    )
                    this@run.childList?.run {
                        this@apply.addAll(this)
                    }
                })
            }
        }
        mSecondAdapter.setSelectedName(name)
    }

    /**
     * When the context is a CommonActivity, dismissing removes this manager from its dialog list;
     * the window is then passed to the callback.
     */
    override fun configWindow(window: PopupWindow) {
        (window as? PopupWindowExt)?.mProxyDismissListener = object : PopupWindowExt.OnProxyDismissListener() {
            override fun onDismiss() {
                super.onDismiss()
                (context as? CommonActivity)?.removeDialogIntoList(this@ZxhIndustryPopManager)
            }
        }
        callback?.configWindows(window)
    }

    /**
     * Reads the stored list for the key, falls back to mDefaultList's entries when it is null or
     * empty, applies the result through setSelect and returns it.
     */
    fun reloadHistoryIndustryList(key: String): ArrayList<String>? {
        var historyList by SpUtils(key, mDefaultList)
        if (historyList.isNullOrEmpty()) {
            historyList = arrayListOf()
            historyList?.addAll(mDefaultList)
        }
        historyList?.let { setSelect(it) }
        return historyList
    }

    /**
     * A null or empty list is stored as mDefaultList's entries; otherwise the given list is
     * assigned through the SpUtils delegate.
     */
    fun saveHistoryIndustryList(key: String, list: ArrayList<String>?) {
        var historyList by SpUtils(key, mDefaultList)
        if (list.isNullOrEmpty()) {
            historyList = arrayListOf()
            historyList?.addAll(mDefaultList)
        } else {
            historyList = list
        }
    }

}
