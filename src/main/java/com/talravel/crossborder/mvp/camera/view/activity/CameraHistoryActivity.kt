/*
 * Shows the user's past captured images in a paged list grouped by day, and returns the tapped
 * image's URL to the calling activity as its result. After injection and attachView, loadData
 * requests the first page. The presenter answers through the contract callbacks, which merge beans
 * into per-day models via processHistoryData and set the adapter's empty view, load-more state and
 * the delete button. Deleting goes through a lazily built confirmation dialog, and only
 * onDeleteSuc clears the list.
 */
package com.talravel.crossborder.mvp.camera.view.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.mvp.camera.present.CameraHistoryPresent
import com.talravel.crossborder.mvp.camera.view.adapter.CameraHistoryAdapter
import com.talravel.crossborder.mvp.camera.view.dialog.CameraHistoryDeleteDialog
import com.talravel.crossborder.mvp.meinian.goodidea.camera.impl.CameraHistoryContract
import com.talravel.crossborder.mvp.meinian.goodidea.camera.model.ImgHistoryBean
import com.talravel.crossborder.mvp.meinian.goodidea.camera.model.ImgHistoryModel
import com.talravel.crossborder.utils.DateUtils
import kotlinx.android.synthetic.main.activity_camera_history.*
import kotlinx.android.synthetic.main.layout_search_picture_empty.view.*

class CameraHistoryActivity : BaseInjectActivity<CameraHistoryPresent>(), CameraHistoryContract.View {
    private lateinit var mCameraHistoryAdapter: CameraHistoryAdapter
    private var mCameraHistoryDeleteDialog: CameraHistoryDeleteDialog?=null

    override fun getLayoutId(): Int = R.layout.activity_camera_history

    override fun initWidget() {
        super.initWidget()
        mRvList.layoutManager=LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)

        // A tapped item passes back its URL under the "url" extra, using an empty string if it is
        // null, with RESULT_OK before the activity closes.
        mCameraHistoryAdapter = CameraHistoryAdapter(this,R.layout.item_camera_history,{imgUrl ->
            val intent = Intent()
            intent.putExtra("url",imgUrl?:"")
            setResult(Activity.RESULT_OK,intent)
            finish()
        })
        mRvList.adapter=mCameraHistoryAdapter
        setEmptyView(mCameraHistoryAdapter)
        // The empty view is attached but kept off. It is switched on only after an empty refresh,
        // a failed refresh or a successful delete, so it does not show before data arrives.
        mCameraHistoryAdapter.isUseEmpty(false)
        mCameraHistoryAdapter.setOnLoadMoreListener( {
            // Further pages call getHistory(false), unlike the argument-free call in loadData.
            mPresenter.getHistory(false)
        },mRvList)
        mTvBack.setOnClickListener { finish() }
        mTvDeleteHistory.setOnClickListener {
            showDeleteDialog()
        }
    }

    override fun loadData() {
        mPresenter.getHistory()
    }

    override fun onResume() {
        super.onResume()
        // Fullscreen is cleared while this screen is shown, so the white light-mode status bar set
        // in initStatusBar is visible. onDestroy sets the flag again.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    private fun setEmptyView(adapter: CameraHistoryAdapter){
        layoutInflater.inflate(R.layout.layout_search_picture_empty, mRvList, false)
            .apply {
                mTvEmptyTips.text = getString(R.string.search_history_empty)
                adapter.emptyView=this
                adapter.isUseEmpty(false)
            }
    }

    override fun onDeleteSuc() {
        // Clearing the data and calling loadMoreEnd stops any further paging of a history that no
        // longer exists.
        mCameraHistoryAdapter.setNewData(null)
        mTvDeleteHistory.visibility= View.GONE
        mCameraHistoryAdapter.isUseEmpty(true)
        mCameraHistoryAdapter.loadMoreEnd()
    }

    override fun onRefreshHistorySuc(list: List<ImgHistoryBean>) {
        // An empty first page hides the delete button and enables the empty view. The adapter
        // still receives an empty list below.
        if (list.isEmpty()){
            mTvDeleteHistory.visibility= View.GONE
            mCameraHistoryAdapter.isUseEmpty(true)
        }

        val mList = arrayListOf<ImgHistoryModel>()
        processHistoryData(mList, list)
        mCameraHistoryAdapter.setNewData(mList)
    }

    // Groups the history images into one entry per creation day
    private fun processHistoryData(mList: MutableList<ImgHistoryModel>, list: List<ImgHistoryBean>) {
        // Each bean's day key is compared with every existing group. For example, beans from days
        // A, A, B give two models: A with two URLs and B with one. A null mainUrl is stored as an
        // empty string.
        list.forEach { historyBean ->
            if (mList.isNullOrEmpty()) mList.add(
                ImgHistoryModel(
                    arrayListOf(historyBean.mainUrl ?: ""),
                    DateUtils.formatToYMD(historyBean.createdAt)
                )
            )
            else {
                var hasSameDay = false
                mList.forEach { imgHistoryModel ->
                    if (DateUtils.formatToYMD(imgHistoryModel.createdAt) == DateUtils.formatToYMD(historyBean.createdAt)) {
                        imgHistoryModel.mainUrlList?.add(historyBean.mainUrl ?: "")
                        hasSameDay = true
                    }
                }

                if (!hasSameDay) {
                    mList.add(
                        ImgHistoryModel(
                            arrayListOf(historyBean.mainUrl ?: ""),
                            DateUtils.formatToYMD(historyBean.createdAt)
                        )
                    )
                }
            }
        }

    }

    override fun onLoadMoreHistorySuc(list: ArrayList<ImgHistoryBean>) {
        // The adapter's own data list is extended in place, so images on a day already shown join
        // that day's group instead of starting a duplicate one.
        val mList = mCameraHistoryAdapter.data
        processHistoryData(mList, list)
        mCameraHistoryAdapter.setNewData(mList)

        // An empty page ends paging. Otherwise loadMoreComplete lets the next scroll request
        // another page.
        if (list.isNullOrEmpty()){
            mCameraHistoryAdapter.loadMoreEnd()
        }else{
            mCameraHistoryAdapter.loadMoreComplete()
        }
    }

    override fun initStatusBar() {
        super.initStatusBar()
        StatusBarUtil.setLightMode(this)
        StatusBarUtil.setColor(this,Color.WHITE,0)
    }

    override fun onGetHistoryError(list: List<ImgHistoryBean>, isRefresh: Boolean) {
        // A failed refresh leaves an empty list with the empty view. A failed later page keeps
        // existing items and the delete button, and re-arms load-more so scrolling retries.
        if (isRefresh){
            mCameraHistoryAdapter.isUseEmpty(true)
            mTvDeleteHistory.visibility= View.GONE
            mCameraHistoryAdapter.setNewData(null)
            mCameraHistoryAdapter.loadMoreEnd()
        }else{
            mTvDeleteHistory.visibility= View.VISIBLE
            mCameraHistoryAdapter.loadMoreComplete()
        }
    }

    private fun showDeleteDialog() {
        // The dialog is built once and reused. Its confirm callback asks the presenter to delete
        // and dismisses itself, while the list only changes in onDeleteSuc.
        if (null == mCameraHistoryDeleteDialog) mCameraHistoryDeleteDialog = CameraHistoryDeleteDialog(this) {
                mPresenter.deleteHistory()
                mCameraHistoryDeleteDialog?.dismiss()
        }
        mCameraHistoryDeleteDialog?.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}
