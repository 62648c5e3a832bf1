/*
 * Carries a platform type and, for each of three detail tabs, a nullable config string and a
 * nullable support flag.
 */
package com.talravel.crossborder.mvp.e_business.model

data class SiteDetailTabConfigBean(
    val metaAdvertisementConfig: String?,
    val platformType: String?,
    val relatedBloggerConfig: String?,
    val socialMediaConfig: String?,
    val supportMetaAdvertisement: Boolean?,
    val supportRelatedBlogger: Boolean?,
    val supportSocialMedia: Boolean?
)
