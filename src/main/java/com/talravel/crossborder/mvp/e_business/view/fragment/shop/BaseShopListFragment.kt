/*
 * Shop list screen built on the shared paged list fragment: it injects itself, attaches the
 * presenter, and supplies a vertical linear layout and an item adapter. A tap on a row opens the
 * shop detail screen. When scrolling stops, it reports exposure. It takes the rows up to the last
 * fully visible one, collects each row's platformType not reported before, and calls
 * mExposureEvent with the number of new ones. mLastPosition and mExposureIdList carry that
 * progress from one report to the next.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.shop

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.talravel.crossborder.R
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.list.BaseListFragment.Companion.ListType
import com.talravel.crossborder.mvp.e_business.model.ShopListBean
import com.talravel.crossborder.mvp.e_business.presenter.ShopListPresenter
import com.talravel.crossborder.mvp.e_business.view.activity.ShopDetailActivity
import com.talravel.crossborder.mvp.e_business.view.adapter.ShopItemAdapter

open class BaseShopListFragment : BaseListFragment<ShopListBean, ShopListPresenter>() {
    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    override fun initVariables() {
        super.initVariables()
        // When padding is not enabled, the list still gets a 4 dp top inset.
        if (!mConfig.paddingIsEnable) {
            mConfig.rvTopDpPadding = 4
        }
    }

    override fun onGetDataListSuc(pageNo: Int, result: List<ShopListBean>?) {
        super.onGetDataListSuc(pageNo, result)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    override fun createAdapter(): BaseQuickAdapter<ShopListBean, *> {
        // A non-null mISortReasonGenerate is handed to the adapter; otherwise the adapter is built
        // with its no-argument constructor.
        return mISortReasonGenerate?.let {
            ShopItemAdapter(it)
        } ?: ShopItemAdapter()
    }

    override fun setAdapterListener() {
        // Runs mClickEvent before navigating, so the caller's callback fires even though the
        // detail screen is started right after.
        mAdapter?.setOnItemClickListener { _, _, position ->
            val item = mAdapter?.getItem(position) ?: return@setOnItemClickListener
            mClickEvent?.invoke()
            ShopDetailActivity.start(requireContext(), item.shopId, item.platformType)
        }
    }

    override fun setRvScrollListener() {
        // The non-null assertion means this must be called only after the fragment's view exists
        // and contains mRvList.
        view?.findViewById<RecyclerView>(R.id.mRvList)!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Exposure is measured only once scrolling settles, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    sendExposureEvent()
                }
            }
        })
    }

    override fun sendExposureEvent() {
        if (mExposureEvent == null || view == null) return
        view?.findViewById<RecyclerView>(R.id.mRvList)?.let { mRecyclerView ->
            try {
                // A layout manager that is not linear yields 0, which never exceeds a non-negative
                // mLastPosition, so no report is sent.
                val lastVisibleItemPosition =
                    (mRecyclerView.layoutManager as? LinearLayoutManager)?.findLastCompletelyVisibleItemPosition()
                        ?: 0
                // Only report items that became fully visible since the last report
                if (lastVisibleItemPosition > mLastPosition) {
                    val urlList = arrayListOf<String>()
                    // Takes positions mLastPosition through lastVisibleItemPosition inclusive. For
                    // example, with mLastPosition 0 and last visible 5, rows 0 to 5 are checked.
                    // The next pass starts again at 5, so row 5's value is checked again but
                    // skipped if already recorded. A range past the data size throws and is caught
                    // below.
                    mAdapter?.data?.subList(mLastPosition, lastVisibleItemPosition + 1)
                        ?.forEach { item ->
                            if (!mExposureIdList.contains(item.platformType ?: "")) {
                                urlList.add(item.platformType ?: "")
                            }
                        }

                    mExposureIdList.addAll(urlList)
                    // The position advances before the empty check below, so an all-duplicate
                    // range is not scanned again.
                    mLastPosition = lastVisibleItemPosition
                    mExposureEvent?.let {
                        // This return leaves sendExposureEvent itself, so the callback never
                        // receives zero.
                        if (urlList.size == 0) return
                        it(urlList.size)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    override fun getListType(): ListType {
        return ListType.NORMA_LIST
    }
}
