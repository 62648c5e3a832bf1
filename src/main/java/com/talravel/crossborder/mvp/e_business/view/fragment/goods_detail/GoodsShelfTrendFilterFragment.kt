/*
 * Drives the shelf-trend screen: a header with a date tag selector, a horizontal row of
 * quick-filter labels, and a GoodsShelfTrendListFragment as the sub-fragment. A click on a date
 * tag or a label sends its values to mOutFilterController under the "otherParams" key. mStartDate
 * and mEndDate hold the current range: date tag clicks write them, and createSubFragment reads
 * them to seed the list's first filter. createSubFragment also copies productId and platformType
 * from this fragment's arguments.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.goods_detail

import android.graphics.Color
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.model.date.GoodsDateModel
import com.talravel.crossborder.base.out_filter.BaseOuterFilterFragment
import com.talravel.crossborder.base.out_filter.OutFilterController
import com.talravel.crossborder.mvp.e_business.view.adapter.DateTagSelectorAdapter
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.ext.scrollToCenter
import com.talravel.crossborder.widget.popup_manager.adapter.BaseTypeAdapter
import com.talravel.crossborder.widget.tagselector.TagSelector

class GoodsShelfTrendFilterFragment : BaseOuterFilterFragment() {

    /**
     * Read from arguments in initVariables and used only when the "上新30天" tag is clicked.
     */
    private var mOnSaleStartDate: String = ""
    private val mDateList = GoodsDateModel.getDateList()
    /**
     * Looked up by its description and may be null; in that case both dates start as "".
     */
    private val mDefaultDate = GoodsDateModel.getDateByDesc("近30天")
    private var mStartDate: String = mDefaultDate?.startDate ?: ""
    private var mEndDate: String = mDefaultDate?.endDate ?: ""
    private lateinit var mDateSelectorAdapter: DateTagSelectorAdapter

    /**
     * Set in initQuickFilterRv; it holds the label strings and tracks which one is selected.
     */
    protected lateinit var mQuickFilterAdapter: BaseTypeAdapter

    /**
     * Supplies its own layout, and overrides setFilterViewStubHeight with an empty body so that it
     * does nothing here.
     */
    override fun createOutFilterController(): OutFilterController {
        return object : OutFilterController(this) {

            override val layoutId: Int
                get() = R.layout.fragment_base_nestscroll_outer_filter_layer

            override fun setFilterViewStubHeight() {
            }

        }
    }

    override fun initVariables() {
        super.initVariables()
        // A missing "on_sale_start" argument leaves an empty string.
        mOnSaleStartDate = arguments?.getString("on_sale_start") ?: ""
    }


    override fun initWidget() {
        super.initWidget()
        initHeader()
        initQuickFilterRv()
        view?.findViewById<FrameLayout>(R.id.mFlFilterLayerContent)!!.setBackgroundColor(Color.WHITE)
    }

    private fun initHeader() {
        view?.findViewById<TextView>(R.id.mTvTitTokHostTitle)!!.text = "上下架趋势"

        view?.findViewById<View>(R.id.mTagSelector)!!.changeVisibleState(true)
        mDateSelectorAdapter = DateTagSelectorAdapter(mDateList)
        // The tag that starts selected is the index of the default date entry, so the UI matches
        // the initial mStartDate and mEndDate.
        view?.findViewById<TagSelector>(R.id.mTagSelector)!!.setAdapter(mDateSelectorAdapter, GoodsDateModel.getDateIndex(mDefaultDate))

        mDateSelectorAdapter.setOnItemClickListener { _, _, item ->
            if (item.desc == "上新30天") {
                mStartDate = DateUtils.formatToYMD(mOnSaleStartDate)
                mEndDate = DateUtils.getDateAfterMonth(mStartDate)
            } else {
                mStartDate = item.startDate
                mEndDate = item.endDate
            }
            // Both dates are sent together in one map, so the list always gets a matching start
            // and end.
            mOutFilterController.setFilterResult(
                "otherParams",
                mapOf(
                    "startDate" to mStartDate,
                    "endDate" to mEndDate
                )
            )
        }

    }

    private fun initQuickFilterRv() {
        val filterFlexboxLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        view?.findViewById<RecyclerView>(R.id.mRvShelfTrendSelector)!!.layoutManager = filterFlexboxLayoutManager
        mQuickFilterAdapter = BaseTypeAdapter(context, R.layout.adapter_label, mutableListOf())
        view?.findViewById<RecyclerView>(R.id.mRvShelfTrendSelector)!!.itemAnimator = null
        view?.findViewById<RecyclerView>(R.id.mRvShelfTrendSelector)!!.adapter = mQuickFilterAdapter
        // The label text itself is sent as onSaleFlag, for example "上架动态".
        mQuickFilterAdapter.setOnItemClickListener { _, view, position ->
            val item = mQuickFilterAdapter.getItem(position) ?: return@setOnItemClickListener
            mOutFilterController.setFilterResult("otherParams", mapOf("onSaleFlag" to item))
            mQuickFilterAdapter.select(item)
            filterFlexboxLayoutManager.scrollToCenter(position, view)
        }
        // The adapter is bound before its data is set. The first label, "全部动态", is then marked
        // selected without any call to setFilterResult here.
        mQuickFilterAdapter.bindToRecyclerView(view?.findViewById<RecyclerView>(R.id.mRvShelfTrendSelector))
        mQuickFilterAdapter.setNewData(
            listOf(
                "全部动态", "上架动态", "下架动态"
            )
        )
        mQuickFilterAdapter.select(mQuickFilterAdapter.data.firstOrNull())
    }


    /**
     * Runs with whatever range mStartDate and mEndDate hold at that moment, so the list starts
     * with the current date filter before any click.
     */
    override fun createSubFragment(): BaseFragment {
        return GoodsShelfTrendListFragment().apply {
            val bundle = Bundle().apply {
                putString("productId", this@GoodsShelfTrendFilterFragment.arguments?.getString("productId") ?: "")
                putString("platformType", this@GoodsShelfTrendFilterFragment.arguments?.getString("platformType") ?: "")

            }
            setFilterResult(
                "otherParams",
                mapOf(
                    "startDate" to mStartDate,
                    "endDate" to mEndDate
                )
            )
            // The bundle is filled before it is assigned; missing productId or platformType
            // arguments become "".
            arguments = bundle
        }
    }

    /**
     * Layout used for the filter layer of this screen.
     */
    override fun getFilterLayoutResId(): Int {
        return R.layout.filter_goods_shelf_trend
    }
}
