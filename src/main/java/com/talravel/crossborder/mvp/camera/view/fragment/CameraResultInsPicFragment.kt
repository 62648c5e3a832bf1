/*
 * Configures the ins image-search result page on top of CameraBaseResultFilterFragment. It adds a
 * publish-time chip with type 9 to the outer choose items and opens a time selector when that type
 * is clicked. It also hosts a PicListFragment whose presenter forwards results to
 * onCategoryResultReturn, and it plugs an ins filter register, data fetcher and params converter
 * into the filter dialog. The class is open so CameraResultPinterestPicFragment can reuse the chip
 * and replace the source-specific parts.
 */
package com.talravel.crossborder.mvp.camera.view.fragment

import android.view.View
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.mvp.camera.model.CameraRankModel
import com.talravel.crossborder.mvp.camera.present.CameraResultInsPicPresent
import com.talravel.crossborder.mvp.camera.view.fragment.filter.ImageSearchInsFilterItemRegister
import com.talravel.crossborder.mvp.camera.view.fragment.filter.InsImageSearchDataFetcher
import com.talravel.crossborder.mvp.camera.view.fragment.filter.convert.ImageSearchPicParamsConvert
import com.talravel.crossborder.mvp.social_media.view.fragment.PicListFragment
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem

/**
 *      ins 图片搜索结果页
 *
 * */
open class CameraResultInsPicFragment: CameraBaseResultFilterFragment() {

    override fun onOuterChooseItemClick(filterAnchorView: View, chooseItem: ChooseItem) {
        super.onOuterChooseItemClick(filterAnchorView, chooseItem)
        // Type 9 matches the ChooseItem added in injectChooseItem; other types are left to the
        // super call.
        when (chooseItem.type) {
            // 发布时间
            9 -> {
                showPublishTimeSelector(filterAnchorView, chooseItem)
            }
        }
    }

    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        super.injectChooseItem(chooseItems)
        // This item is appended after the parent's items, so the publish-time chip comes last.
        val timeChooseItem = ChooseItem("发布时间", 9, "发布时间")
        chooseItems.add(timeChooseItem)
    }


    override fun createSubFragment(): BaseFragment {
        return PicListFragment().apply {

            setChildPresenter(CameraResultInsPicPresent().apply {
                mFunction = {
                    onCategoryResultReturn(it)
                }
            })

        }
    }

    /**
     * This matches the label of the first entry, code "0", in every CameraRankModel list.
     */
    override fun getDefaultRankName(): String = "综合"

    override fun getFilterName(): String {
        return "图搜-ins"
    }


    override fun initFilterFragment(chooseFragment: FilterDialogFragment){
        super.initFilterFragment(chooseFragment)
        mFilterFragment.setFilterItemRegister(ImageSearchInsFilterItemRegister())
            .setDataFetcher(InsImageSearchDataFetcher())
            .setDataParamsConvert(ImageSearchPicParamsConvert())
    }

    override fun getRankDataSourceType(): String = CameraRankModel.TYPE_INS
}
