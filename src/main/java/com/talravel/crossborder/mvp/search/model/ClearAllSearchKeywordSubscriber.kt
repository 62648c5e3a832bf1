/*
 * Takes the reply to clearing search history; the local list is emptied before the request is
 * sent, so success needs nothing here.
 */
package com.talravel.crossborder.mvp.search.model

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.widget.EmptyView

class ClearAllSearchKeywordSubscriber(view: EmptyView) :
        BaseSubscriber<BaseResponse<Any>>(view) {

    override fun onSuccess(mData: BaseResponse<Any>) {
        //删除搜索词成功
    }

}
