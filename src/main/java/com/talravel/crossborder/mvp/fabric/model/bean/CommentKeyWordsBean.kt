/*
 * Nullable-string record of one comment keyword, with its class, root class, sensation, counts and
 * date.
 */
package com.talravel.crossborder.mvp.fabric.model.bean

data class CommentKeyWordsBean(
        val `class`: String?,
        val comment_num: String?,
        val keyword: String?,
        var num: String?,
        var comment_date: String?,
        val root_class: String?,
        val sensation: String?
)
