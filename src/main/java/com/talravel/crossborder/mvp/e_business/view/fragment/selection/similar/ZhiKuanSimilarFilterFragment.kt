/*
 * Similar-picture filter screen: an uploaded image leads to a box lookup, and the found box starts
 * the picture list. onUploadImageSuccess asks the presenter for boxes, using the image URL and the
 * platform type taken from arguments. onGetBoxSuccess then releases the child's first-load
 * condition and posts the main URL and the first box under "otherParams" to mOutFilterController.
 * The child is a PicListFragment with an InsSimilarPicPresenter, and its first lazy load waits on
 * that shared condition.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.selection.similar

import android.os.Bundle
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.mvp.e_business.impl.ZhiKuanSimilarFilterContract
import com.talravel.crossborder.mvp.e_business.model.ImageBoxBean
import com.talravel.crossborder.mvp.e_business.presenter.InsSimilarPicPresenter
import com.talravel.crossborder.mvp.e_business.presenter.ZhiKuanSimilarFilterPresenter
import com.talravel.crossborder.mvp.social_media.view.fragment.PicListFragment

class ZhiKuanSimilarFilterFragment :
    BaseSimilarFilterFragment<ZhiKuanSimilarFilterPresenter>(),
    ZhiKuanSimilarFilterContract.View {

    /**
     * Set in initVariables; it stays "" when the argument is missing.
     */
    private var mPlatformType = ""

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
        mPlatformType = arguments?.getString("platformType") ?: ""
    }

    override fun createSubFragment(): BaseFragment {
        val picListFragment = PicListFragment()
        picListFragment.arguments = Bundle().apply {
            putParcelable("extra_key_config", BaseListFragment.Config().apply {
                // The child receives this shared condition, so its first load stays pending until
                // onGetBoxSuccess updates it.
                firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition
            })
        }
        picListFragment.setChildPresenter(InsSimilarPicPresenter())
        return picListFragment
    }

    override fun onUploadImageSuccess(url: String) {
        // The upload URL and platform type are sent on, and the presenter answers through
        // onGetBoxSuccess.
        mPresenter.getBox(url, mPlatformType)
    }

    override fun onGetBoxSuccess(url: String, result: ImageBoxBean?) {
        // Releases the child's first load, which createSubFragment tied to this condition.
        mSubFragmentFirstLazyLoadDataCondition.update(true)
        // Only the first box is sent; box is null when result is null or its box list is empty.
        mOutFilterController.setFilterResult("otherParams", mapOf( "mainUrl" to url, "box" to result?.boxList?.firstOrNull()))
    }

}
