/*
 * Base for site-specific data sources: subclasses report their prefecture type and platform type
 * lists, while the base holds a list of supported regions and a host site config source attached
 * afterwards.
 */
package com.talravel.crossborder.mvp.prefecture.support.base

import com.talravel.crossborder.base.model.BaseDataSource
import com.talravel.crossborder.mvp.e_business.model.SiteConfig
import com.talravel.crossborder.mvp.e_business.model.filter.site.BaseSiteConfigDataSource

/**
 * 目前涉及到各站点数据区分时的数据源类需继承自该类
 */
abstract class BasePrefectureDataSource : BaseDataSource() {

    /**
     * Reading this before attachSiteConfigDataSource runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mHostSiteConfigDataSource: BaseSiteConfigDataSource
        protected set

    val mSupportRegions = mutableListOf<SiteConfig>()

    /**
     * Returns the same list object as mSupportRegions, so changes made through either are shared.
     */
    val supportRegions: MutableList<SiteConfig>
        get() = mSupportRegions

    abstract fun getPrefectureType(): String

    /**
     * 获取该站点下支持的平台类型
     */
    abstract fun getLocalSupportPlatformTypes(): List<String>

    /**
     * 获取该站点下新上的平台类型
     */
    abstract fun getNewSitePlatformTypes(): List<String>

    fun attachSiteConfigDataSource(siteConfigDataSource: BaseSiteConfigDataSource) {
        mHostSiteConfigDataSource = siteConfigDataSource
    }
}
