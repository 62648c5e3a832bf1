package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.fragment.inspiration

import android.view.View
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectFragment
import com.talravel.crossborder.mvp.meinian.goodidea.picture.impl.inspiration.InspirationPictureDetailContract
import com.talravel.crossborder.mvp.meinian.goodidea.picture.presenter.inspiration.InspirationPictureDetailPresenter
import com.talravel.crossborder.mvp.picture_detail.model.PictureDetailBean
import com.talravel.crossborder.mvp.social_media.model.PatternDetailFeatureBean
import com.talravel.crossborder.mvp.social_media.view.adapter.PatternDetailFeatureAdapter
import com.talravel.crossborder.utils.ext.changeVisibleState

class InspirationPictureDetailFragment : BaseInjectFragment<InspirationPictureDetailPresenter>(),
    InspirationPictureDetailContract.View {

    private lateinit var mFeatureAdapter: PatternDetailFeatureAdapter

    var mPictureDetailBean: PictureDetailBean? = null

    // Builds the pattern feature list from the picture detail data and shows it in the pattern section.
    private fun setRvPatternFeature() {
        // Group order here is the display order: type, placement, colour.
        val rvList = ArrayList<PatternDetailFeatureBean>()
        // A group is added only when its list is non-empty; a null detail, DTO or list counts as
        // empty.
        if (mPictureDetailBean?.patternAbroadDTO?.patternTypeList?.isNotEmpty() == true) {
            rvList.add(
                PatternDetailFeatureBean(
                    "图案类型",
                    mPictureDetailBean?.patternAbroadDTO?.patternTypeList
                )
            )
        }
        if (mPictureDetailBean?.patternAbroadDTO?.designTypeList?.isNotEmpty() == true) {
            rvList.add(
                PatternDetailFeatureBean(
                    "定位满印",
                    mPictureDetailBean?.patternAbroadDTO?.designTypeList
                )
            )
        }
        // The colour group is gated on patternColorList but filled from patternColorEntityList
        // with null colours dropped, so it can be added with an empty colour list.
        if (mPictureDetailBean?.patternAbroadDTO?.patternColorList?.isNotEmpty() == true) {
            rvList.add(
                PatternDetailFeatureBean(
                    "图案颜色",
                    null,
                    mPictureDetailBean?.patternAbroadDTO?.patternColorEntityList?.map { it.color }
                        ?.filterNotNull()
                )
            )
        }
        // Hides the whole pattern section when no group qualified, so an empty list never shows a
        // blank header. The !! throws if the fragment's view is already gone.
        view?.findViewById<View>(R.id.mLlPattern)!!.changeVisibleState(rvList.isNotEmpty())
        mFeatureAdapter.setNewData(rvList)
    }
}
