/*
 * Rewrites image URLs from the OSS hosts to their matching CDN hosts, and tells whether a URL
 * already uses a CDN host.
 */
package com.talravel.crossborder.utils

import com.talravel.aidata.common.utils.KhLog

object CDNHostTransform {

    val NEW_OSS = "image-oss.example"

    val OLD_OSS = "web-oss.example"

    val NEW_CDN = "img-cdn.example"

    val OLD_CDN = "web-cdn.example"

    fun isCDNUrl(url: String): Boolean {
        return url.contains(NEW_CDN) || url.contains(OLD_CDN)
    }


    /**
     * NEW_OSS is checked first, so a URL that holds both hosts only has NEW_OSS replaced. replace
     * swaps every occurrence.
     */
    fun transform(url: String): String {
        val newUrl = if (url.contains(NEW_OSS)) {
            url.replace(NEW_OSS, NEW_CDN)
        } else if (url.contains(OLD_OSS)) {
            url.replace(OLD_OSS, OLD_CDN)
        } else {
            url
        }
        KhLog.e("url $url")

        return newUrl
    }

}
