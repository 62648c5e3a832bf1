/*
 * Shows a product's broken-size SKC list, with at most five rows inline and the full list in a
 * dialog. initVariables copies the productId and platformType arguments into the presenter.
 * lazyLoadData then asks the presenter for data, and the presenter answers through onShowSkcs.
 * initWidget must run before onShowSkcs, because that callback uses the adapter that initRv
 * creates.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.view.fragment.amazon

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectLazyLoadFragment
import com.talravel.crossborder.mvp.prefecture.goods_detail.adapter.AmazonSkcBrokenSizeInfoAdapter
import com.talravel.crossborder.mvp.prefecture.goods_detail.impl.AmazonSkcBrokenCodeContract
import com.talravel.crossborder.mvp.prefecture.goods_detail.model.BrokenSizeSkcBean
import com.talravel.crossborder.mvp.prefecture.goods_detail.presenter.AmazonSkcBrokenCodePresenter
import com.talravel.crossborder.mvp.prefecture.goods_detail.view.dialog.BrokenSkcDialog
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.DropDownView

class AmazonSkcBrokenCodeFragment : BaseInjectLazyLoadFragment<AmazonSkcBrokenCodePresenter>(),
    AmazonSkcBrokenCodeContract.View {

    /**
     * lateinit and assigned only in initRv, so reaching onShowSkcs before initWidget throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mAmazonSkcBrokenSizeInfoAdapter: AmazonSkcBrokenSizeInfoAdapter
    /**
     * Created on the first tap of mDpMore and then reused; each show gets the latest list through
     * setData.
     */
    private var mBrokenSkcDialog: BrokenSkcDialog? = null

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
        // A missing argument becomes an empty string, so the presenter never receives null ids.
        mPresenter.mProductId = arguments?.getString("productId") ?: ""
        mPresenter.mPlatformType = arguments?.getString("platformType") ?: ""
    }

    override fun initWidget() {
        super.initWidget()
        // The title TextView sits inside the included header, so the lookup is scoped to that
        // header view.
        requireView().findViewById<View>(R.id.mBrokenSizeSkcHeader)
            .findViewById<TextView>(R.id.mTvTitTokHostTitle).text = "断码SKC"
        initRv()
    }

    private fun initRv() {
        mAmazonSkcBrokenSizeInfoAdapter = AmazonSkcBrokenSizeInfoAdapter()
        requireView().findViewById<RecyclerView>(R.id.mRvList).layoutManager =
            LinearLayoutManager(supportActivity)
        requireView().findViewById<RecyclerView>(R.id.mRvList).adapter =
            mAmazonSkcBrokenSizeInfoAdapter
        mAmazonSkcBrokenSizeInfoAdapter.run {
            setEmptyView(initEmptyView())
            // Keeps the error layout hidden while the first request is pending; onShowSkcs turns
            // it back on.
            isUseEmpty(false)
        }
    }

    private fun initEmptyView(): View {
        val emptyView =
            LayoutInflater.from(activity).inflate(R.layout.layout_goods_error, null)
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = AppUtils.dp2px(220f)
        val lp = ViewGroup.LayoutParams(width, height)

        emptyView.layoutParams = lp
        return emptyView
    }

    override fun getLayoutId() = R.layout.fragment_amazon_skc_broken_code

    override fun lazyLoadData() {
        super.lazyLoadData()
        mPresenter.getSkcBrokenCode()
    }

    override fun onShowSkcs(skcs: List<BrokenSizeSkcBean.Skc>) {
        mAmazonSkcBrokenSizeInfoAdapter.run {
            isUseEmpty(true)
            // For example, eight SKCs put the first five in the list and leave the other three for
            // the dialog.
            setNewData(skcs.take(5))
        }
        requireView().findViewById<View>(R.id.mDpMore).changeVisibleState(skcs.size > 5)
        // The listener captures the whole list, and each result replaces it, so the dialog always
        // shows the latest data.
        requireView().findViewById<DropDownView>(R.id.mDpMore)
            .setOnClickListener { skcs.showBrokenSizeSkcDialog() }
    }


    private fun List<BrokenSizeSkcBean.Skc>.showBrokenSizeSkcDialog() {
        if (mBrokenSkcDialog == null) {
            mBrokenSkcDialog = BrokenSkcDialog(supportActivity)
        }
        mBrokenSkcDialog?.apply {
            setData(this@showBrokenSizeSkcDialog)
            show()
        }
    }
}
