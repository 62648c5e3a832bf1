/*
 * Opens InspirationEditActivity when the batch collect dialog's new button is pressed, and passes
 * the chosen parent node if one is given.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.activity

import android.content.Intent
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.view.activity.InspirationEditActivity

/**
 *批量收藏弹窗-点击新建回调
 */
internal class BatchViewCollectEdit(private val activity: InspirationDetailActivity) : Function2<String, String, Unit> {

    override fun invoke(id: String, name: String) {
        // 跳转至新建界面并传入选择的节点id和名称
        val intent = Intent(activity, InspirationEditActivity::class.java)
        // The parent extras are added only when both id and name are non-empty; otherwise the
        // screen starts with neither.
        if (id.isNotEmpty() && name.isNotEmpty()) {
            intent.putExtra("parentId", id)
            intent.putExtra("parentName", name)
        }
        activity.startActivity(intent)
    }
}
