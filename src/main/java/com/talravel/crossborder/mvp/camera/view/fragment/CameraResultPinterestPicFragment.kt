/*
 * Pinterest image-search result page that inherits the ins page's publish-time chip, type 9
 * handling and default rank name. It replaces only the presenter, the rank source key, and the
 * filter register and fetcher.
 */
package com.talravel.crossborder.mvp.camera.view.fragment

import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.mvp.camera.model.CameraRankModel
import com.talravel.crossborder.mvp.camera.present.CameraResultPinterestPicPresenter
import com.talravel.crossborder.mvp.camera.view.fragment.filter.ImageSearchPinterestFilterItemRegister
import com.talravel.crossborder.mvp.camera.view.fragment.filter.PinterestImageSearchDataFetcher
import com.talravel.crossborder.mvp.camera.view.fragment.filter.convert.ImageSearchPicParamsConvert
import com.talravel.crossborder.mvp.social_media.view.fragment.PicListFragment
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment

/**
 *      pinterest 图片搜索结果页
 *
 * */
class CameraResultPinterestPicFragment: CameraResultInsPicFragment() {


    override fun createSubFragment(): BaseFragment {
        return PicListFragment().apply {

            setChildPresenter(CameraResultPinterestPicPresenter().apply {
                mFunction = {
                    onCategoryResultReturn(it)
                }
            })

        }
    }

    /**
     * This key selects the three-entry Pinterest list, where 最近发布 is code "2".
     */
    override fun getRankDataSourceType(): String = CameraRankModel.TYPE_PINTEREST

    override fun getFilterName(): String {
        return "图搜-ins"
    }


    override fun initFilterFragment(chooseFragment: FilterDialogFragment){
        super.initFilterFragment(chooseFragment)
        // These setters run after the ins setup in super, so the Pinterest register and fetcher
        // replace the ins ones on the same mFilterFragment; the params converter is the same class
        // the parent sets.
        mFilterFragment.setFilterItemRegister(ImageSearchPinterestFilterItemRegister())
            .setDataFetcher(PinterestImageSearchDataFetcher())
            .setDataParamsConvert(ImageSearchPicParamsConvert())
    }
}
