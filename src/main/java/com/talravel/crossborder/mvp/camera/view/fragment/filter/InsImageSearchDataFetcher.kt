/*
 * Supplies the fixed platform id "11" to ImageSearchDataFetcher through getPlatformId.
 */
package com.talravel.crossborder.mvp.camera.view.fragment.filter

class InsImageSearchDataFetcher: ImageSearchDataFetcher() {

    override fun getPlatformId(): String =  "11"
}
