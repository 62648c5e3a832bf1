/*
 * Copies a given text to the system clipboard through the app instance, then shows a toast telling
 * the user to add a friend on WeChat.
 */
package com.talravel.crossborder.mvp.login.magager

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.talravel.crossborder.App
import com.talravel.crossborder.utils.ToastUtils

object TrialClipBoardManager {

    fun clipTextAndContactService(
        text: String = "19900000000",
    ) {
        // 粘贴板管理器
        val cm = App.instance.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        // 将文本内容放到系统剪贴板里。
        cm?.setPrimaryClip(ClipData.newPlainText("url", text));
        // 弹出Toast提示用户复制成功。
        ToastUtils.showClickToast(
            "复制成功，请前往微信添加好友",
            "",
            "复制"
        )

    }
}
