/*
 * Base for the per-platform screens shown when a prefecture is not authorized. It attaches itself
 * to the presenter, sets the two top images from drawables chosen by subclasses, and builds a
 * four-column recommendation grid. When lazy loading fires, it asks the presenter for recommended
 * goods of the subclass's prefecture type. The presenter answers through showRecommendGoods, which
 * fills the adapter.
 */
package com.talravel.crossborder.mvp.prefecture.home.view.fragment.auth

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.GridLayoutManager

import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectLazyLoadFragment
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.mvp.prefecture.home.impl.PrefectureNoAuthContract
import com.talravel.crossborder.mvp.prefecture.home.presenter.PrefectureNoAuthPresenter
import com.talravel.crossborder.mvp.prefecture.home.view.adapter.PrefectureNoAuthRecommendAdapter
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.utils.HorizontalEqualItemDecoration

import kotlinx.android.synthetic.main.frag_prefecture_no_auth.*

abstract class PrefectureNoAuthFragment : BaseInjectLazyLoadFragment<PrefectureNoAuthPresenter>(),
    PrefectureNoAuthContract.View {

    // Assigned in initRecommendRvList during initWidget; reading it before then, as
    // showRecommendGoods does, throws UninitializedPropertyAccessException.
    protected lateinit var mAdapter: PrefectureNoAuthRecommendAdapter

    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    override fun initWidget() {
        super.initWidget()
        GlideUtil.loadResImage(requireContext(), getTopImageResId(), mIvTop, AppUtils.dp2px(12f).toFloat())
        mIvTopText.setImageResource(getTopImageTextResId())

        initRecommendRvList()
    }

    private fun initRecommendRvList() {
        mRvList.layoutManager = GridLayoutManager(supportActivity, 4)
        // spanCount must stay equal to the grid's 4 columns set above so that the spacing is split
        // evenly across each row.
        mRvList.addItemDecoration(
            HorizontalEqualItemDecoration(
                spacing = AppUtils.dp2px(12f),
                padding = AppUtils.dp2px(12f),
                top = AppUtils.dp2px(8f),
                spanCount = 4
            )
        )
        mAdapter = PrefectureNoAuthRecommendAdapter()
        mRvList.adapter = mAdapter
    }


    override fun lazyLoadData() {
        super.lazyLoadData()
        mPresenter.getRecommendGoods(getPrefectureType())
    }

    override fun showRecommendGoods(goods: List<GoodsItemBean>?) {
        // Replaces the whole list rather than appending to it; a null list is passed on unchanged.
        mAdapter.setNewData(goods)
    }

    override fun getLayoutId(): Int = R.layout.frag_prefecture_no_auth

    @DrawableRes abstract fun getTopImageResId() : Int
    @DrawableRes abstract fun getTopImageTextResId() : Int

    abstract fun getPrefectureType() : String
}
