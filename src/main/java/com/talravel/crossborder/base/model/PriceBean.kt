/*
 * A price range whose bounds may be null, with a required title.
 */
package com.talravel.crossborder.base.model

data class PriceBean(val maxPrice: String?,val minPrice: String?,val title: String)
