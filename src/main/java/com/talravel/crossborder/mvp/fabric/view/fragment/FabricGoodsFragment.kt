/*
 * Turns the generic selection screen into a fabric supply screen. It returns fixed values for the
 * page id, the rank data source type, the filter name, the default sort and the default date. Its
 * list area is a GoodsListFragment driven by a FabricGoodsListPresenter. The child's first lazy
 * load waits on the same condition as this parent, and the parent's top padding is set to 9dp.
 */
package com.talravel.crossborder.mvp.fabric.view.fragment

import android.os.Bundle
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.selection.GoodsListFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.selection.SelectionFragment
import com.talravel.crossborder.mvp.fabric.presenter.FabricGoodsListPresenter
import com.talravel.crossborder.mvp.home.guide.PageType
import com.talravel.crossborder.utils.AppUtils

class FabricGoodsFragment:SelectionFragment() {

    override fun getSyncPageId(): String {
        return "面料供应"
    }

    override fun getRankDataSourceType(): String {
        return "type_fabric_supply"
    }

    override fun getFilterName(): String {
        return "电商-面料供应"
    }

    /**
     * The child reads its Config from the "extra_key_config" argument, so the key must match what
     * the list fragment expects.
     */
    override fun createSubFragment(): BaseFragment {
        val goodsListFragment = GoodsListFragment().apply {
            setChildPresenter(FabricGoodsListPresenter())
            // The Bundle is created first so that the following arguments?.putParcelable call
            // actually stores the config instead of being skipped.
            arguments = Bundle()
            val config = BaseListFragment.Config().apply {
                firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition
                fromPage = PageType.E_BUSINESS.name
            }
            arguments?.putParcelable("extra_key_config", config)
        }

        return goodsListFragment
    }

    override fun initWidget() {
        super.initWidget()
        // Only the top padding changes, from dp to pixels; the other three sides keep their
        // current values.
        mView?.run {
            setPadding(paddingLeft, AppUtils.dp2px(9f), paddingRight, paddingBottom)
        }
    }

    override fun getDefaultDate(): String {
        // An empty string means no default date is applied.
        return ""
    }

    override fun getDefaultSort(): String {
        return "最新上架"
    }
}
