/*
 * Holds an inspiration id and name, a name, a cover url, a collect count and time, and a userId;
 * all seven fields are non-null.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model

data class BlogInspirationBean(val collectNums: Int,
                               val collectTime: String,
                               val coverImgUrl: String,
                               val inspirationId: String,
                               val inspirationName: String,
                               val name: String,
                               val userId: Int)
