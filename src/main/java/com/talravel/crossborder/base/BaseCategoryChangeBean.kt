/*
 * Plain holder that pairs two category ids with one category name.
 */
package com.talravel.crossborder.base

class BaseCategoryChangeBean(
    var taobaoId: String,
    var tiktokId: String,
    var zhikuanName: String
) {
}
