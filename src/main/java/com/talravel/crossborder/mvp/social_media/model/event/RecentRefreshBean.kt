/*
 * Event that asks for a refresh of recent items of one data type, TAOBAO_SHOP by default.
 */
package com.talravel.crossborder.mvp.social_media.model.event

import com.talravel.crossborder.mvp.social_media.model.RecentItemBean

data class RecentRefreshBean(var type: RecentItemBean.DataType? = RecentItemBean.DataType.TAOBAO_SHOP)
