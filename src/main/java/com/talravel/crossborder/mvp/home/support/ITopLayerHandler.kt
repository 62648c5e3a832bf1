/*
 * Exposes an optional root ViewGroup for a top layer, which implementers may leave null.
 */
package com.talravel.crossborder.mvp.home.support

import android.view.ViewGroup

interface ITopLayerHandler {
    val topLayerRootView: ViewGroup?
}
