package com.talravel.crossborder.mvp.e_business.view.fragment.selection.similar

import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.out_filter.BaseOuterFilterInjectFragment
import com.talravel.crossborder.mvp.e_business.impl.BaseSimilarFilterContract

/**
 * Host of a list of items similar to one goods picture ("mainUrl" argument). The picture is
 * uploaded first; the sub list's first load waits until the uploaded url is set as the "mainUrl"
 * other param, together with the "productId" argument.
 */
abstract class BaseSimilarFilterFragment<T : BaseSimilarFilterContract.Presenter<*>> :
    BaseOuterFilterInjectFragment<T>(), BaseSimilarFilterContract.View {

    protected val mSubFragmentFirstLazyLoadDataCondition =
        BaseListFragment.Config.ParamsFirstLazyLoadDataCondition(false)

    override fun getFilterLayoutResId() = 0

    override fun lazyLoadData() {
        super.lazyLoadData()
        mPresenter.uploadTmpImg(arguments?.getString("mainUrl") ?: "")
    }

    // Another picture (another SKC) of the goods: its url is uploaded and the list reloads with it.
    fun setImageUrlAndProductId(mainUrl: String, productId: String) {
        arguments?.putString("mainUrl", mainUrl)
        arguments?.putString("productId", productId)
        mPresenter.uploadTmpImg(mainUrl)
    }

    override fun onUploadImageSuccess(url: String) {
        mSubFragmentFirstLazyLoadDataCondition.update(true)
        mOutFilterController.setFilterResult(
            "otherParams", mapOf("mainUrl" to url, "productId" to arguments?.getString("productId"))
        )
    }
}
