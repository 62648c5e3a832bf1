/*
 * Similar-goods filter screen that injects itself, attaches to its presenter and supplies a
 * GoodsListFragment as its child list. The child's list Config makes its first lazy load wait on
 * mSubFragmentFirstLazyLoadDataCondition, which is shared with this screen. The child also gets
 * platformType and productId from this fragment's arguments, and it is driven by a
 * SimilarGoodsPresenter.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.selection.similar

import android.os.Bundle
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.mvp.e_business.impl.GoodsSimilarFilterContract
import com.talravel.crossborder.mvp.e_business.presenter.GoodsSimilarFilterPresenter
import com.talravel.crossborder.mvp.e_business.presenter.SimilarGoodsPresenter
import com.talravel.crossborder.mvp.e_business.view.fragment.selection.GoodsListFragment

class GoodsSimilarFilterFragment :
    BaseSimilarFilterFragment<GoodsSimilarFilterPresenter>(),
    GoodsSimilarFilterContract.View {

    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    override fun createSubFragment(): BaseFragment {
        val goodsListFragment = GoodsListFragment()
        goodsListFragment.arguments = Bundle().apply {
            // The child gets the condition object itself, so updating it from this screen can
            // release the child's first load.
            putParcelable("extra_key_config", BaseListFragment.Config().apply {
                firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition
            })
        }
        // Each of these is null when arguments are absent or lack the key.
        val platformType = arguments?.getString("platformType")
        val productId = arguments?.getString("productId")

        // Both ids reach the child under "otherParams" before it is returned, so they are in place
        // before it loads.
        goodsListFragment.setFilterResult("otherParams", mapOf( "platformType" to platformType, "productId" to productId) as Map<String, Any>)
        goodsListFragment.setChildPresenter(SimilarGoodsPresenter())
        return goodsListFragment
    }
}
