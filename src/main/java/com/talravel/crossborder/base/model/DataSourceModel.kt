/*
 * Holds one list of data-source objects so app-level code can start all their config loads once
 * and tear them all down together. The init block fills the list in a fixed order. loadConfig
 * walks it in that order behind a one-shot flag, and destroy walks it again. Each entry is a
 * Kotlin object, so these calls reach the same shared instances other code uses.
 */
package com.talravel.crossborder.base.model

import com.talravel.crossborder.mvp.camera.view.fragment.filter.siteconfig.PicSearchSiteConfigDataSource
import com.talravel.crossborder.mvp.e_business.model.filter.selection.EBusinessDesignLabelDataSource
import com.talravel.crossborder.mvp.e_business.model.filter.site.RegionPlatformDataSource
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteRankDataSource
import com.talravel.crossborder.mvp.prefecture.goods_detail.model.TikTokAreaDataSource
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.mvp.social_media.model.PinterestPatternColorDataSource
import com.talravel.crossborder.mvp.social_media.model.PinterestPatternTypeDataSource
import com.talravel.crossborder.mvp.social_media.model.filter.IdSocialMediaDesignLabelDataSource
import com.talravel.crossborder.mvp.social_media.model.filter.InsDesignLabelDataSource
import com.talravel.crossborder.mvp.worktab.model.ZhiKuanSitePlatformDataSource
import com.talravel.crossborder.widget.popup_manager.area.two_level.AreaDataSource

object DataSourceModel {
    private val mDataSourceList = mutableListOf<BaseDataSource>()

    /**
     * Set before the loop, so a repeat call returns at once; destroy leaves it set, so the sources
     * are never loaded again.
     */
    private var isLoadData = false

    init {
        mDataSourceList.add(EBusinessDesignLabelDataSource)
        mDataSourceList.add(SiteConfigDataSource)
        mDataSourceList.add(PicSearchSiteConfigDataSource)
        mDataSourceList.add(CategoryDataSource)
        mDataSourceList.add(InsDesignLabelDataSource)
        mDataSourceList.add(IdSocialMediaDesignLabelDataSource)
        mDataSourceList.add(SiteRankDataSource)
        mDataSourceList.add(ZhiKuanSitePlatformDataSource)
        mDataSourceList.add(AreaDataSource)
        mDataSourceList.add(TikTokAreaDataSource)
        mDataSourceList.add(PinterestPatternTypeDataSource)
        mDataSourceList.add(PinterestPatternColorDataSource)
        mDataSourceList.add(RegionPlatformDataSource)
    }

    /**
     * If one source's loadConfig throws, the sources after it are skipped and the flag stays true,
     * so later calls will not retry them.
     */
    fun loadConfig() {
        if (isLoadData) return
        isLoadData = true
        for (dataSource in mDataSourceList) {
            dataSource.loadConfig()
        }
    }

    /**
     * Runs whether or not loadConfig ran; with BaseDataSource's default each source disposes its
     * RxManager.
     */
    fun destroy() {
        for (dataSource in mDataSourceList) {
            dataSource.destroy()
        }
    }
}
