/*
 * Wraps a nullable list of source channels, each pairing a nullable numeric code with a nullable
 * name.
 */
package com.talravel.crossborder.mvp.fabric.model.bean

data class FabricSupportGoodsSourceBean(
    val sourceChannelList: List<SourceChannel>?
) {
    data class SourceChannel(
        val sourceChannel: Int?,
        val sourceChannelName: String?
    )
}
