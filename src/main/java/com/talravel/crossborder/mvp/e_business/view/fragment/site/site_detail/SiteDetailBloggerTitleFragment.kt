package com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail

import com.talravel.crossborder.mvp.e_business.model.SiteDetailTabConfigBean
import com.talravel.crossborder.utils.fragment.FragmentHelper
import com.talravel.crossborder.utils.fragment.FragmentTab

/**
 * Site detail tab "合作达人": the site's INS cooperating bloggers, with the get-data prompt above the
 * list while the site's related bloggers are not included.
 */
class SiteDetailBloggerTitleFragment : SiteDetailPicTitleFragment() {

    override val notIncludeType = "blogger"

    override fun isIncluded(config: SiteDetailTabConfigBean?) = config?.supportRelatedBlogger ?: true

    override fun createTabs(platformType: String, socialMediaStatus: Boolean) = listOf(
        FragmentTab(
            "合作达人", FragmentHelper.newInstance(
                SiteDetailBloggerFilterFragment::class.java,
                mapOf("platformType" to platformType, "socialMediaStatus" to socialMediaStatus)
            )
        )
    )
}
