/*
 * Handles the reply to adding a search keyword: unless the response carries the 9901 error code,
 * it asks SearchKeywordsSourceData to reload the whole history list from the server.
 */
package com.talravel.crossborder.mvp.search.model

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.widget.EmptyView

class AddSearchKeywordSubscriber(view: EmptyView) : BaseSubscriber<BaseResponse<Any>>(view) {

    override fun onSuccess(mData: BaseResponse<Any>) {
        if (mData.errorCode != "9901") {
            //添加成功 刷新搜索历史列表
            SearchKeywordsSourceData.getSearchKeywordListInternal()
        }
    }

    override fun onError() {
        super.onError()
        //添加错误不做处理
    }

}
