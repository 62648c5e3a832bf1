/*
 * Shows a two-column staggered grid of duplicate-style results from StyleDuplicateCheckPresenter.
 * Base-class hooks inject the presenter and attach this view, set up the list, then loadData
 * requests the first page. The presenter answers through onRefreshStyleListSuccess and, when the
 * list scrolls to its end, onLoadMoreStyleListSuccess. Tapping an item opens a dialog listing its
 * collect records. The title-bar menu offers a return to the first activity. The popup and the
 * dialog are each created on first use and reused after that.
 */
package com.talravel.crossborder.mvp.worktab.view.activity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.mvp.worktab.impl.StyleDuplicateCheckContract
import com.talravel.crossborder.mvp.worktab.model.DuplicateStyleBean
import com.talravel.crossborder.mvp.worktab.presenter.StyleDuplicateCheckPresenter
import com.talravel.crossborder.mvp.worktab.view.adapter.StyleDuplicateCheckingAdapter
import com.talravel.crossborder.mvp.worktab.view.dialog.StyleDuplicateDialog
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.RecyclerItemDecoration
import com.talravel.crossborder.widget.popup_manager.SimpleMenuPopupManager
import com.talravel.crossborder.widget.titlebar.ZhiYiNormalTitleBarSupport
import kotlinx.android.synthetic.main.activity_style_duplicate_check.*

/**款式查重*/
class StyleDuplicateCheckingActivity : BaseInjectActivity<StyleDuplicateCheckPresenter>(), StyleDuplicateCheckContract.View {
    // Created on the first menu tap and kept for later taps.
    private var mSimpleMenuPopupManager: SimpleMenuPopupManager? = null
    private var mStyleDuplicateDialog: StyleDuplicateDialog?=null
    // Assigned in initRvList from initWidget, so the list callbacks below can use it directly.
    private lateinit var mStyleDuplicateCheckingAdapter: StyleDuplicateCheckingAdapter
    override fun getLayoutId(): Int {
        return R.layout.activity_style_duplicate_check
    }

    override fun initInject() {
        super.initInject()
        // This fills mPresenter, which initPresenter then needs for attachView.
        activityComponent.inject(this)
    }

    override fun initStatusBar() {
        super.initStatusBar()
        StatusBarUtil.setLightMode(this)
        // The status bar is made white with zero alpha, and light mode is set above so its icons
        // stay readable.
        StatusBarUtil.setColor(this, Color.WHITE, 0)
    }

    override fun createAndAttachTitleBar() {
        ZhiYiNormalTitleBarSupport.Builder(this)
                .showRightIcon(true)
                .titleViewBackgroundColor(Color.WHITE)
                .setTitle("款式查重")
                .setRightIconOnClickListener {
                    showMenuPopWindow(it)
                }
                .build()
    }

    /**菜单*/
    private fun showMenuPopWindow(anchor: View) {
        // The menu has a single entry, added in onBindData. onItemClickListener matches a click by
        // comparing the label text.
        if (mSimpleMenuPopupManager == null)
            mSimpleMenuPopupManager = SimpleMenuPopupManager(this, object : SimpleMenuPopupManager.OnMenuPopupCallback {
                override fun onBindData(data: MutableList<String>) {
                    data.add(getString(R.string.back_to_home))
                }

                override fun onItemClickListener(item: String) {
                    when (item) {
                        getString(R.string.back_to_home) -> App.instance.backToFirstActivity()
                    }
                }
            })

        mSimpleMenuPopupManager?.showPopupWindow(anchor)
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    override fun initWidget() {
        super.initWidget()
        initRvList()
    }

    private fun initRvList() {
        mStyleDuplicateCheckingAdapter = StyleDuplicateCheckingAdapter()
        // The grid is two columns that scroll vertically.
        mRvList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mRvList.adapter = mStyleDuplicateCheckingAdapter
        mRvList.addItemDecoration(RecyclerItemDecoration(72, AppUtils.dp2px(5f)))
        // The tapped item's collectRecords may be null and is passed to the dialog as is.
        mStyleDuplicateCheckingAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mStyleDuplicateCheckingAdapter.getItem(position)
            showStyleDuplicateCollectDialog(item?.collectRecords)
        }
        // Reaching the end of the list asks the presenter for the next page by passing false,
        // while loadData uses the call's default.
        mStyleDuplicateCheckingAdapter.setOnLoadMoreListener({
            mPresenter.getDuplicateStyleList(false)
        }, mRvList)
        setEmptyView()
    }

    private fun setEmptyView() {
        val emptyView = LayoutInflater.from(this).inflate(R.layout.layout_base_empty, null, false)
        emptyView.findViewById<TextView>(R.id.mTvNoPictureTitle).visibility = View.GONE
        emptyView.findViewById<TextView>(R.id.mTvNoPicture).text = getString(R.string.recommend_empty_tips)

        mStyleDuplicateCheckingAdapter.setEmptyView(emptyView)
        // The empty view is turned off at first so the list stays blank while the first request
        // runs. onRefreshStyleListSuccess turns it on only once there is no more data.
        mStyleDuplicateCheckingAdapter.isUseEmpty(false)
    }

    private fun showStyleDuplicateCollectDialog(collectRecords: List<DuplicateStyleBean.CollectRecord>?) {
        // One dialog is reused, and its data is replaced before each show.
        if (mStyleDuplicateDialog==null)
            mStyleDuplicateDialog = StyleDuplicateDialog(this)
        mStyleDuplicateDialog?.setData(collectRecords)
        mStyleDuplicateDialog?.show()
    }

    override fun loadData() {
        super.loadData()
        mPresenter.getDuplicateStyleList()
    }

    override fun onRefreshStyleListSuccess(list: List<DuplicateStyleBean>, isNoMoreData: Boolean) {
        // The empty tip is turned on only when the first page reports no more data, so an empty
        // list shows the tip just in that case.
        if (isNoMoreData)
            mStyleDuplicateCheckingAdapter.isUseEmpty(true)
        mStyleDuplicateCheckingAdapter.setNewData(list)
    }

    override fun onLoadMoreStyleListSuccess(list: List<DuplicateStyleBean>, isNoMoreData: Boolean) {
        // New items are appended. loadMoreEnd then stops further load-more calls, while
        // loadMoreComplete allows the next page.
        mStyleDuplicateCheckingAdapter.addData(list)
        if (isNoMoreData)
            mStyleDuplicateCheckingAdapter.loadMoreEnd()
        else
            mStyleDuplicateCheckingAdapter.loadMoreComplete()
    }
}
