/*
 * Builds the picture list that a search-filter screen shows as its child: a PicListFragment with a
 * presenter, the other-params and filter maps, and a lazy-load config. getPresenter maps
 * mSearchType to a presenter. The types it covers include site-detail Ins and Pinterest pictures,
 * Ins blogger pictures and TikTok blogger videos, so the one list fragment serves both pictures
 * and videos. Because getPresenter always returns a presenter, a search type it does not list
 * still gets one.
 */
package com.talravel.crossborder.mvp.list_search.view.fragment

import android.os.Bundle
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.e_business.presenter.SiteDetailPicInsPresenter
import com.talravel.crossborder.mvp.e_business.presenter.SiteDetailPicPinterestPresenter
import com.talravel.crossborder.mvp.social_media.PictureBean
import com.talravel.crossborder.mvp.social_media.presenter.InsBloggerCoopPicPresenter
import com.talravel.crossborder.mvp.social_media.presenter.InsBloggerInteractPicPresenter
import com.talravel.crossborder.mvp.social_media.presenter.InsPicLibPresenter
import com.talravel.crossborder.mvp.social_media.presenter.PinterestPicLibPresenter
import com.talravel.crossborder.mvp.social_media.presenter.TikTokBloggerCoopSiteInteractVideoPresenter
import com.talravel.crossborder.mvp.social_media.presenter.TikTokBloggerDetailVideoFilterPresenter
import com.talravel.crossborder.mvp.social_media.presenter.TikTokBloggerInteractVideoPresenter
import com.talravel.crossborder.mvp.social_media.view.fragment.PicListFragment

class ListSearchPicFilterFragment: BaseListSearchFilterFragment() {

    override fun createSubFragment(): BaseFragment {
        // Inside apply, unqualified calls resolve against PicListFragment first. The presenter and
        // the maps are set before the arguments are created.
        val fragment = PicListFragment().apply {
            setChildPresenter(getPresenter())
            setFilterResult("otherParams", mOtherMap)
            setFilterResult("filter", mFilterMap)
        }
        // The new fragment gets fresh arguments, and the config goes under "extra_key_config".
        fragment.arguments = Bundle()
        val config = BaseListFragment.Config().apply {
            firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition
        }
        fragment.arguments?.putParcelable("extra_key_config", config)
        return fragment
    }

    private fun getPresenter(): BaseListPresenter<PictureBean, BaseListContract.View<PictureBean>> {
        // This is an exact match. Two search types share PinterestPicLibPresenter:
        // "search_type_pic_list_blogger_detail_pinterest" and
        // "search_type_pic_list_palette_detail". Any other string, including an empty one, falls
        // to InsPicLibPresenter.
        return when(mSearchType){
            "search_type_pic_list_site_detail_ins" -> SiteDetailPicInsPresenter()
            "search_type_pic_list_site_detail_pinterest" -> SiteDetailPicPinterestPresenter()
            "search_type_pic_list_blogger_detail_ins_interact_pic" -> InsBloggerInteractPicPresenter()
            "search_type_pic_list_blogger_detail_ins_coop_pic" -> InsBloggerCoopPicPresenter()
            "search_type_pic_list_blogger_detail_pinterest" -> PinterestPicLibPresenter()
            "search_type_pic_list_blogger_detail_tiktok" -> TikTokBloggerDetailVideoFilterPresenter()
            "search_type_pic_list_blogger_detail_tiktok_coop_video" -> TikTokBloggerCoopSiteInteractVideoPresenter()
            "search_type_pic_list_blogger_detail_tiktok_interact_video" -> TikTokBloggerInteractVideoPresenter()
            "search_type_pic_list_palette_detail" -> PinterestPicLibPresenter()
            else -> InsPicLibPresenter()
        }
    }
}
