/*
 * Shows site pack items in a two-column grid built on BaseListFragment, with load-more turned off.
 * Tapping an item opens SitePackDetailActivity for that item. Injection runs in initInject, and
 * the injected presenter gets this fragment as its view in initPresenter.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.site.pack

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.mvp.e_business.model.SiteBagBean
import com.talravel.crossborder.mvp.e_business.presenter.ProxySitePackListPresenter
import com.talravel.crossborder.mvp.e_business.view.adapter.SitePackAdapter
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.RecyclerItemDecoration

class SitePackListFragment : BaseListFragment<SiteBagBean, ProxySitePackListPresenter>() {


    override fun createLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(requireContext(),2)

    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun initVariables() {
        super.initVariables()
        // The configured padding is kept when paddingIsEnable is true; only when it is false is
        // rvTopDpPadding set to 4.
        if (!mConfig.paddingIsEnable) {
            mConfig.rvTopDpPadding = 4
        }

        mConfig.enableLoadMore = false
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    override fun createItemDecoration(): RecyclerItemDecoration =
        RecyclerItemDecoration(73, AppUtils.dp2px(5f))

    override fun setAdapterListener() {
        // If getItem returns null for the position, the click does nothing. A missing id or title
        // is passed on as an empty string.
        mAdapter?.setOnItemClickListener { _, _, position ->
            val item = mAdapter?.getItem(position) ?: return@setOnItemClickListener
            SitePackDetailActivity.start(requireContext(), item.id ?: "", item.title ?: "")
        }
    }

    override fun createAdapter(): BaseQuickAdapter<SiteBagBean, *> = SitePackAdapter()


    override fun getListType(): BaseListFragment.Companion.ListType = BaseListFragment.Companion.ListType.NORMA_LIST


}
