/*
 * Adapts a Kotlin function to the dialog's OnSelectCallback interface, so the chosen sample
 * process item is handed unchanged to the wrapped lambda.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.fragment.inspiration

import com.talravel.crossborder.mvp.meinian.goodidea.sample.bean.SampleProcessBean
import com.talravel.crossborder.mvp.meinian.goodidea.sample.view.dialog.SampleProcessSelectDialog

/**
 * 灵感空间-图片选择样品流程的弹窗的确定选择的回调
 */
internal class SampleProcessSelectCallback(
    private val callback: (item: SampleProcessBean) -> Unit
) : SampleProcessSelectDialog.OnSelectCallback {
    override fun onSelect(item: SampleProcessBean) {
        callback(item)
    }

}
