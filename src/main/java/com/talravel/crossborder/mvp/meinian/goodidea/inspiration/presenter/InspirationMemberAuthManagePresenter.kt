/*
 * Lists and edits the member roles of one inspiration, reading its request parameters from public
 * fields that the caller sets beforehand. Both requests read mInspirationId when they are called,
 * and the list request also reads mPInspirationId, so these fields must be assigned before the
 * calls. The list request sends string query parameters, while the edit request serializes the id
 * and a list of UsersBean into a JSON body. Each response with a success flag of true is passed to
 * the view; otherwise the server's error text is shown as a toast.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration.presenter

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.impl.InspirationMemberAuthManageContract
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.CooperationMemberBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.rxSchedulerHelper

import javax.inject.Inject

class InspirationMemberAuthManagePresenter @Inject constructor(private val mRetrofit: RetrofitHelper) :
        RxPresenter<InspirationMemberAuthManageContract.View>(),
        InspirationMemberAuthManageContract.Presenter<InspirationMemberAuthManageContract.View> {

    var mRole = ""
    var mDepartment = ""
    var mKeyWord = ""
    var mInspirationId = ""
    var mPInspirationId = ""

    override fun getInspirationCooperationMemberList() {

        val map = HashMap<String, String>()
        // The field defaults to an empty string, so an unset id is still sent, as "".
        map["inspirationId"] = mInspirationId
        // "-1" and "0" mean there is no parent inspiration
        if (mPInspirationId != "-1" && mPInspirationId != "0") {
            // Only real parent ids are sent: "12" adds parentId "12". An unset field ("") also
            // passes this check, so parentId "" is sent.
            map["parentId"] = mPInspirationId
        }
        mRetrofit.getInspirationCooperationMemberList(map)
                .compose(rxSchedulerHelper())
                .subscribeWith(object :
                        BaseSubscriber<BaseListResponse<CooperationMemberBean>>(mView, true) {
                    override fun onSuccess(mData: BaseListResponse<CooperationMemberBean>) {
                        // The success flag is nullable, so a missing flag counts as failure.
                        if (mData.success == true) {
                            mView?.onGetMemberListSuc(mData.result)
                        } else {
                            // The view is called with null on failure, so it receives a callback
                            // whether or not the request succeeded.
                            mView?.onGetMemberListSuc(null)
                            // A missing errorDesc produces a toast with empty text.
                            ToastUtils.showToast(mData.errorDesc ?: "")
                        }
                    }
                }).let { addSubscribe(it) }

    }

    override fun editInspirationUserAuth(list: MutableList<UsersBean>) {
        // The value type is Any because this map holds both a string and a list.
        val map = HashMap<String, Any>()

        map["inspirationId"] = mInspirationId
        map["users"] = list
        // Gson writes each UsersBean's fields as JSON keys, giving a body shaped like
        // {"inspirationId":"…","users":[{"role":"…","userId":"…"}]}.
        val json = GsonUtil.mGson.toJson(map)
        val requestBody = NetworkUtils.buildJsonMediaType(json)

        mRetrofit.editInspirationUserAuth(requestBody)
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseResponse<Any>>(mView, true) {
                    override fun onSuccess(mData: BaseResponse<Any>) {
                        if (mData.success == true) {
                            // This passes back the caller's own list, not data from the response,
                            // so the view sees exactly what was submitted.
                            mView?.onEditUserSuc(list)
                        } else {
                            ToastUtils.showToast(mData.errorDesc ?: "")
                        }
                    }
                }).let { addSubscribe(it) }


    }

    companion object

    /**
     * Holds one entry of the edit request; its property names become the JSON keys role and
     * userId.
     */
    class UsersBean(var role: String, var userId: String)
}
