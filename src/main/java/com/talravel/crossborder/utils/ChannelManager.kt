/*
 * Reads the channel name through ChannelReaderUtil, falls back to "zhiyi" when it is null or
 * blank, and logs the result.
 */
package com.talravel.crossborder.utils

import android.util.Log
import com.tencent.vasdolly.helper.ChannelReaderUtil
import com.talravel.crossborder.App

object ChannelManager {
    fun getChannel(): String? {
        var channel = ChannelReaderUtil.getChannel(App.instance)
        if (channel.isNullOrBlank()){
            channel = "zhiyi"
        }
        Log.d("ChannelLog",channel.toString())
        return channel
    }


}
