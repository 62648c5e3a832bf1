/*
 * Holds one price tier: its quantity range, prices, currency and order type, and builds the
 * quantity label shown for the tier.
 */
package com.talravel.crossborder.mvp.e_business.model

data class PriceBean(
    val beginNum: Int?,
    val endNum: Int?,
    val oprice: Int?,
    val orderType: String?,
    val sprice: String?,
    var currency: String,
) {

    // 是否为起批项（无结束数量时显示xx件起批）
    var isStartItem: Boolean = false

    /**
     * A non-"order" type always gives "N件起批". For "order", beginNum 10 with endNum null gives
     * "10件起批" only when isStartItem is set, and gives "≥10件" otherwise.
     */
    val numInfo: String get() {
        return if (isBatchSale) {
            if (isStartItem && endNum == null) {
                "${beginNum ?: 0}件起批"
            } else if (beginNum != null && endNum != null) {
                "${beginNum ?: 0}-${endNum ?: 0}件"
            } else {
                "≥${beginNum}件"
            }
        } else {
            "${beginNum ?: 0}件起批"
        }
    }

    val isBatchSale: Boolean
        get() = orderType == "order"
}
