/*
 * Lists the three goods granularity levels: SPU, SKC and SKU.
 */
package com.talravel.crossborder.mvp.prefecture.support

enum class GoodsGranularity {
    SPU,
    SKC,
    SKU
}
