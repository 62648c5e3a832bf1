/*
 * Hosts a similar-picture list inside the outer-filter frame with no filter panel: the filter
 * layout id is 0, the view stub is hidden and nothing is inflated. The sub fragment is a
 * PicListFragment driven by this fragment's GoodsSimilarPicPresenter. setMap either hands new
 * request params to the presenter and reloads at once, or stores them as pending for refresh to
 * apply later. clearMap empties the presenter's params and the list.
 */
package com.talravel.crossborder.mvp.picture_detail.view.fragment

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.out_filter.BaseOuterFilterFragment
import com.talravel.crossborder.base.out_filter.OutFilterController
import com.talravel.crossborder.mvp.social_media.impl.presenter.GoodsSimilarPicPresenter
import com.talravel.crossborder.mvp.social_media.view.fragment.PicListFragment
import com.talravel.crossborder.utils.ext.changeVisibleState

class PictureSimiarPicFragment : BaseOuterFilterFragment() {

    private val mChildPresenter: GoodsSimilarPicPresenter = GoodsSimilarPicPresenter()
    private var mParam = HashMap<String, Any>()
    private var mIsFreshNow = false

    override fun getFilterLayoutResId(): Int {
        return 0
    }

    override fun createOutFilterController(): OutFilterController {
        return object : OutFilterController(this) {
            override fun setFilterViewStubHeight() {
                mFilterViewStub.changeVisibleState(false)
            }

            override fun inflateFilterLayout() {

            }
        }
    }

    override fun createSubFragment(): BaseFragment {
        val picFragment = PicListFragment()
        picFragment.setChildPresenter(mChildPresenter as BaseContract.BasePresenter<Any>)
        return picFragment
    }

    fun setMap(map: HashMap<String, Any>, isFreshNow: Boolean) {
        mParam = map
        if (isFreshNow) {
            mChildPresenter.mParam = mParam
            mIsFreshNow = false
            mOutFilterController.subFragment.notifyDataChanged()
        } else {
            // Params wait here until refresh, which applies them once and then clears this flag.
            mIsFreshNow = true
        }
    }

    fun refresh() {
        if (mIsFreshNow) {
            mChildPresenter.mParam = mParam
            mIsFreshNow = false
            // Pending params without a "box" entry still reach the presenter and clear the flag,
            // but they trigger no reload.
            if (mChildPresenter.mParam["box"] == null)
                return
            mOutFilterController.subFragment.notifyDataChanged()
        }
    }

    fun clearMap() {
        hideLoading()
        mChildPresenter.mParam.clear()
        mOutFilterController.subFragment.clearAllData()
    }
}
