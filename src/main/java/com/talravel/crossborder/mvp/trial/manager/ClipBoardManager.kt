/*
 * Copies text to the system clipboard through the application context, then shows a toast. The
 * clipboard lookup is a nullable cast, so if the service is missing the copy is skipped but the
 * toast still appears.
 */
package com.talravel.crossborder.mvp.trial.manager

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.talravel.crossborder.App
import com.talravel.crossborder.utils.ToastUtils

object ClipBoardManager {

    /**
     *复制文本并提示前往微信添加好友
     */
    fun clipTextAndContactService(text: String = "10000000000") {
        val clipboard =
            App.instance.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        val mClipData = ClipData.newPlainText("url", text)
        clipboard?.setPrimaryClip(mClipData)
        // This toast tells the user the copy succeeded and asks them to add the contact in WeChat;
        // it shows even when no clipboard was found.
        ToastUtils.showClickToast(
            "复制成功，请前往微信添加好友", "", "复制"
        )
    }

    /**
     *将text粘贴至剪切板
     */
    fun pasteText(text: String) {
        val clipboard =
            App.instance.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        val mClipData = ClipData.newPlainText("title", text)
        clipboard?.setPrimaryClip(mClipData)
        ToastUtils.showToast("复制成功")
    }
}
