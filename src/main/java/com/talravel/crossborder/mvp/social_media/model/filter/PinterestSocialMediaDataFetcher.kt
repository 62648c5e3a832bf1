/*
 * Subclasses SocialMediaDataFetcher and overrides only getPlatformId, which returns "50".
 */
package com.talravel.crossborder.mvp.social_media.model.filter

/**
 * Pinterest平台的数据获取
 * */
class PinterestSocialMediaDataFetcher : SocialMediaDataFetcher() {

    override fun getPlatformId(): String {
        return "50"
    }
}
