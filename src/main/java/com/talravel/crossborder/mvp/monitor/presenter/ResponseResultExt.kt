package com.talravel.crossborder.mvp.monitor.presenter

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.utils.ToastUtils

/**
 * Runs block only when the response reports success; chain getErrorMsgAndShow for the other case.
 */
inline fun <T : BaseResponse<*>> T.getNotOptBySuccess(block: () -> Unit): T {
    if (success == true) block()
    return this
}

inline fun <T : BaseListResponse<*>> T.getNotOptBySuccess(block: () -> Unit): T {
    if (success == true) block()
    return this
}

/**
 * When the response did not succeed, shows its error text and runs block.
 */
inline fun <T : BaseResponse<*>> T.getErrorMsgAndShow(block: () -> Unit) {
    if (success != true) {
        ToastUtils.showToast(errorDesc.orEmpty())
        block()
    }
}

inline fun <T : BaseListResponse<*>> T.getErrorMsgAndShow(block: () -> Unit) {
    if (success != true) {
        ToastUtils.showToast(errorDesc.orEmpty())
        block()
    }
}
