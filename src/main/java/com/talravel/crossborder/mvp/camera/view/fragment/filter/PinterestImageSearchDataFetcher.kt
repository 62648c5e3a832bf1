/*
 * Supplies the fixed platform id "50" to ImageSearchDataFetcher through getPlatformId.
 */
package com.talravel.crossborder.mvp.camera.view.fragment.filter

class PinterestImageSearchDataFetcher: ImageSearchDataFetcher() {

    override fun getPlatformId(): String =  "50"
}
