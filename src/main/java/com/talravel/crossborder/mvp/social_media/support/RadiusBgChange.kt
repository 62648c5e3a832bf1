/*
 * Callback reporting whether a radius background should be shown.
 */
package com.talravel.crossborder.mvp.social_media.support

interface RadiusBgChange {
    fun onChange(showRadiusBg: Boolean)
}
