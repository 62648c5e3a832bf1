/*
 * Shows fabrics in a two-column grid built on the shared list fragment, and opens the detail page
 * when an item is tapped. Its adapter flags come from the fragment arguments under the companion
 * keys. Exposure reporting runs whenever scrolling stops. mLastPosition and mExposureIdList hold
 * state across calls, so that each fabric id is counted and reported once as the visible range
 * moves down.
 */
package com.talravel.crossborder.mvp.fabric.view.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talravel.crossborder.R
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.mvp.fabric.model.bean.FabricBean
import com.talravel.crossborder.mvp.fabric.presenter.ProxyFabricListPresenter
import com.talravel.crossborder.mvp.fabric.view.activity.FabricDetailActivity
import com.talravel.crossborder.mvp.fabric.view.adapter.FabricAdapter
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.RecyclerItemDecoration

class FabricListFragment : BaseListFragment<FabricBean, ProxyFabricListPresenter>() {

    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager =
        GridLayoutManager(supportActivity, 2)

    override fun setAdapterListener() {
        mAdapter?.setOnItemClickListener { _, _, position ->
            val item = mAdapter?.getItem(position) ?: return@setOnItemClickListener
            FabricDetailActivity.launch(
                context = requireContext(),
                fabricId = item.fabricId ?: "",
                sourceChannel = item.localSourceChannel ?: "",
                entityId = item.localEntityId,
                deliveryType = item.deliveryType,
                projectId = item.projectId,
                wechatQrCode = item.wechatQrCode,
                isPromotion = item.isPromotion
            )
        }
    }

    override fun createAdapter(): BaseQuickAdapter<FabricBean, *> {
        return FabricAdapter().apply {
            // Either flag defaults to false when the argument is missing.
            this.mIsEnableTag = arguments?.getBoolean(ENABLE_TAG)?:false
            this.mIsShowSetterIn = arguments?.getBoolean(SHOW_SETTLE_IN)?:false
        }
    }

    override fun createItemDecoration(): RecyclerItemDecoration =
        RecyclerItemDecoration(73, AppUtils.dp2px(5f))

    override fun onItemLongClick(position: Int) {

    }

    /**
     * 为RecyclerView设置滚动监听
     */
    override fun setRvScrollListener() {
        // The !! throws if the view or its mRvList is absent when this is installed.
        view?.findViewById<RecyclerView>(R.id.mRvList)!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so exposure is checked once per stop
                // rather than on every scroll frame.
                if (newState == 0) {
                    sendExposureEvent()
                }
            }
        })
    }

    override fun sendExposureEvent() {
        if (mExposureEvent == null || view?.findViewById<View>(R.id.mRvList) == null) {
            return
        }

        try {
            val recyclerList = view?.findViewById<RecyclerView>(R.id.mRvList)
            // Without a GridLayoutManager the position falls back to 0. When no item is fully
            // visible, the value is RecyclerView.NO_POSITION (-1), which the next check rejects.
            val position = (recyclerList?.layoutManager as? GridLayoutManager)?.findLastCompletelyVisibleItemPosition() ?: 0
            // Exposure only moves forward, so scrolling back up reports nothing.
            if (position <= mLastPosition) {
                return
            }

            val exposureList = ArrayList<String>()
            // The range includes both ends: with mLastPosition 4 and position 8, subList(4, 9)
            // checks items 4 through 8. Item 4 is rechecked, but the id list filters it out.
            // subList throws if position + 1 exceeds the data size, and the catch below absorbs
            // that.
            mAdapter?.data?.subList(mLastPosition, position + 1)?.forEach {
                if (!mExposureIdList.contains(it.fabricId.orEmpty())) {
                    exposureList.add(it.fabricId.orEmpty())
                }
            }
            mExposureIdList.addAll(exposureList)

            // This advances even when nothing new was found, so the same range is never rescanned.
            mLastPosition = position
            mExposureEvent?.run {
                if (exposureList.size == 0) {
                    // This return leaves sendExposureEvent itself, so the presenter below gets no
                    // report when there are no new ids.
                    return
                }

                this(exposureList.size)
            }
            (mPresenter.mChildPresenter as? ProxyFabricListPresenter)?.run {
                reportRecommendFabrics(exposureList)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object{
        /**
         * These argument keys are read by createAdapter to set the adapter's tag and settle-in
         * flags.
         */
        const val ENABLE_TAG = "enableTag"
        const val SHOW_SETTLE_IN = "show_settle_in"
    }
}
