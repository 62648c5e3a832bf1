/*
 * Implements the media scanner client callbacks with empty bodies, so connecting to the scanner
 * and finishing a scan trigger no action.
 */
package com.talravel.crossborder.mvp.camera.view.fragment

import android.media.MediaScannerConnection
import android.net.Uri

class AlbumScanClient internal constructor() : MediaScannerConnection.MediaScannerConnectionClient{
    override fun onMediaScannerConnected() {

    }

    override fun onScanCompleted(path: String, uri: Uri) {

    }

}
