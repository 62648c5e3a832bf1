/*
 * Adds a global versus regional sales filter to the SheIn goods overview header. On setup it sends
 * the presenter the default range parameter before the user picks anything. Expanding the header
 * dropdown calls shrink() on the host GoodsDetailActivity, then shows a range popup 200 ms later;
 * the popup is built only on first use. Picking an item marks it selected, updates the dropdown
 * text, sends the new regionSaleVolume flag to the presenter and calls notifyAllDataChanged.
 * Dismissing the popup collapses the dropdown.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.goods_detail.shein

import android.view.View
import android.widget.PopupWindow

import androidx.constraintlayout.widget.ConstraintLayout

import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.e_business.view.activity.GoodsDetailActivity
import com.talravel.crossborder.mvp.e_business.view.fragment.goods_detail.GoodsOverViewFragment
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.DropDownView
import com.talravel.crossborder.widget.popup_manager.SimpleRankPopupManager
import com.talravel.crossborder.widget.popup_manager.adapter.BaseRankAdapter

/**
 * 适用于shein平台
 */
class SheInGoodsOverViewFragment : GoodsOverViewFragment() {

    /**
     * The popup lists these labels in this order, so a clicked position indexes straight into this
     * list.
     */
    private val mRanges = listOf("全球销量", "地区销量")
    private lateinit var mRangeSelector: SimpleRankPopupManager
    /**
     * Must be one of mRanges, since its index in that list becomes the popup's first selection.
     */
    private val mDefaultRange = "全球销量"

    override fun initWidget() {
        super.initWidget()
        initRangeSelector()

        // The default label gives ("regionSaleVolume", false), so the first load asks for global
        // sales.
        val rangeParam = getRegionRangeParams(mDefaultRange)
        mPresenter.updateOtherParams(rangeParam.first, rangeParam.second)
    }

    /**
     * 显示标题中的过滤器，展开时弹出范围选择
     */
    private fun initRangeSelector() {
        val mDpFilter = view!!.findViewById<ConstraintLayout>(R.id.mClGoodsOverView).findViewById<View>(R.id.mHeader).findViewById<DropDownView>(R.id.mDpFilter)
        mDpFilter.changeVisibleState(true)
        mDpFilter.setOnDropDownCallback(object : DropDownView.OnDropDownCallback {
            override fun onExpand() {
                (activity as? GoodsDetailActivity)?.shrink()
                // The header is looked up again inside the delayed block rather than reused from
                // the outer scope.
                mDpFilter.postDelayed({
                    val mHeader = view!!.findViewById<ConstraintLayout>(R.id.mClGoodsOverView).findViewById<View>(R.id.mHeader)
                    showRangeSelector(mHeader)
                }, 200)
            }

            override fun onShrink() {
            }

        })
    }

    private fun showRangeSelector(filterAnchorView: View) {
        val mDpFilter = view!!.findViewById<ConstraintLayout>(R.id.mClGoodsOverView).findViewById<View>(R.id.mHeader).findViewById<DropDownView>(R.id.mDpFilter)
        // The popup is built once. Later expansions reuse it and keep the last selection.
        if (!::mRangeSelector.isInitialized) {
            val mRanges = mRanges
            mRangeSelector = SimpleRankPopupManager(mContext!!, object : SimpleRankPopupManager.OnDropDownPopupCallback {
                override fun onItemClickListener(adapter: BaseRankAdapter, position: Int) {
                    mRangeSelector.setSelect(position)
                    val title = mRanges[position]
                    mDpFilter.setContent(title)
                    // For example, position 1 gives "地区销量", which maps to ("regionSaleVolume",
                    // true).
                    val rangeParam = getRegionRangeParams(title)
                    mPresenter.updateOtherParams(rangeParam.first, rangeParam.second)
                    notifyAllDataChanged()
                }

                override fun configWindows(window: PopupWindow) {
                    // Collapsing the dropdown on every dismissal keeps its expanded state in step
                    // with the popup.
                    window.setOnDismissListener {
                        mDpFilter.shrink()
                    }
                }
            }).apply {
                // Caps the popup height at 360dp, converted to pixels.
                mMaxHeight = AppUtils.dp2px(360F)
            }

            mRangeSelector.setAdapterData(mRanges)
            mRangeSelector.setSelect(mRanges.indexOf(mDefaultRange))
        }

        mRangeSelector.showPopupWindow(filterAnchorView)
    }

    /**
     * True only for the exact label "地区销量". Any other string, including "全球销量", gives false.
     */
    fun getRegionRangeParams(title: String) = "regionSaleVolume" to (title == "地区销量")

}
