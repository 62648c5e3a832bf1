/*
 * Lets a view create a new inspiration set or edit an existing one, search inspiration sets by
 * keyword, and fetch the team's need-mark-times value. Each request goes through RetrofitHelper,
 * is scheduled with rxSchedulerHelper and is registered with addSubscribe, and
 * BaseSubscriber.onSuccess passes the result or errorDesc back to the view. The shared mId decides
 * the mode: init must set it first, because loadInspirationInfo and commitInspiration both read
 * it. mSelectedGuestId is read only when the form is submitted.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.present

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.impl.InspirationEditContract
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationDetailBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import javax.inject.Inject

class InspirationEditPresent @Inject constructor(private val mRetrofit: RetrofitHelper) :
    RxPresenter<InspirationEditContract.View>(),
    InspirationEditContract.Presenter<InspirationEditContract.View> {

    /**
     * Null or empty means create mode; any other value is the id of the set being edited and is
     * sent as "id" on modify.
     */
    var mId: String? = null

    override fun init(id: String?) {
        mId = id
    }

    //根据名称搜索灵感集
    override fun getInspirationList(keyword: String, start: Int) {
        // Only the first page (start == 0) passes true as the subscriber's second argument; later
        // pages pass false.
        addSubscribe(
            mRetrofit.searchInspiration("3", "-3", keyword, start, 20, 2)
                .compose(rxSchedulerHelper())
                .subscribeWith(object :
                    BaseSubscriber<BaseResponse<BasePageResponse<InspirationBean>>>(mView, start == 0) {
                    override fun onSuccess(mData: BaseResponse<BasePageResponse<InspirationBean>>) {
                        // Both branches hand the list and its emptiness flag to the view, so a
                        // failed page still reaches onAddInspirationListResult, after showError.
                        if (mData.success == true) {
                            mView?.onAddInspirationListResult(
                                mData.result?.resultList,
                                mData.result?.resultList.isNullOrEmpty()
                            )
                        } else {
                            mView?.showError(mData.errorDesc)
                            mView?.onAddInspirationListResult(
                                mData.result?.resultList,
                                mData.result?.resultList.isNullOrEmpty()
                            )
                        }
                    }
                })
        )
    }
    override fun allUserList() {
    }
    //加载编辑灵感集信息
    override fun loadInspirationInfo() {
        // With no id there is nothing to load, so no request is made; init must supply an id
        // before this call.
        if (mId.isNullOrEmpty()) {
            return
        }
        addSubscribe(
            mRetrofit.getInspirationDetail(mId!!)
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseResponse<InspirationDetailBean>>(mView, true) {
                    override fun onSuccess(mData: BaseResponse<InspirationDetailBean>) {
                        if (mData.success == true) {
                            mView?.initInspirationData(mData.result)
                        } else {
                            mView?.showError(mData.errorDesc)
                        }
                    }
                })
        )
    }

    /**
     * An empty string means no guest is chosen, and commitInspiration then leaves out
     * whaleUserIdList.
     */
    var mSelectedGuestId: String = ""

    //获取团队需要打标签的次数
    override fun getTeamNeedMarkTimes() {
        addSubscribe(
            mRetrofit.getTeamNeedMarkTimes()
                .compose(rxSchedulerHelper())
                .subscribeWith(object :
                    BaseSubscriber<BaseResponse<Int>>(mView, true) {
                    override fun onSuccess(mData: BaseResponse<Int>) {
                        if (mData.success == true) {
                            // A success with a null result is reported to the view as 1.
                            mView?.onGetTeamNeedMarkTime(mData.result ?: 1)
                        } else {
                            mView?.showError(mData.errorDesc)
                        }
                    }
                })
        )
    }

    //创建或修改灵感集
    override fun commitInspiration(
        name: String?,
        introduction: String?,
        parentId: String?,
        needMarkTimes: Int
    ) {
        // Builds the JSON body; keys are added only as the conditions below allow, so the server
        // sees just the fields that apply.
        val map = HashMap<String, Any?>()
        map["name"] = name
        map["introduction"] = introduction
        // For example, "u1" is sent as a one-element list ["u1"].
        if (mSelectedGuestId != "") {
            map["whaleUserIdList"] = arrayListOf(mSelectedGuestId)
        }
        // Exactly one of the two keys is set: parentId "" sends needMarkTimes and no parentId,
        // while "p9" sends parentId and drops needMarkTimes. A null parentId fails the equality
        // test and takes the else branch.
        if (parentId == "") {
            map["needMarkTimes"] = needMarkTimes
        } else {
            map["parentId"] = parentId
        }

        // The mode follows mId, not the arguments: no id posts to createInspiration, and an id
        // posts to modifyInspiration.
        if (mId.isNullOrEmpty()) {
            addSubscribe(
                mRetrofit.createInspiration(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map)))
                    .compose(rxSchedulerHelper())
                    .subscribeWith(object :
                        BaseSubscriber<BaseResponse<String>>(mView, true) {
                        override fun onSuccess(mData: BaseResponse<String>) {
                            mView?.hideLoading()
                            if (mData.success == true) {
                                // A null result id is passed to the view as an empty string.
                                mView?.commitSuc(mData.result ?: "")
                                ToastUtils.showToast("创建灵感集成功")
                            } else {
                                mView?.showError(mData.errorDesc)
                            }
                        }
                    })
            )
        } else {
            // "id" is added only on this branch, so create requests never carry one.
            map["id"] = mId
            addSubscribe(
                mRetrofit.modifyInspiration(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map)))
                    .compose(rxSchedulerHelper())
                    .subscribeWith(object :
                        BaseSubscriber<BaseResponse<String>>(mView, true) {
                        override fun onSuccess(mData: BaseResponse<String>) {
                            if (mData.success == true) {
                                mView?.commitSuc(mData.result ?: "")
                                ToastUtils.showToast("修改灵感集成功")
                            } else {
                                mView?.showError(mData.errorDesc)
                            }
                        }
                    })
            )
        }
    }

}
