/*
 * Reports a fixed platform id string to the shared SocialMediaDataFetcher logic.
 */
package com.talravel.crossborder.mvp.social_media.model.filter

class SocialMediaPinterestDataFetcher : SocialMediaDataFetcher() {

    override fun getPlatformId(): String {
        return "50"
    }

}
