/*
 * Holds a child's id, index, main url and platform id; all are nullable, and none has a default.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model

data class BlogGalleryBean(val childEntityId: String?,
                           val childEntityIndex: Int?,
                           val childMainUrl: String?,
                           val childPlatformId: Int?)
