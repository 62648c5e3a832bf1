/*
 * Shows a popup for picking one Amazon monitor category from a list, with a search box, a
 * single-selection list, and cancel and confirm buttons. It also has a header entry that opens a
 * category selector screen and subscribes whatever category comes back. Callers pass the full list
 * through setData, which stores it in mData. Search filtering and the confirm lookup both read
 * from mData, while the adapter holds only the visible rows and the selected id. initView must run
 * before setData or selectId, because mAdapter is lateinit. Confirm hands the matching bean to
 * mCallBack.onResult, and configWindow lets the same callback adjust the PopupWindow.
 */
package com.talravel.crossborder.mvp.prefecture.monitor.view.popwindow

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.aidata.common.utils.avoid_result.AvoidResultManager
import com.talravel.aidata.common.widget.CloseEditText
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseActivity
import com.talravel.crossborder.mvp.mine.model.MonitorAmazonCategoryBean
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.activity.AmazonCategorySinglesSelector
import com.talravel.crossborder.mvp.prefecture.monitor.view.adapter.AmazonMonitorCategorySwitchAdapter
import com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.widget.popup_manager.BasePopupManager

class AmazonMonitorCategoryPopWindow(activity: BaseActivity, private val mAvoidResultManager: AvoidResultManager, private val mCallBack: OnDropDownPopupCallback) : BasePopupManager(activity) {

    private lateinit var mAdapter: AmazonMonitorCategorySwitchAdapter
    /**
     * Holds the complete list from the last setData call; filtering never changes it, so clearing
     * the query brings back every row.
     */
    private val mData = ArrayList<MonitorAmazonCategoryBean>()
    private var mRvList: RecyclerView? = null
    var mActivity = activity
    private var mEtSearch: EditText? = null

    override fun initView(contentView: View) {
        contentView.findViewById<TextView>(R.id.tvMonitorCategory).setOnClickListener {
            // Opens the selector with request code 11 through mAvoidResultManager; the result
            // callback only acts when the same code and RESULT_OK come back.
            AmazonCategorySinglesSelector.launch(context as Activity, AmazonCategorySinglesSelector.CategoryInfoPackage(
                    RegionManager.getCurrentRegionId(),
                    CategoryDataSource.EBusinessKeyType.TYPE_AMAZON_MONITOR_CATEGORY.name,
                    arrayListOf<ArrayList<String>>(),
                    uiOptionBean = AmazonCategorySinglesSelector.CategoryInfoPackage.UIOption("取消", "监控",
                            AmazonCategorySinglesSelector.CategoryInfoPackage.UIClickStrategyType.CANCEL.name)),
                    11,
                    mAvoidResultManager,
                    object : AvoidResultManager.OnResultCallback {
                        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                            if (resultCode == Activity.RESULT_OK) {
                                if (requestCode == 11) {
                                    val categoryInfoPackage = data?.getParcelableExtra<AmazonCategorySinglesSelector.CategoryInfoPackage>("extra_category_config")
                                    // selectIds is a list of id paths, and the last id of the last
                                    // path is taken as the chosen category, so
                                    // [["a","b"],["c","d"]] gives "d". Nothing happens if the
                                    // extra is missing or either list is empty.
                                    categoryInfoPackage
                                            ?.selectIds
                                            ?.lastOrNull()
                                            ?.lastOrNull()
                                            ?.let { categoryId ->
                                                mActivity.onSubscribeItemClick(
                                                        "CATEGORY_AMAZON",
                                                        categoryId,
                                                        false,
                                                        "CATEGORY_AMAZON",
                                                        mapOf("platformType" to RegionManager.getCurrentRegionId())
                                                )
                                            }
                                }
                            }
                        }
                    })
        }
        mEtSearch = contentView.findViewById<CloseEditText>(R.id.etSearch)
        contentView.findViewById<CloseEditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

                // An empty query shows all of mData. Otherwise a bean is kept when any non-null
                // segment of its Chinese or English name path contains the query as a
                // case-sensitive substring.
                val data = if (s.toString() == "") {
                    mData
                } else {
                    val filter = mData.filter {
                        (it.categoryNamePath?.any { it != null && it.contains(s.toString()) } == true)
                                ||
                                (it.categoryEnNamePath?.any { it != null && it.contains(s.toString()) } == true)
                    }
                    filter
                }
                mAdapter.setNewData(data)
                mAdapter.setKeyWords(s.toString())

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        contentView.findViewById<RecyclerView>(R.id.rvList).layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mAdapter = AmazonMonitorCategorySwitchAdapter()
        contentView.findViewById<RecyclerView>(R.id.rvList).adapter = mAdapter
        mRvList = contentView.findViewById(R.id.rvList)

        // A click only marks the row as selected inside the adapter; nothing is reported to the
        // caller until confirm is pressed.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.getItem(position)?.categoryId?.let { data -> mAdapter.selectItem(data) }
        }

        contentView.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            mWindow?.dismiss()
        }

        contentView.findViewById<TextView>(R.id.tvComfirm).setOnClickListener {
            // Looks up the selected id in the full mData rather than the filtered rows, so a
            // selection hidden by the current query still resolves. The callback gets null when
            // nothing is selected or the id is not in mData.
            mCallBack.onResult(mData.firstOrNull { it.categoryId == mAdapter.mSelectGroupId })
            mWindow?.dismiss()
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.popwindow_amazon_monitor_category
    }

    override fun configWindow(window: PopupWindow) {
        super.configWindow(window)
        // Runs after the base configuration, so settings made by the callback apply on top of the
        // defaults.
        mCallBack.configWindows(window)

    }

    fun selectId(id: String) {
        mAdapter.selectItem(id)
        // The scroll position is the index in the full mData list, not in the adapter's current
        // filtered rows.
        mRvList?.scrollToPosition(mData.indexOfFirst { it.categoryId == id })

    }

    fun setData(list: ArrayList<MonitorAmazonCategoryBean>) {
        // Clears the query first so the new list is not shown narrowed by the previous search
        // text.
        mEtSearch?.setText("")
        mData.clear()
        mData.addAll(list)
        mAdapter.setNewData(list)
    }

    override fun configTopOffset(parent: View) {
        // Push the content down so it starts right below the anchor view
        val location = IntArray(2)
        parent.getLocationOnScreen(location)
        // Puts the content top at the anchor's bottom edge, measured from below the status bar.
        // For example, an anchor at screen y 300 with height 120 and a 60 px status bar gives 300
        // − 60 + 120 = 360 px of top padding.
        val contentTop = location[1] - StatusBarUtil.getStatusBarHeight(context) + parent.getHeight()
        mWindowContentView.setPadding(0, contentTop, 0, 0)
    }

    /**
     * Implemented by the host to receive the confirmed bean (possibly null) and to customize the
     * window when it is configured.
     */
    interface OnDropDownPopupCallback {
        fun onResult(bean: MonitorAmazonCategoryBean?)
        fun configWindows(window: PopupWindow)
    }
}
